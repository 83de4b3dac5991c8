package unnamed;

/** The surgery list (tabs of scheduled and pending surgeries) as its presenter sees it. */
public interface SurgeryListView extends DataLoadCallback<Surgery> {

    /** Adds the views of the tabbed screen around the pager. */
    void setupTabViews();
}
