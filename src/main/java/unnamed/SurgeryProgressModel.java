/*
 * Carries the values of a surgery's progress card as a list item of view type 29, all fixed at
 * construction. Position and the two totals are stored as boxed Integer fields, but the
 * constructor takes plain int values. Those getters therefore never return null for objects built
 * here. Dates are kept as given text and the status as its numeric id.
 */
package unnamed;

/**
 * The waiting-list progress card of a surgery: its status, its position, the totals of surgeries
 * and urgencies ahead, the register and scheduled dates, and the progress in percent.
 */
public class SurgeryProgressModel extends BaseItem {

    public static final int VIEW_TYPE = 29;

    public final int surgeryStatusId;
    /**
     * Autoboxed from int arguments, so these are never null when built through this constructor.
     */
    public final Integer currentPosition;
    public final Integer surgeriesTotal;
    public final Integer urgenciesTotal;
    public final String registerDate;
    public final String scheduledDate;
    /**
     * Stored exactly as passed; nothing here limits it to 0 through 100.
     */
    public final int progress;

    public SurgeryProgressModel(int surgeryStatusId, int currentPosition, int surgeriesTotal, int urgenciesTotal,
                                String registerDate, String scheduledDate, int progress) {
        super(VIEW_TYPE);
        this.surgeryStatusId = surgeryStatusId;
        this.currentPosition = currentPosition;
        this.surgeriesTotal = surgeriesTotal;
        this.urgenciesTotal = urgenciesTotal;
        this.registerDate = registerDate;
        this.scheduledDate = scheduledDate;
        this.progress = progress;
    }

    public int getSurgeryStatusId() {
        return surgeryStatusId;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public Integer getSurgeriesTotal() {
        return surgeriesTotal;
    }

    public Integer getUrgenciesTotal() {
        return urgenciesTotal;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public int getProgress() {
        return progress;
    }
}
