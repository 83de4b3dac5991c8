/*
 * Holds a specialty with an id, the code that date and slot queries use, and a name. There are no
 * setters, so the values come from the constructor or stay at their defaults.
 */
package unnamed;

/**
 * A specialty of a health service (older new-appointment form). The code is the service-specialty
 * code the appointment dates and slots are asked with.
 */
public class SpecialtyType {

    public int id;
    public int code;
    public String name;

    public SpecialtyType() {
    }

    public SpecialtyType(int id, int code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
