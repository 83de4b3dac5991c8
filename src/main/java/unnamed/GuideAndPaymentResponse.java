/*
 * Holds one CCRGuideAndPaymentResult in a public field that the getter and setter also read and
 * write; a new instance holds null until it is set.
 */
package unnamed;

/**
 * Wrapper of the postal guide-and-payment result.
 */
public class GuideAndPaymentResponse {

    public CCRGuideAndPaymentResult ccrGuideAndPaymentResult;

    public GuideAndPaymentResponse() {
    }

    public CCRGuideAndPaymentResult getCCRGuideAndPaymentResult() {
        return ccrGuideAndPaymentResult;
    }

    public void setCCRGuideAndPaymentResult(CCRGuideAndPaymentResult ccrGuideAndPaymentResult) {
        this.ccrGuideAndPaymentResult = ccrGuideAndPaymentResult;
    }
}
