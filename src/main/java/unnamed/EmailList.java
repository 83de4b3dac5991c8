/*
 * Mutable bean filled through the default constructor and setters. emails stays null until set,
 * and the origin indicator defaults to 0.
 */
package unnamed;

import java.util.List;

/**
 * Emails registered for a citizen, with the pre-register origin indicator.
 */
public class EmailList {

    public List<Email> emails;
    /**
     * Passed on unchanged by EmailListResult.from as its originIndicator.
     */
    public int originIndicatorPreRegister;

    public EmailList() {
    }

    public List<Email> getEmails() {
        return emails;
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public int getOriginIndicatorPreRegister() {
        return originIndicatorPreRegister;
    }

    public void setOriginIndicatorPreRegister(int originIndicatorPreRegister) {
        this.originIndicatorPreRegister = originIndicatorPreRegister;
    }
}
