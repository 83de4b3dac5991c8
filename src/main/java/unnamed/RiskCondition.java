/*
 * Mutable model of one risk condition, used both in catalog lists and in a person's lists. getId
 * and getName return the same fields as getCode and getDescription.
 */
package unnamed;

/**
 * Risk condition of the catalog or of a person. The code is the condition id; selected is the
 * screen's check state, and operation the change (Constants.Action value) sent in updates.
 */
public class RiskCondition {

    public int code;
    public String description;
    public int operation;
    public boolean selected;

    /**
     * Leaves code and operation at 0, description null and selected false.
     */
    public RiskCondition() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Builds an update entry with only id and operation set; description stays null and selected
     * false.
     */
    public RiskCondition(int code, int operation) {
        this.code = code;
        this.operation = operation;
    }

    /**
     * Same value as getCode.
     */
    public int getId() {
        return code;
    }

    /** The description is the condition's display name. */
    public String getName() {
        return description;
    }
}
