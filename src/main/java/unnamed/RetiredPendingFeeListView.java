package unnamed;

/**
 * List of the fees of a credit still to be paid.
 */
public interface RetiredPendingFeeListView extends DataLoadCallback<RetiredPendingFee> {
}
