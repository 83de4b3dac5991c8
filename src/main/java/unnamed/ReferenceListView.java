package unnamed;

/** The reference list as its presenter sees it. */
public interface ReferenceListView extends DataLoadCallback<Reference> {
}
