/*
 * Immutable event that carries the loaded readings. The list is stored as given, not copied, so
 * later changes to it show through.
 */
package unnamed;

import java.util.List;

/**
 * Posted by VitalSignController with the readings of every vital sign type (a load of type ALL).
 */
public class AllVitalSignsLoaded {

    public final List<VitalSign> vitalSigns;

    public AllVitalSignsLoaded(List<VitalSign> vitalSigns) {
        this.vitalSigns = vitalSigns;
    }

    public List<VitalSign> getVitalSigns() {
        return vitalSigns;
    }
}
