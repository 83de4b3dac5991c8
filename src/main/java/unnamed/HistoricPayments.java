/*
 * Plain holder of a payment history answer: a response code, a message and the list of payments,
 * filled through setters after the no-argument constructor. The list may stay null, which
 * HistoricPaymentListPresenter treats as empty.
 */
package unnamed;

import java.util.List;

/**
 * Postal (CCR) payment history result.
 */
public class HistoricPayments {

    public String responseCode;
    public String responseMessage;
    public List<Payment> payments;

    public HistoricPayments() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }
}
