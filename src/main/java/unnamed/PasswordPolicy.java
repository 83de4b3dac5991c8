/*
 * Bean of a rule's numeric code and its text. code stays 0 and description stays null until set.
 */
package unnamed;

/**
 * One password rule shown while changing the password.
 */
public class PasswordPolicy {

    public int code;
    public String description;

    public PasswordPolicy() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
