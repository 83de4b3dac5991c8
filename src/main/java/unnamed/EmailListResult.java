/*
 * Converts an EmailList into a result whose e-mail list is never null, together with its origin
 * indicator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-mails found for a person in the self-registration, and the origin indicator a
 * pre-registration started from here has to carry.
 */
public class EmailListResult {

    public List<Email> emails = new ArrayList<>();
    public int originIndicator;

    /**
     * emailList itself must not be null; only its inner list is checked.
     */
    public static EmailListResult from(EmailList emailList) {
        EmailListResult result = new EmailListResult();
        // A null list from the service leaves the result's list empty. Otherwise the entries are
        // the same Email objects, not copies.
        if (emailList.getEmails() != null) {
            result.emails.addAll(emailList.getEmails());
        }
        result.originIndicator = emailList.getOriginIndicatorPreRegister();
        return result;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public int getOriginIndicator() {
        return originIndicator;
    }
}
