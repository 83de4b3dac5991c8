/*
 * A mutable relationship value with a name and a code, where getId returns the code. copy makes an
 * independent instance with the same two values. equals and hashCode compare both, so two types
 * with the same code but different names are not equal.
 */
package unnamed;

/**
 * Relationship ("parentesco") of an emergency contact: display name and service code.
 */
public class RelationshipType {

    public String name;
    public int code;

    public RelationshipType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The code doubles as the relationship id; -1 marks "not chosen". */
    public int getId() {
        return code;
    }

    public RelationshipType copy() {
        RelationshipType copy = new RelationshipType();
        copy.setName(name);
        copy.setCode(code);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RelationshipType other = (RelationshipType) obj;
        // Objects.equals lets two null names count as equal instead of throwing.
        return code == other.code && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, code);
    }
}
