package unnamed;

import java.util.List;

/** The laboratory test list as its presenter sees it. */
public interface LaboratoryTestListView extends DataLoadCallback<LaboratoryTest> {

    /** Fills the part of the screen above the list. */
    void setupHeader();

    /** The loaded tests; ListActivity shows them through onDataLoaded. */
    void onItemsLoaded(List<LaboratoryTest> items);
}
