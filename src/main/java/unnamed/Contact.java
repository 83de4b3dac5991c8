/*
 * Holds one emergency contact of a person as plain mutable fields with bean-style accessors, plus
 * alias getters (getRelationship, getId, getPhone) that read the same fields. copy() builds a
 * separate Contact, duplicating the relationship through its own copy(). equals and hashCode
 * compare only the contact's data, so two contacts that differ only in phoneId or actionType are
 * equal.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/**
 * Emergency contact of a person. phoneId is the id of the contact's stored phone (-1 when none)
 * and actionType the change marker sent back on save.
 */
public class Contact {

    public RelationshipType relationShip;
    public IdType idType;
    public long idNumber;
    public String name;
    public String phoneType;
    /**
     * Starts at -1, so a contact whose number was never set holds -1, not 0, and equals and
     * hashCode see that value.
     */
    public int phoneNumber = -1;
    public int phoneId = -1;
    public int actionType;

    public Contact() {
    }

    public RelationshipType getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(RelationshipType relationShip) {
        this.relationShip = relationShip;
    }

    public IdType getIdType() {
        return idType;
    }

    public void setIdType(IdType idType) {
        this.idType = idType;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Same field as getRelationShip; both spellings return relationShip.
     */
    public RelationshipType getRelationship() {
        return relationShip;
    }

    /**
     * Returns phoneId, not idNumber: a caller asking this contact for its id gets the stored
     * phone's id, -1 when there is none.
     */
    public int getId() {
        return phoneId;
    }

    /**
     * Alias of getPhoneNumber, so it is -1 when no number was set.
     */
    public int getPhone() {
        return phoneNumber;
    }

    /** Marks the contact as new or modified for the save request. */
    public void setState(int state) {
        // Writes the same field as setActionType; the two setters can be used interchangeably.
        this.actionType = state;
    }

    public Contact copy() {
        Contact copy = new Contact();
        // Only the relationship is duplicated through its own copy(); the other fields are
        // primitives, Strings or the IdType value and are assigned as they are. A null
        // relationship stays null.
        copy.setRelationShip(relationShip != null ? relationShip.copy() : null);
        copy.setIdType(idType);
        copy.setIdNumber(idNumber);
        copy.setName(name);
        copy.setPhoneType(phoneType);
        copy.setPhoneNumber(phoneNumber);
        copy.setPhoneId(phoneId);
        copy.setActionType(actionType);
        return copy;
    }

    /** Compares the contact's data, not its save marker. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Contact other = (Contact) obj;
        // idType is compared with ==, by identity; relationShip, name and phoneType go through
        // Objects.equals, which treats two nulls as equal.
        return idNumber == other.idNumber && phoneNumber == other.phoneNumber && idType == other.idType
                && java.util.Objects.equals(relationShip, other.relationShip)
                && java.util.Objects.equals(name, other.name)
                && java.util.Objects.equals(phoneType, other.phoneType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares; a field added to one of the two
        // methods must be added to the other, or equal contacts could hash differently.
        return java.util.Objects.hash(relationShip, idType, idNumber, name, phoneType, phoneNumber);
    }
}
