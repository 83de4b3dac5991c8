/*
 * Plain mutable catalog entry filled through setters or fields; CivilStatusType extends it and
 * CivilStatusItem.from copies it into a picker entry.
 */
package unnamed;

/**
 * Civil status catalog entry ("estado civil"): display name and text code.
 */
public class CivilStatus {

    public String name;
    public String code;

    public CivilStatus() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
