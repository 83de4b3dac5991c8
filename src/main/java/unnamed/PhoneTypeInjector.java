/*
 * Member injection for SelectablePhoneTypeListActivity, plus a provision method for its
 * PhoneTypePresenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.selectables.SelectablePhoneTypeListActivity;

/**
 * What the phone type picker takes from its component (PhoneTypeComponent).
 */
public interface PhoneTypeInjector {

    void inject(SelectablePhoneTypeListActivity activity);

    PhoneTypePresenter providePresenter();
}
