package unnamed;

/**
 * List of the credits of a retired person.
 */
public interface RetiredCreditListView extends DataLoadCallback<RetiredCredit> {
}
