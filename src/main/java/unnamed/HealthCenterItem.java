/*
 * Wraps a HealthCenter as a picker entry that carries only its code and name.
 */
package unnamed;

/**
 * A health center of the address picker chain; its last step.
 */
public class HealthCenterItem extends SelectableItem {

    public HealthCenterItem() {
    }

    public HealthCenterItem(int code, String name) {
        super(code, name);
    }

    /**
     * Copies only the code and name; toHealthCenter builds a new model from the same two, so a
     * round trip gives a new model with equal code and name.
     */
    public static HealthCenterItem from(HealthCenter model) {
        return new HealthCenterItem(model.getCode(), model.getName());
    }

    /** The entry as the HealthCenter an address holds. */
    public HealthCenter toHealthCenter() {
        HealthCenter model = new HealthCenter();
        model.setCode(getCode());
        model.setName(getName());
        return model;
    }
}
