/*
 * Picker entry for a district: from() copies code and name into the SelectableItem base, and
 * toDistrict() builds a new District from the base's values.
 */
package unnamed;

/**
 * A district of the address picker chain.
 */
public class DistrictItem extends SelectableItem {

    public DistrictItem() {
    }

    public DistrictItem(int code, String name) {
        super(code, name);
    }

    public static DistrictItem from(District model) {
        return new DistrictItem(model.getCode(), model.getName());
    }

    /** The entry as the District an address holds. */
    public District toDistrict() {
        District model = new District();
        model.setCode(getCode());
        model.setName(getName());
        return model;
    }
}
