package unnamed;

/** The list of the postal payments of home deliveries. */
public interface HistoricPaymentListView extends DataLoadCallback<HistoricPayment> {
}
