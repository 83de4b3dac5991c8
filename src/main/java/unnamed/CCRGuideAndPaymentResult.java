/*
 * Mutable holder of a postal guide-and-payment answer, filled through setters; the response code
 * is kept as text, not as a number, and delivery is null until setDelivery is called.
 */
package unnamed;

/**
 * Postal (CCR) guide-and-payment result: response code, message and the delivery block.
 */
public class CCRGuideAndPaymentResult {

    public String responseCode;
    public String messageResponse;
    public DeliveryInfo delivery;

    public CCRGuideAndPaymentResult() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(String messageResponse) {
        this.messageResponse = messageResponse;
    }

    public DeliveryInfo getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryInfo delivery) {
        this.delivery = delivery;
    }
}
