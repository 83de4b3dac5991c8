/*
 * Mutable data holder with a no-argument constructor and a getter and setter for each field.
 * Nothing is derived or checked, so values stay exactly as set.
 */
package unnamed;

/**
 * A person the logged user may act for. The relationship keeps the relationship code as count
 * and its name as label.
 */
public class AuthorizedPerson {

    /**
     * The id type is a plain int code, not an IdType value.
     */
    public int idType;
    public long identification;
    public String name;
    public String lastName;
    public String secondLastName;
    /**
     * Age and birthday are stored separately; nothing here keeps them consistent with each other.
     */
    public int age;
    public String birthday;
    /**
     * Null until setRelationship runs, since the constructor leaves every field at its default.
     */
    public NamedCount relationship;

    public AuthorizedPerson() {
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public long getIdentification() {
        return identification;
    }

    public void setIdentification(long identification) {
        this.identification = identification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public NamedCount getRelationship() {
        return relationship;
    }

    public void setRelationship(NamedCount relationship) {
        this.relationship = relationship;
    }
}
