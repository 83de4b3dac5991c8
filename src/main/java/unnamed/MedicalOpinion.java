/*
 * A bean for one medical opinion in which the text doubles as the key. getId and setId read and
 * write description, so changing either one changes both. Constructors that take no operation
 * leave it at 0.
 */
package unnamed;

/**
 * Medical opinion ("dictamen médico") of a person. The service identifies an opinion by its text,
 * so id and description are the same value; operation is the change (Constants.Action value)
 * sent in updates.
 */
public class MedicalOpinion {

    public String description;
    public int operation;

    public MedicalOpinion() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public MedicalOpinion(String description) {
        this.description = description;
    }

    public MedicalOpinion(String description, int operation) {
        this.description = description;
        this.operation = operation;
    }

    /**
     * This aliases description, so two opinions with the same text share an id.
     */
    public String getId() {
        return description;
    }

    public void setId(String id) {
        this.description = id;
    }
}
