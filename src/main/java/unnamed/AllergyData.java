/*
 * Screen-side copy of an allergy, built from an Allergy by from or by one of two constructors.
 * Only the observation has a setter, so it is the only field that changes after creation.
 */
package unnamed;

/**
 * One allergy as the allergy screens show it: its type, the product that causes it, the date it
 * was recorded, the observation and the official who recorded it. Travels between the list and
 * the detail screen as JSON.
 */
public class AllergyData {

    public String type;
    public String product;
    public String date;
    public String observation;
    public String functionary;

    public AllergyData() {
    }

    public AllergyData(String type, String product, String date, String observation, String functionary) {
        this.type = type;
        this.product = product;
        this.date = date;
        this.observation = observation;
        this.functionary = functionary;
    }

    /** A missing observation becomes empty text, which the detail screen replaces. */
    public static AllergyData from(Allergy allergy) {
        // The constructor's order is type, product, date, observation, functionary, which differs
        // from Allergy's field order, so keep the arguments matched by name.
        return new AllergyData(allergy.getType(), allergy.getProduct(), allergy.getDate(),
                allergy.getObservation() == null ? Constants.EMPTY : allergy.getObservation(),
                allergy.getFunctionary());
    }

    public String getType() {
        return type;
    }

    public String getProduct() {
        return product;
    }

    public String getDate() {
        return date;
    }

    public String getObservation() {
        return observation;
    }

    /**
     * The only mutator, so the observation can be replaced after creation.
     */
    public void setObservation(String observation) {
        this.observation = observation;
    }

    public String getFunctionary() {
        return functionary;
    }
}
