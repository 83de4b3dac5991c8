/*
 * Mutable catalog entry, filled through setters, that holds a town's display name and numeric
 * service code.
 */
package unnamed;

/**
 * Town ("barrio") catalog entry of an address: display name and service code.
 */
public class Town {

    public String name;
    public int code;

    public Town() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The code doubles as the town id; -1 marks "not chosen". */
    public int getId() {
        // Reads the same field as getCode, so setCode also changes the id; a new Town starts with
        // code 0.
        return code;
    }
}
