/*
 * Mutable model of one phone whose number and id default to -1 until set. Several accessor pairs
 * reach the same field (getNumber and getPhoneNumber, hasNotifications and isNotificationsEnabled,
 * setState and setActionType), so either name reads and writes the same value. copy and equals let
 * an edited phone be compared with its original.
 */
package unnamed;

/**
 * One phone of a person. The number is -1 when there is none. actionType is the change marker sent
 * back on save (Constants.STATE_NEW / STATE_MODIFIED), and the id is -1 for a phone not stored yet.
 */
public class Phone {

    public String phoneType;
    public int phoneNumber = -1;
    public boolean own;
    public boolean notificationsEnabled;
    public long id = -1;
    public int actionType;

    public Phone() {
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public int getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(int phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public boolean hasNotifications() {
        return notificationsEnabled;
    }

    public void setHasNotifications(boolean hasNotifications) {
        this.notificationsEnabled = hasNotifications;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public int getNumber() {
        return phoneNumber;
    }

    public void setNumber(int number) {
        this.phoneNumber = number;
    }

    public void setType(String type) {
        this.phoneType = type;
    }

    /** Marks the phone as new or modified for the save request. */
    public void setState(int state) {
        this.actionType = state;
    }

    /**
     * Field-by-field copy; every field is a primitive or an immutable String, so the copy shares
     * no mutable state with the original.
     */
    public Phone copy() {
        Phone copy = new Phone();
        copy.setPhoneType(phoneType);
        copy.setPhoneNumber(phoneNumber);
        copy.setOwn(own);
        copy.setNotificationsEnabled(notificationsEnabled);
        copy.setId(id);
        copy.setActionType(actionType);
        return copy;
    }

    /** Compares what the user can edit: number, type, own and notification flags. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Phone other = (Phone) obj;
        // id and actionType are left out. As a result, a stored phone and a new phone with the
        // same number, type and flags compare equal, and marking a phone as modified does not make
        // it unequal.
        return phoneNumber == other.phoneNumber && own == other.own
                && notificationsEnabled == other.notificationsEnabled
                && java.util.Objects.equals(phoneType, other.phoneType);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal phones always produce equal
        // hash codes.
        return java.util.Objects.hash(phoneType, phoneNumber, own, notificationsEnabled);
    }
}
