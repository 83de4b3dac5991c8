/*
 * Wraps a VitalSign reading so screens can sort it, compare it and pair its two blood pressure
 * halves. Readings come in through the constructor from raw numbers, or through from, which turns
 * any VitalSign into a HealthRegister, and does the same for its diastolic half. getPairedRegister
 * converts the inherited diastolic field in place, so later reads return the same object. Equality
 * and hashing ignore ids and origin, and round the time to whole seconds and values to hundredths.
 * That lets readings of the same moment from different sources be found as duplicates in sets and
 * lists.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.VitalSignType;

import java.sql.Timestamp;
import java.util.Date;

/**
 * A vital sign reading as the health record screens list it. Blood pressure readings carry the
 * diastolic reading as paired register. Its JSON form is the one of VitalSign (and of
 * VitalSignMeasurement), so the chart and list screens pass lists to each other as JSON.
 * Registers sort by date, oldest first.
 */
public class HealthRegister extends VitalSign implements Comparable<HealthRegister> {

    /**
     * Leaves every field at the VitalSign defaults; from uses it before copying the fields one by
     * one.
     */
    public HealthRegister() {
    }

    /**
     * @param takingId taking id (idToma); both halves of a blood pressure reading share it
     * @param type     vital sign code, see VitalSignType
     * @param date     epoch milliseconds of the reading
     * @param source   origin: 1 or HealthSignConfigFactory.SOURCE_USER when entered by the user
     */
    public HealthRegister(long takingId, int type, long date, double value, int source) {
        setTakingId(takingId);
        setCode(type);
        // getTime, compareTo and equals read this date back as epoch milliseconds.
        setDate(new Timestamp(date));
        setValue(value);
        setOrigin(source);
    }

    /**
     * Copy of a reading of the vital sign service (or of one read back from JSON).
     */
    public static HealthRegister from(VitalSign vitalSign) {
        // An argument that already is a HealthRegister is returned itself, not copied, so changing
        // the result also changes the argument.
        if (vitalSign instanceof HealthRegister) {
            return (HealthRegister) vitalSign;
        }
        HealthRegister register = new HealthRegister();
        register.setId(vitalSign.getId());
        register.setCode(vitalSign.getCode());
        register.setDate(vitalSign.getDate());
        register.setValue(vitalSign.getValue());
        register.setImc(vitalSign.getImc());
        register.setTakingId(vitalSign.getTakingId());
        register.setDetailNumber(vitalSign.getDetailNumber());
        register.setOrigin(vitalSign.getOrigin());
        // The diastolic half goes through this same method, so a nested reading also ends up as a
        // HealthRegister; a null diastolic stays null.
        if (vitalSign.getDiastolic() != null) {
            register.setDiastolic(from(vitalSign.getDiastolic()));
        }
        return register;
    }

    public VitalSignType getType() {
        return VitalSignType.getFromInt(getCode());
    }

    public void setTypeValue(int type) {
        setCode(type);
    }

    public Date getRegisterDate() {
        // Returns a separate Date built from the milliseconds, so a caller changing it leaves the
        // register unchanged; null when there is no date.
        return getDate() != null ? new Date(getDate().getTime()) : null;
    }

    /** Epoch milliseconds of the reading, 0 when it has no date. */
    public long getTime() {
        // With the 0 fallback, two undated registers compare equal and sort before every reading
        // dated after the epoch.
        return getDate() != null ? getDate().getTime() : 0;
    }

    public int getSource() {
        return getOrigin();
    }

    /** The diastolic reading of a blood pressure register, null for other signs. */
    public HealthRegister getPairedRegister() {
        // A diastolic held as a plain VitalSign, for example one read back from JSON, is converted
        // and written back to the field. That keeps the cast below from failing and makes later
        // calls return the same object.
        if (diastolic != null && !(diastolic instanceof HealthRegister)) {
            diastolic = from(diastolic);
        }
        return (HealthRegister) diastolic;
    }

    public void setPairedRegister(HealthRegister paired) {
        setDiastolic(paired);
    }

    @Override
    public int compareTo(HealthRegister other) {
        // Orders by epoch milliseconds, so sorting puts the oldest reading first; undated readings
        // count as time 0.
        return Long.compare(getTime(), other.getTime());
    }

    /**
     * Two registers are the same reading when type, time (to the second) and value (to two
     * decimals) match, and the paired values for blood pressure, whatever their ids and origins: a
     * reading read from Google Fit equals the copy the service already holds.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthRegister)) {
            return false;
        }
        HealthRegister other = (HealthRegister) obj;
        // Example: times 1700000000400 and 1700000000900 ms both divide to 1700000000 s, and
        // values 120.004 and 120.001 both round to 12000 hundredths, so these two match here.
        // Readings at 999 and 1000 ms fall into different seconds and don't match.
        if (getCode() != other.getCode() || getTime() / 1000 != other.getTime() / 1000
                || hundredths(getValue()) != hundredths(other.getValue())) {
            return false;
        }
        HealthRegister paired = getPairedRegister();
        HealthRegister otherPaired = other.getPairedRegister();
        // If only one side has a paired register the two differ; if neither has one, they are the
        // same reading.
        if (paired == null || otherPaired == null) {
            return paired == otherPaired;
        }
        return hundredths(paired.getValue()) == hundredths(otherPaired.getValue());
    }

    @Override
    public int hashCode() {
        // Built only from code, time and value, with the same rounding as equals, so equal
        // registers always hash alike. The paired value is left out, which only makes equality
        // narrower than the hash.
        int result = getCode();
        result = 31 * result + Long.hashCode(getTime() / 1000);
        result = 31 * result + Long.hashCode(hundredths(getValue()));
        return result;
    }

    private static long hundredths(double value) {
        // Example: 72.5 becomes 7250 and 72.504 becomes 7250.4, rounded to 7250, so the two count
        // as the same value.
        return Math.round(value * 100);
    }
}
