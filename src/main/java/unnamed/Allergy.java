/*
 * Mutable allergy record with public fields and getters and setters. All fields are text and null
 * until set, and the date stays as the received string.
 */
package unnamed;

/**
 * One allergy of the clinical record.
 */
public class Allergy {

    public String date;
    public String type;
    public String observation;
    public String product;
    /**
     * The official who recorded the allergy, as AllergyData describes it.
     */
    public String functionary;

    /**
     * Leaves every field null.
     */
    public Allergy() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getFunctionary() {
        return functionary;
    }

    public void setFunctionary(String functionary) {
        this.functionary = functionary;
    }
}
