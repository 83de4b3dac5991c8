/*
 * Adds to VitalSign a user-entry constructor, a converting factory and aliases: type for code,
 * time in epoch milliseconds, and second measurement for diastolic. Conversion is lazy, because a
 * plain VitalSign nested as diastolic becomes a VitalSignMeasurement only when
 * getSecondMeasurement is first called.
 */
package unnamed;

import java.sql.Timestamp;

/**
 * A vital sign reading as the chart and add screens handle it: a new reading entered by the user,
 * or one loaded for the chart. Blood pressure keeps the diastolic reading as second measurement.
 * Its JSON form is the one of VitalSign (and of HealthRegister).
 */
public class VitalSignMeasurement extends VitalSign {

    public VitalSignMeasurement() {
    }

    /**
     * A reading entered by the user.
     *
     * @param takingId taking id, Constants.DEFAULT_ID for a reading not saved yet
     * @param type     vital sign code, see VitalSignType
     */
    public VitalSignMeasurement(long takingId, int type, Timestamp date, double value) {
        setTakingId(takingId);
        setCode(type);
        setDate(date);
        setValue(value);
        // Marks the reading as entered by the user; the no-argument constructor leaves origin at
        // 0.
        setOrigin(HealthSignConfigFactory.SOURCE_USER);
    }

    /**
     * Copy of a reading of the vital sign service (or of one read back from JSON).
     */
    public static VitalSignMeasurement from(VitalSign vitalSign) {
        // A reading that already has this type is returned as is, not copied, so changing the
        // result changes the argument.
        if (vitalSign instanceof VitalSignMeasurement) {
            return (VitalSignMeasurement) vitalSign;
        }
        VitalSignMeasurement measurement = new VitalSignMeasurement();
        measurement.setId(vitalSign.getId());
        measurement.setCode(vitalSign.getCode());
        measurement.setDate(vitalSign.getDate());
        measurement.setValue(vitalSign.getValue());
        measurement.setImc(vitalSign.getImc());
        measurement.setTakingId(vitalSign.getTakingId());
        measurement.setDetailNumber(vitalSign.getDetailNumber());
        measurement.setOrigin(vitalSign.getOrigin());
        if (vitalSign.getDiastolic() != null) {
            // Recursive, so a whole chain of nested diastolic readings is converted; a null
            // diastolic ends the chain.
            measurement.setDiastolic(from(vitalSign.getDiastolic()));
        }
        return measurement;
    }

    public int getType() {
        return getCode();
    }

    public void setType(int type) {
        setCode(type);
    }

    /** Epoch milliseconds of the reading, 0 when it has no date. */
    public long getTime() {
        // A null date gives 0, the same value as a reading dated exactly at the epoch.
        return getDate() != null ? getDate().getTime() : 0;
    }

    public VitalSignMeasurement getSecondMeasurement() {
        // Replaces the field in place with the converted copy, so later calls return the same
        // object and the cast cannot fail; a null diastolic returns null.
        if (diastolic != null && !(diastolic instanceof VitalSignMeasurement)) {
            diastolic = from(diastolic);
        }
        return (VitalSignMeasurement) diastolic;
    }

    public void setSecondMeasurement(VitalSignMeasurement second) {
        setDiastolic(second);
    }
}
