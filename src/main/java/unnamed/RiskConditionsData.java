/*
 * Immutable holder of a person's id plus risk condition and medical opinion lists. It serves both
 * for data read from the service and for changes to send. from() builds it from the parsed
 * UserRiskCondition, and toUserRiskCondition() turns it back into that model for the save request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The risk conditions and medical opinions of a person: what the service stores for the person,
 * or the changes to send (each entry then carries its Constants.Action operation).
 */
public class RiskConditionsData {

    public final long idNumber;
    public final int idType;
    public final List<RiskCondition> riskConditions;
    public final List<MedicalOpinion> medicalOpinions;

    public RiskConditionsData(long idNumber, int idType, List<RiskCondition> riskConditions,
                              List<MedicalOpinion> medicalOpinions) {
        this.idNumber = idNumber;
        this.idType = idType;
        // Null lists become new empty lists, so the getters never return null. A list that is
        // given is kept by reference, not copied, so later changes to it show here.
        this.riskConditions = riskConditions == null ? new ArrayList<>() : riskConditions;
        this.medicalOpinions = medicalOpinions == null ? new ArrayList<>() : medicalOpinions;
    }

    /** What the service sent for the person. */
    public static RiskConditionsData from(UserRiskCondition stored) {
        // Reads the id number, id type and both lists from the parsed model; a null list there
        // becomes empty through the constructor.
        return new RiskConditionsData(stored.getIdNumber(), stored.getIdType(), stored.getRiskConditions(),
                stored.getMedicalOpinions());
    }

    public long getIdNumber() {
        return idNumber;
    }

    public int getIdType() {
        return idType;
    }

    public List<RiskCondition> getRiskConditions() {
        return riskConditions;
    }

    public List<MedicalOpinion> getMedicalOpinions() {
        return medicalOpinions;
    }

    /** The update request's model, for ServiceMessageParser. */
    public UserRiskCondition toUserRiskCondition() {
        // Copies the values into a fresh model. The lists are handed over by reference, so the
        // model and this object share them.
        UserRiskCondition update = new UserRiskCondition();
        update.setIdNumber(idNumber);
        update.setIdType(idType);
        update.setRiskConditions(riskConditions);
        update.setMedicalOpinions(medicalOpinions);
        return update;
    }
}
