/*
 * Attention subtype that adds one text field.
 */
package unnamed;

/**
 * Emergency attention: adds the condition the patient left in.
 */
public class EmergencyAttention extends Attention {

    public String outboundCondition;

    public EmergencyAttention() {
    }

    public void setOutboundCondition(String outboundCondition) {
        this.outboundCondition = outboundCondition;
    }

    /**
     * Never returns null: an unset condition reads as the empty string, so callers can show it
     * without a check.
     */
    public String getOutboundCondition() {
        return outboundCondition != null ? outboundCondition : "";
    }
}
