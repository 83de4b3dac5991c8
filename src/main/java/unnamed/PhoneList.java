/*
 * Groups a person's cell phone, home phone and emergency contact, any of which may be null. The
 * primary, secondary and emergency getters are aliases for the same three fields. copy and equals
 * let a copy be edited and then compared with the original.
 */
package unnamed;

/**
 * The phones of a person: cell phone (primary), home phone (secondary) and emergency contact.
 */
public class PhoneList {

    public Phone cellPhone;
    public Phone homePhone;
    public Contact contact;

    public PhoneList() {
    }

    public Phone getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(Phone cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Phone getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(Phone homePhone) {
        this.homePhone = homePhone;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Phone getPrimaryPhone() {
        return cellPhone;
    }

    public Phone getSecondaryPhone() {
        return homePhone;
    }

    public Contact getEmergencyContact() {
        return contact;
    }

    /** Deep copy: the phones and the contact are edited in place by the profile screen. */
    public PhoneList copy() {
        PhoneList copy = new PhoneList();
        copy.setCellPhone(cellPhone != null ? cellPhone.copy() : null);
        copy.setHomePhone(homePhone != null ? homePhone.copy() : null);
        // Each member is copied only when present, so null entries stay null instead of throwing.
        copy.setContact(contact != null ? contact.copy() : null);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PhoneList other = (PhoneList) obj;
        // Objects.equals treats two null members as equal and compares present phones with
        // Phone.equals, so a difference only in id or actionType does not count.
        return java.util.Objects.equals(cellPhone, other.cellPhone)
                && java.util.Objects.equals(homePhone, other.homePhone)
                && java.util.Objects.equals(contact, other.contact);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cellPhone, homePhone, contact);
    }
}
