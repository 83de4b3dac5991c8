/*
 * Carries only a surgery's numeric status id as a list item of view type 30, fixed at
 * construction.
 */
package unnamed;

/** The care-before and care-after buttons of a scheduled surgery. */
public class SurgeryTipsModel extends BaseItem {

    public static final int VIEW_TYPE = 30;

    public final int surgeryStatusId;

    public SurgeryTipsModel(int surgeryStatusId) {
        super(VIEW_TYPE);
        this.surgeryStatusId = surgeryStatusId;
    }

    public int getSurgeryStatusId() {
        return surgeryStatusId;
    }
}
