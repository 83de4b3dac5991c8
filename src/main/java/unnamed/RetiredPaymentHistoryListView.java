package unnamed;

/**
 * List of the paid fees of a credit.
 */
public interface RetiredPaymentHistoryListView extends DataLoadCallback<RetiredPaymentHistory> {
}
