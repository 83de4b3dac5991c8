/*
 * Mutable pair of insured modality and insured type, with a copy method and value equality on both
 * fields.
 */
package unnamed;

/**
 * Insurance data of a patient: insured modality and insured type, -1 when unknown.
 */
public class InsuranceInfo {

    public int modality = -1;
    public int type = -1;

    public InsuranceInfo() {
    }

    public int getModality() {
        return modality;
    }

    public void setModality(int modality) {
        this.modality = modality;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a new instance holding the same two values, so later changes to the copy leave this
     * one alone.
     */
    public InsuranceInfo copy() {
        InsuranceInfo copy = new InsuranceInfo();
        copy.setModality(modality);
        copy.setType(type);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals an InsuranceInfo, even with equal fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        InsuranceInfo other = (InsuranceInfo) obj;
        return modality == other.modality && type == other.type;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(modality, type);
    }
}
