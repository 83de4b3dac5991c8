package unnamed;

/**
 * Holds one Payload reference, fixed at construction. It may be null.
 */
public class PayloadHolder {

    public final Payload value;
    public PayloadHolder(Payload value) {
        this.value = value;
    }

    public Payload getValue() {
        return value;
    }
}
