/*
 * Extends SelectableItem with a second code. The constructor passes the service-specialty code and
 * the name up to SelectableItem and keeps only the specialty's own code here.
 */
package unnamed;

/**
 * A specialty of a service, as the specialty picker lists it and hands it on (as JSON) to the
 * free-slots screen. Its code is the code of the service-specialty pair, the one the appointment
 * services identify it by (and the one a booking sends); specialtyCode is the specialty's own
 * code.
 */
public class Specialty extends SelectableItem {

    public int specialtyCode;

    public Specialty() {
    }

    /**
     * The first argument becomes the inherited code, not specialtyCode. Swapping the two would
     * change which code the appointment services receive.
     */
    public Specialty(int serviceSpecialtyCode, String name, int specialtyCode) {
        super(serviceSpecialtyCode, name);
        this.specialtyCode = specialtyCode;
    }

    public int getSpecialtyCode() {
        return specialtyCode;
    }

    public void setSpecialtyCode(int specialtyCode) {
        this.specialtyCode = specialtyCode;
    }
}
