package unnamed;

/** The cytology list screen as its presenter sees it. */
public interface CytologyListView extends DataLoadCallback<CytologyExam> {
}
