/*
 * Plain data holder pairing one person's identification, as a type code and a number, with that
 * person's risk conditions and medical opinions. Every field is public and is also reachable
 * through getters and setters. The lists are stored as given.
 */
package unnamed;

import java.util.List;

/**
 * Risk conditions and medical opinions stored for a person.
 */
public class UserRiskCondition {

    public int idType;
    public long idNumber;
    public List<RiskCondition> riskConditions;
    public List<MedicalOpinion> medicalOpinions;

    /**
     * Leaves idType and idNumber at 0 and both lists null until they are set.
     */
    public UserRiskCondition() {
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public List<RiskCondition> getRiskConditions() {
        return riskConditions;
    }

    public void setRiskConditions(List<RiskCondition> riskConditions) {
        this.riskConditions = riskConditions;
    }

    public List<MedicalOpinion> getMedicalOpinions() {
        return medicalOpinions;
    }

    public void setMedicalOpinions(List<MedicalOpinion> medicalOpinions) {
        this.medicalOpinions = medicalOpinions;
    }
}
