/*
 * Mutable bean for one address with value equality over all three fields. copy() gives a separate
 * instance that equals the original until one of the two is changed.
 */
package unnamed;

/**
 * One email address of a person: its service id, the address and the notification flag (an int,
 * Constants.NOTIFICATIONS_ENABLED or NOTIFICATIONS_DISABLED, as the service sends it).
 */
public class Email {

    public long emailId;
    public String email;
    /**
     * One field backs three accessors: isLogNotifications, getNotificationState and
     * setNotificationState all read or write it.
     */
    public int logNotifications;

    public Email() {
    }

    public long getEmailId() {
        return emailId;
    }

    public void setEmailId(long emailId) {
        this.emailId = emailId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogNotifications(int logNotifications) {
        this.logNotifications = logNotifications;
    }

    /** The raw notification flag, as MEmailHelper expects it back. */
    public int isLogNotifications() {
        return logNotifications;
    }

    /** The notification flag read as the email's notification setting. */
    public int getNotificationState() {
        return logNotifications;
    }

    public void setNotificationState(int notificationState) {
        this.logNotifications = notificationState;
    }

    /**
     * Copies field by field; Strings are immutable, so the copy shares nothing that can change.
     */
    public Email copy() {
        Email copy = new Email();
        copy.setEmailId(emailId);
        copy.setEmail(email);
        copy.setLogNotifications(logNotifications);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Email other = (Email) obj;
        // Two emails with the same id but a different flag are not equal, so a changed
        // notification setting counts as a difference.
        return emailId == other.emailId && logNotifications == other.logNotifications
                && java.util.Objects.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return java.util.Objects.hash(emailId, email, logNotifications);
    }
}
