/*
 * Holds a catalog entry's name and code, with getId returning the code.
 */
package unnamed;

/**
 * Academic level catalog entry ("escolaridad"): display name and service code.
 */
public class AcademicLevel {

    public String name;
    public int code;

    /**
     * Leaves name null and code 0; the fields are filled through the setters or directly.
     */
    public AcademicLevel() {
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

    /** The code doubles as the entry's id in pickers and validations. */
    public int getId() {
        return code;
    }
}
