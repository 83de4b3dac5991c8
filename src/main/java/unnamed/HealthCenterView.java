package unnamed;

/** The list of hospitals with surgery waiting lists, as its presenter sees it. */
public interface HealthCenterView extends DataLoadCallback<HealthCenter> {

    /** Adds the list screen's own views. */
    void setupListViews();
}
