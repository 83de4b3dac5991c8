/*
 * Bean with one HistoricPayments field; it is null until set, and the accessors do no checks.
 */
package unnamed;

/**
 * Wrapper of the postal payment history.
 */
public class PaymentResponse {

    public HistoricPayments historicPayments;

    public PaymentResponse() {
    }

    public HistoricPayments getHistoricPayments() {
        return historicPayments;
    }

    public void setHistoricPayments(HistoricPayments historicPayments) {
        this.historicPayments = historicPayments;
    }
}
