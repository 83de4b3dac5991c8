/*
 * Entry in the user selection list. The no-argument constructor creates the session's own person,
 * and from builds an authorized person from a service record. The person is identified by type and
 * number; the name is either taken from the session or joined from the record's name parts.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/**
 * A person the logged user may act as in the user selection: the logged user itself or one of its
 * authorized persons. The person is identified by identification type and number; the code is the
 * identification type id the switch is validated with.
 */
public class User {

    /** Identification type id of the person. */
    public int id;
    /** Identification number of the person. */
    public long userId;
    /** Identification type id, as the validation of the switch takes it. */
    public int code;
    public IdType type;
    public String name;
    public NamedCount relationship;

    /** The session's own person, whom the user selection lists first: named after that person. */
    public User() {
        // With no session or no personal information, the name stays null; id, userId and code
        // stay 0, and type stays null.
        SessionUser session = SessionStore.getSessionUser();
        if (session != null && session.getPersonalInformation() != null) {
            name = session.getPersonalInformation().getFullName();
        }
    }

    /** An authorized person of the logged user, as the authorized persons service lists it. */
    public static User from(AuthorizedPerson person) {
        // Calling the no-argument constructor first sets the session's name, which joinName below
        // then replaces.
        User user = new User();
        // id and code receive the same value, and the enum below is looked up from it, so the
        // three agree when the object is created but are not linked afterwards.
        user.id = person.getIdType();
        user.userId = person.getIdentification();
        user.code = person.getIdType();
        user.type = IdType.getFromId(person.getIdType());
        user.name = joinName(person.getName(), person.getLastName(), person.getSecondLastName());
        user.relationship = person.getRelationship();
        return user;
    }

    private static String joinName(String... parts) {
        // Skips null and blank parts, trims the rest, and puts one space between them: ("Ana",
        // null, " Mora ") gives "Ana Mora", and all-blank parts give "".
        StringBuilder name = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part.trim());
            }
        }
        return name.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public IdType getType() {
        return type;
    }

    public void setType(IdType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The relationship to the logged user; an empty one when none was given (the user itself). */
    public NamedCount getRelationship() {
        // A new empty NamedCount is created on each call and is not stored, so the field stays
        // null.
        return relationship != null ? relationship : new NamedCount(Constants.EMPTY, 0);
    }

    public void setRelationship(NamedCount relationship) {
        this.relationship = relationship;
    }
}
