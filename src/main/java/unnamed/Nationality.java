/*
 * A mutable bean that pairs a numeric country code with its display name.
 */
package unnamed;

/**
 * Country entry of the nationality picker: service code and display name.
 */
public class Nationality {

    public int code;
    public String name;

    public Nationality() {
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

    /** The code is what the pre-registration request sends as nationality id. */
    public int getId() {
        return code;
    }
}
