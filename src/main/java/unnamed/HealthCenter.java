package unnamed;

/**
 * Health center ("centro de salud" / establishment): display name and service code.
 */
public class HealthCenter {

    public String name;
    public int code;

    public HealthCenter() {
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

    /** The code doubles as the center id; -1 marks "not chosen". */
    public int getId() {
        return code;
    }

    /** Same as the name; attention and appointment screens label the center with it. */
    public String getDescription() {
        return name;
    }

    /** Same as the name; used where the center names a calendar event. */
    public String getFullName() {
        return name;
    }
}
