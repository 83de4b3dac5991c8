/*
 * Lists what the component gives the picker: field injection into the activity and an instance of
 * its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectableAcademicLevelTypeListActivity;

/**
 * What the academic level picker takes from its component (AcademicLevelTypeComponent).
 */
public interface AcademicLevelTypeInjector {

    void inject(SelectableAcademicLevelTypeListActivity activity);

    AcademicLevelTypePresenter providePresenter();
}
