/*
 * Immutable event wrapper; the list reference is stored as passed, so the receiver sees the
 * poster's own list.
 */
package unnamed;

import java.util.List;

/**
 * Posted by VitalSignController with the readings of one vital sign type.
 */
public class VitalSignLoaded {

    public final List<VitalSign> vitalSigns;

    public VitalSignLoaded(List<VitalSign> vitalSigns) {
        this.vitalSigns = vitalSigns;
    }

    public List<VitalSign> getVitalSigns() {
        return vitalSigns;
    }
}
