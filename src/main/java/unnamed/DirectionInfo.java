/*
 * Models one address of a person as mutable fields that the address pickers fill, either with
 * catalog objects or with picker items converted through their toProvince-style methods. copy()
 * makes a shallow duplicate, and equals and hashCode compare by description, type code and the
 * codes of the place entries, so an edited copy equals its source until a place, the type or the
 * description changes. getCenter derives a display form of the health center.
 */
package unnamed;

import java.util.Objects;

/**
 * Address of a person as the address pickers build it: type, province, canton, district, town,
 * health center and free description. indicator marks the main address, id is the stored
 * address id (-1 when new) and actionType the change marker sent back on save.
 */
public class DirectionInfo {

    public boolean indicator;
    /**
     * Starts at -1, so a fresh address reads as not yet stored; copy() carries the value over.
     */
    public long id = -1;
    /**
     * Also written by setState; both setters store to this same field.
     */
    public int actionType;
    public String description;
    public Province province;
    public Canton canton;
    public District district;
    public Town town;
    public HealthCenter healthCenter;
    public DirectionType type;
    public StringHolder nameInfo;

    public DirectionInfo() {
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Province getProvince() {
        return province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public Canton getCanton() {
        return canton;
    }

    public void setCanton(Canton canton) {
        this.canton = canton;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public Town getTown() {
        return town;
    }

    public void setTown(Town town) {
        this.town = town;
    }

    public HealthCenter getHealthCenter() {
        return healthCenter;
    }

    public void setHealthCenter(HealthCenter healthCenter) {
        this.healthCenter = healthCenter;
    }

    public DirectionType getType() {
        return type;
    }

    public void setType(DirectionType type) {
        this.type = type;
    }

    public StringHolder getNameInfo() {
        return nameInfo;
    }

    public void setNameInfo(StringHolder nameInfo) {
        this.nameInfo = nameInfo;
    }

    /**
     * Health center of the address as shown on the appointment screens: its name and its code as
     * text. Null when the address has no health center.
     */
    public static class CenterInfo {
        public String name;
        public String code;

        public CenterInfo(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Builds a new CenterInfo on each call, and String.valueOf turns the int code into text, for
     * example code 1234 gives "1234".
     */
    public CenterInfo getCenter() {
        return healthCenter != null
                ? new CenterInfo(healthCenter.getName(), String.valueOf(healthCenter.getCode()))
                : null;
    }

    /**
     * An alias of getType that returns the same field.
     */
    public DirectionType getDirectionType() {
        return type;
    }

    /** Set by the address type picker; the same as setType. */
    public void setDirection(DirectionType direction) {
        this.type = direction;
    }

    /** Marks the address as new or modified for the save request. */
    public void setState(int state) {
        this.actionType = state;
    }

    // The address pickers hand over their list entries; each is stored as the catalog entry it
    // stands for.

    public void setDirection(DirectionItem item) {
        // A null item clears the type instead of throwing, and the same holds for the other item
        // setters below.
        this.type = item != null ? item.toDirectionType() : null;
    }

    /**
     * Overloads setProvince(Province), so a call with a literal null is ambiguous between the two
     * and needs a cast.
     */
    public void setProvince(ProvinceItem item) {
        this.province = item != null ? item.toProvince() : null;
    }

    public void setCanton(CantonItem item) {
        this.canton = item != null ? item.toCanton() : null;
    }

    public void setDistrict(DistrictItem item) {
        this.district = item != null ? item.toDistrict() : null;
    }

    public void setTown(TownItem item) {
        this.town = item != null ? item.toTown() : null;
    }

    public void setHealthCenter(HealthCenterItem item) {
        this.healthCenter = item != null ? item.toHealthCenter() : null;
    }

    /** Copies the address; the catalog entries are shared since pickers replace them whole. */
    public DirectionInfo copy() {
        DirectionInfo copy = new DirectionInfo();
        copy.setIndicator(indicator);
        copy.setId(id);
        copy.setActionType(actionType);
        copy.setDescription(description);
        copy.setProvince(province);
        copy.setCanton(canton);
        copy.setDistrict(district);
        copy.setTown(town);
        copy.setHealthCenter(healthCenter);
        copy.setType(type);
        copy.setNameInfo(nameInfo);
        return copy;
    }

    /** Two addresses are equal when they point at the same places and have the same description. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // DirectionInfo.
        if (obj == null || getClass() != obj.getClass()) return false;
        DirectionInfo other = (DirectionInfo) obj;
        // Compares by codes, not by object identity: two Province objects with code 3 match even
        // if they were built separately. type is compared by getCode, and a missing type counts as
        // null. indicator, id, actionType and nameInfo are ignored, so a stored address and a new
        // one with the same places are equal.
        return Objects.equals(description, other.description)
                && Objects.equals(type != null ? type.getCode() : null, other.type != null ? other.type.getCode() : null)
                && codeOf(province) == codeOf(other.province)
                && codeOf(canton) == codeOf(other.canton)
                && codeOf(district) == codeOf(other.district)
                && codeOf(town) == codeOf(other.town)
                && codeOf(healthCenter) == codeOf(other.healthCenter);
    }

    @Override
    public int hashCode() {
        // Type is left out of the hash, which still keeps equal objects hashing equally; addresses
        // that differ only by type collide.
        return Objects.hash(description, codeOf(province), codeOf(canton), codeOf(district), codeOf(town),
                codeOf(healthCenter));
    }

    /**
     * Maps any catalog entry to its int code, or to -1 for null or an unknown kind. For example, a
     * null province on both sides gives -1 == -1, which is true, so a missing entry equals another
     * missing entry or one whose code is -1.
     */
    private static int codeOf(Object entry) {
        if (entry instanceof Province) return ((Province) entry).getCode();
        if (entry instanceof Canton) return ((Canton) entry).getCode();
        if (entry instanceof District) return ((District) entry).getCode();
        if (entry instanceof Town) return ((Town) entry).getCode();
        if (entry instanceof HealthCenter) return ((HealthCenter) entry).getCode();
        return -1;
    }
}
