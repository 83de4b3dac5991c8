/*
 * Bean with one address; getDisplayText returns it unchanged, so the shown text always equals
 * getEmail.
 */
package unnamed;

/**
 * One e-mail address offered for the self-registration. Read from the same json as Email.
 */
public class EmailItem {

    public String email;

    public EmailItem() {
    }

    public EmailItem(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /** The text shown in the list: the address itself. */
    public String getDisplayText() {
        return email;
    }
}
