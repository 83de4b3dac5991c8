/*
 * Callbacks the older record form gets from HealthRecordAddPresenter, on top of StateView's
 * loading, content and error states; a successful save calls onLoadComplete and then goBack.
 */
package unnamed.v1;

/**
 * The older health record form (HealthRecordAddFragment). In unnamed.v1 because
 * unnamed.HealthRecordAddView is the main version's record form.
 */
public interface HealthRecordAddView extends StateView {

    void onEmpty();

    /** The saving request ended. */
    void onLoadComplete();

    /** The record was saved: the form is left. */
    void goBack();
}
