/*
 * Holds one address text, with a copy and value equality on that text.
 */
package unnamed;

/**
 * Free-text address of a patient.
 */
public class AddressInfo {

    public String description;

    public AddressInfo() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns a new instance with the same description, so setting the copy's description leaves
     * this one unchanged.
     */
    public AddressInfo copy() {
        AddressInfo copy = new AddressInfo();
        copy.setDescription(description);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Classes must match exactly, so a subclass instance never equals an AddressInfo; two null
        // descriptions count as equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        return java.util.Objects.equals(description, ((AddressInfo) obj).description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(description);
    }
}
