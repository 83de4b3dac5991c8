/*
 * Country value with a numeric code and a name, with copying and value equality over both fields.
 */
package unnamed;

/**
 * Country of origin of a patient.
 */
public class Country {

    public int code;
    public String name;

    public Country() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Country copy() {
        // Both fields are an int and a String, so this copy shares nothing that can change.
        Country copy = new Country();
        copy.setCode(code);
        copy.setName(name);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Country other = (Country) obj;
        // Two countries are equal only when both the code and the name match; two null names count
        // as a match.
        return code == other.code && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal countries hash alike.
        return java.util.Objects.hash(code, name);
    }
}
