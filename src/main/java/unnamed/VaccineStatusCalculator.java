/*
 * Stateless helper whose single static method maps a day count from DateUtils.daysBetween onto the
 * three statuses.
 */
package unnamed;

import java.util.Date;

/**
 * Classifies the next dose of a vaccine against today: EXPIRED when its date has passed, PENDING
 * when it falls within the next {@link #PENDING_DAYS} days (today included), PENDING_DISTANT when
 * it is further away.
 */
public final class VaccineStatusCalculator {

    public static final int PENDING_DAYS = 30;

    private VaccineStatusCalculator() {
    }

    public static Constants.VaccineStatus calculateStatus(Date nextDoseDate, Date today) {
        int days = DateUtils.daysBetween(nextDoseDate, today);
        // Both bounds are inclusive: 0 and 30 days give PENDING, 31 gives PENDING_DISTANT, and -1
        // gives EXPIRED.
        if (days < 0) {
            return Constants.VaccineStatus.EXPIRED;
        }
        if (days <= PENDING_DAYS) {
            return Constants.VaccineStatus.PENDING;
        }
        return Constants.VaccineStatus.PENDING_DISTANT;
    }
}
