/*
 * Dagger-facing contract of the prescription list screen. presenter() only forwards to
 * getPresenter(), so it too gives a new presenter on each call, and a caller should keep the one
 * it gets.
 */
package unnamed;

import com.branovio.expedienteunico.activities.MedicalPrescriptionPreparationListActivity;

/**
 * What the prescription list screen gets from its component (PrescriptionListComponent): its
 * injection and its presenter.
 */
public interface PreparationListPresenter {

    void inject(MedicalPrescriptionPreparationListActivity activity);

    /** A new presenter on every call. */
    PreparationPresenter getPresenter();

    /** Same as getPresenter(). */
    default PreparationPresenter presenter() {
        return getPresenter();
    }
}
