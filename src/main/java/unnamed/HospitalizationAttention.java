/*
 * Attention with the speciality services at admission and at discharge, kept as raw fields behind
 * getters and setters. The getSpecialty spellings return the same fields, with null turned into an
 * empty string.
 */
package unnamed;

/**
 * Hospitalization: adds the speciality services of admission and discharge.
 */
public class HospitalizationAttention extends Attention {

    public String specialityServiceIn;
    public String specialityServiceOut;

    public HospitalizationAttention() {
    }

    public String getSpecialityServiceIn() {
        return specialityServiceIn;
    }

    public void setSpecialityServiceIn(String specialityServiceIn) {
        this.specialityServiceIn = specialityServiceIn;
    }

    public String getSpecialityServiceOut() {
        return specialityServiceOut;
    }

    public void setSpecialityServiceOut(String specialityServiceOut) {
        this.specialityServiceOut = specialityServiceOut;
    }

    /**
     * Reads the same field as getSpecialityServiceIn, but a null value comes back as an empty
     * string.
     */
    public String getSpecialtyServiceIn() {
        return specialityServiceIn != null ? specialityServiceIn : "";
    }

    /** Never null, so the detail screen can test isEmpty(). */
    public String getSpecialtyServiceOut() {
        return specialityServiceOut != null ? specialityServiceOut : "";
    }
}
