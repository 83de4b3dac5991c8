/*
 * Mutable bean with public fields and accessors; the setters only assign, and nothing here checks
 * codes, values or dates.
 */
package unnamed;

import java.sql.Timestamp;

/**
 * One vital sign reading. A blood-pressure reading keeps its systolic value here and the
 * diastolic one in the diastolic reading; detailNumber tells the two apart when they travel as
 * separate entries.
 */
public class VitalSign {

    public String id;
    public int code;
    /**
     * Kept by reference, so a caller that changes the Timestamp it passed also changes this
     * reading's date.
     */
    public Timestamp date;
    /**
     * Primitive, so an unset reading reads 0.0, which looks the same here as a real zero.
     */
    public double value;
    public double imc;
    public long takingId;
    public int detailNumber;
    /**
     * The VitalSignMeasurement user-entry constructor sets it to
     * HealthSignConfigFactory.SOURCE_USER; otherwise it stays 0 until set.
     */
    public int origin;
    /**
     * Null for readings without a second value; VitalSignMeasurement.getSecondMeasurement converts
     * it in place the first time it is read.
     */
    public VitalSign diastolic;

    public VitalSign() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getImc() {
        return imc;
    }

    public void setImc(double imc) {
        this.imc = imc;
    }

    public long getTakingId() {
        return takingId;
    }

    public void setTakingId(long takingId) {
        this.takingId = takingId;
    }

    public int getDetailNumber() {
        return detailNumber;
    }

    public void setDetailNumber(int detailNumber) {
        this.detailNumber = detailNumber;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public VitalSign getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(VitalSign diastolic) {
        this.diastolic = diastolic;
    }
}
