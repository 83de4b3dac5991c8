package unnamed;

/** The tabbed attention list (hospitalization, urgencies, outpatient consultation). */
public interface AttentionListView extends DataLoadCallback<Attention> {

    /** Runs each time the tabs have been linked to their pages. */
    void onTabsCreated();
}
