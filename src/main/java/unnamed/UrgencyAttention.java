/*
 * Adds nothing of its own; all of its fields come from EmergencyAttention.
 */
package unnamed;

/** An attention in an emergency service, with the patient's condition when leaving it. */
public class UrgencyAttention extends EmergencyAttention {

    public UrgencyAttention() {
    }
}
