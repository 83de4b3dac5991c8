/*
 * Plain bean of one row of the prescribed-medicine history, filled by
 * ServiceMessageParser.parsePrescriptionList and listed by PrescribedMedicineListView.
 */
package unnamed;

/**
 * One prescribed product of the prescription history.
 */
public class Prescription {

    /**
     * Kept as the text the service sends; nothing here parses it.
     */
    public String date;
    public String product;
    public String instructions;
    /**
     * Both int fields, days and months, are 0 when never set.
     */
    public int daysOfTreatment;
    public int months;
    /**
     * Free text, null when never set.
     */
    public String observations;

    public Prescription() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public int getDaysOfTreatment() {
        return daysOfTreatment;
    }

    public void setDaysOfTreatment(int daysOfTreatment) {
        this.daysOfTreatment = daysOfTreatment;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }
}
