/*
 * Bundles the person a session acts for with their user type, enabled modules, relationship label
 * and verified flag, all as public fields with plain accessors, so a serializer can read and write
 * them directly. Both filling constructors set everything except verified; the shorter one leaves
 * the person data null. getIdTypeCode reaches through the person data to a numeric code. It falls
 * back to -1 when either link is missing, so callers may ask for it before the person is loaded.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.models.enums.UserType;

/**
 * The person the app is currently acting for: the logged account itself (UserType.MAIN) or a
 * person it is authorised for (UserType.AUTHORIZED). It holds that person's data, the modules the
 * service enabled for them (the user's menu: a UserSelection, UserMenu or MainUserMenu, all of
 * them ModuleAccess) and the relationship label shown in the user picker; verified records
 * whether the person's health center accepts in-app appointments. Stored with Gson by
 * SessionStore, so all state is in plain fields.
 */
public class SessionUser {

    /**
     * Null when the three-argument constructor was used; getIdTypeCode tolerates that.
     */
    public Patient personalInformation;
    public UserType userType;
    public ModuleAccess moduleAccess;
    public NamedCount relationship;
    /**
     * Neither filling constructor sets this, so it starts false until setVerified or a direct
     * assignment changes it.
     */
    public boolean verified;

    public Patient getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(Patient personalInformation) {
        this.personalInformation = personalInformation;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public ModuleAccess getModuleAccess() {
        return moduleAccess;
    }

    public void setModuleAccess(ModuleAccess moduleAccess) {
        this.moduleAccess = moduleAccess;
    }

    public NamedCount getRelationship() {
        return relationship;
    }

    public void setRelationship(NamedCount relationship) {
        this.relationship = relationship;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public SessionUser() {
    }

    public SessionUser(Patient personalInformation, UserType userType, ModuleAccess moduleAccess,
                       NamedCount relationship) {
        this.personalInformation = personalInformation;
        this.userType = userType;
        this.moduleAccess = moduleAccess;
        this.relationship = relationship;
    }

    /** For a session whose person data is not loaded yet (forced profile editing). */
    public SessionUser(UserType userType, ModuleAccess moduleAccess, NamedCount relationship) {
        // Delegates with a null person, so every field but verified still goes through one
        // constructor body.
        this(null, userType, moduleAccess, relationship);
    }

    /** The code of the person's identification type, -1 when unknown. */
    public int getIdTypeCode() {
        // There are two null steps: a missing person gives null here, and a missing id type then
        // gives -1. For example, a session built by the three-argument constructor always answers
        // -1.
        IdType idType = personalInformation != null ? personalInformation.getIdType() : null;
        return idType != null ? idType.getId() : -1;
    }
}
