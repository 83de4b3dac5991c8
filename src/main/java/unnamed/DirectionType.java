/*
 * Plain holder of one catalogue address type, with public fields and bean accessors; DirectionItem
 * converts it to and from a picker entry.
 */
package unnamed;

/**
 * Address type catalog entry ("tipo de dirección"): display name and text code.
 */
public class DirectionType {

    public String name;
    public String code;

    public DirectionType() {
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
