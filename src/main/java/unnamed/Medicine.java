/*
 * An immutable pair of a medicine's display name and its prescribed quantity, usually built from a
 * prescription medicine record by from().
 */
package unnamed;

/** A medicine of a prescription: its short name and the quantity prescribed. */
public class Medicine {

    public final String name;
    public final double quantity;

    public Medicine(String name, double quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    /**
     * A null short description becomes an empty name, so a Medicine built here never has a null
     * name. The prescribed quantity is taken as it is.
     */
    public static Medicine from(PrescriptionMedicine medicine) {
        return new Medicine(medicine.getProductCutDsc() == null ? "" : medicine.getProductCutDsc(),
                medicine.getPrescribedQty());
    }

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }
}
