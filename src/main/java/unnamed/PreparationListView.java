package unnamed;

/**
 * The prescription list screen and each of its tabs. The tabs hear the prescriptions they asked
 * for through the DataLoadCallback calls; the screen hears the person's insurance status.
 */
public interface PreparationListView extends DataLoadCallback<MedicalPrescription> {

    /** The person's insurance status, for the screen's banner. Tabs ignore it. */
    default void onPersonStatusLoaded(PersonStatus status) {
    }

    /** Prepares the tabs once the pager is set up. Tabs have none. */
    default void setupTabs() {
    }
}
