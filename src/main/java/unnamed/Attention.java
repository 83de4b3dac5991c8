/*
 * Setter-filled data holder for one attention. Only the out-date and annotation-date getters
 * replace null with an empty string; the in-date, age and health center come back as stored and
 * may be null.
 */
package unnamed;

/**
 * One attention of the clinical record: the health center, the patient's age at that moment and
 * the in/out and annotation dates. HospitalizationAttention and EmergencyAttention add the data of
 * their own kind. The optional dates are never returned as null, so screens can test isEmpty().
 */
public class Attention {

    public String patientAge;
    public HealthCenter healthCenter;
    public String dateIn;
    public String dateOut;
    public String firstAnnotationDate;
    public String lastAnnotationDate;
    /**
     * A primitive, so it reads 0 until setAttentionCode is called.
     */
    public long attentionCode;

    public Attention() {
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public HealthCenter getHealthCenter() {
        return healthCenter;
    }

    public void setHealthCenter(HealthCenter healthCenter) {
        this.healthCenter = healthCenter;
    }

    public String getDateIn() {
        return dateIn;
    }

    public void setDateIn(String dateIn) {
        this.dateIn = dateIn;
    }

    public void setDateOut(String dateOut) {
        this.dateOut = dateOut;
    }

    public void setFirstAnnotationDate(String firstAnnotationDate) {
        this.firstAnnotationDate = firstAnnotationDate;
    }

    public void setLastAnnotationDate(String lastAnnotationDate) {
        this.lastAnnotationDate = lastAnnotationDate;
    }

    public long getAttentionCode() {
        return attentionCode;
    }

    public void setAttentionCode(long attentionCode) {
        this.attentionCode = attentionCode;
    }

    public String getDateOut() {
        // The field itself keeps null: after setDateOut(null) this returns "" while the public
        // dateOut still reads null.
        return dateOut != null ? dateOut : "";
    }

    public String getFirstAnnotationDate() {
        // Same null-to-empty rule; code that reads the public fields directly bypasses it.
        return firstAnnotationDate != null ? firstAnnotationDate : "";
    }

    public String getLastAnnotationDate() {
        return lastAnnotationDate != null ? lastAnnotationDate : "";
    }
}
