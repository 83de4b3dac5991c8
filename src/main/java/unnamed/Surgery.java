/*
 * Holds one waiting-list surgery as public fields with plain setters and getters. A second set of
 * getters gives some of those fields the names the list and detail screens read. The alias getters
 * compute nothing; each one returns a single field unchanged. As a result, a field that is renamed
 * or retyped must be updated behind both getter sets. Dates stay as received text and are never
 * parsed here. The no-argument constructor leaves references null and numbers at 0.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SurgeryMode;
import com.branovio.expedienteunico.models.enums.SurgeryStatus;

/**
 * One surgery of the surgical waiting list. Status and mode come from their enum lookups.
 */
public class Surgery {

    public SurgeryStatus surgeryStatus;
    public SurgeryMode surgeryMode;
    /**
     * This code is numeric, while the specialty, diagnostic and procedure codes are held as
     * strings.
     */
    public int healthCenterCode;
    public String healthCenterName;
    public String specialtyCode;
    public String specialtyName;
    public String diagnosticCode;
    public String diagnostic;
    public String procedureCode;
    public String procedure;
    /**
     * The three dates are kept as text exactly as given; nothing here parses or validates them.
     */
    public String surgeryDate;
    /**
     * Reads 0 when the value was never set, which is the same as the int default.
     */
    public int surgeryListPosition;
    /**
     * A whole number stored as given; nothing here clamps it to a range.
     */
    public int completionPercentage;
    public int resolvedTotal;
    public int emergenciesTotal;
    public String schedulerDate;
    public String registerDate;

    /**
     * Leaves the status null. SurgeryPagerAdapter then places such a surgery on the pending page.
     */
    public Surgery() {
    }

    public SurgeryStatus getSurgeryStatus() {
        return surgeryStatus;
    }

    public void setSurgeryStatus(SurgeryStatus surgeryStatus) {
        this.surgeryStatus = surgeryStatus;
    }

    public SurgeryMode getSurgeryMode() {
        return surgeryMode;
    }

    public void setSurgeryMode(SurgeryMode surgeryMode) {
        this.surgeryMode = surgeryMode;
    }

    public int getHealthCenterCode() {
        return healthCenterCode;
    }

    public void setHealthCenterCode(int healthCenterCode) {
        this.healthCenterCode = healthCenterCode;
    }

    public String getHealthCenterName() {
        return healthCenterName;
    }

    public void setHealthCenterName(String healthCenterName) {
        this.healthCenterName = healthCenterName;
    }

    public String getSpecialtyCode() {
        return specialtyCode;
    }

    public void setSpecialtyCode(String specialtyCode) {
        this.specialtyCode = specialtyCode;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public String getDiagnosticCode() {
        return diagnosticCode;
    }

    public void setDiagnosticCode(String diagnosticCode) {
        this.diagnosticCode = diagnosticCode;
    }

    public String getDiagnostic() {
        return diagnostic;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public String getProcedureCode() {
        return procedureCode;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public String getSurgeryDate() {
        return surgeryDate;
    }

    public void setSurgeryDate(String surgeryDate) {
        this.surgeryDate = surgeryDate;
    }

    public int getSurgeryListPosition() {
        return surgeryListPosition;
    }

    public void setSurgeryListPosition(int surgeryListPosition) {
        this.surgeryListPosition = surgeryListPosition;
    }

    public int getCompletionPercentage() {
        return completionPercentage;
    }

    public void setCompletionPercentage(int completionPercentage) {
        this.completionPercentage = completionPercentage;
    }

    public int getResolvedTotal() {
        return resolvedTotal;
    }

    public void setResolvedTotal(int resolvedTotal) {
        this.resolvedTotal = resolvedTotal;
    }

    public int getEmergenciesTotal() {
        return emergenciesTotal;
    }

    public void setEmergenciesTotal(int emergenciesTotal) {
        this.emergenciesTotal = emergenciesTotal;
    }

    public String getSchedulerDate() {
        return schedulerDate;
    }

    public void setSchedulerDate(String schedulerDate) {
        this.schedulerDate = schedulerDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * Alias of getSurgeryStatus. SurgeryPagerAdapter splits its pages on this value, so anything
     * but Scheduled, including null, counts as pending.
     */
    public SurgeryStatus getStatus() {
        return surgeryStatus;
    }

    /** The date the surgery is scheduled for; null or empty while it is pending. */
    public String getScheduledDate() {
        // Returns the same field as getSurgeryDate.
        return surgeryDate;
    }

    /** The date the patient entered the waiting list. */
    public String getEntryDate() {
        // Returns the same field as getRegisterDate.
        return registerDate;
    }

    /** Position in the waiting list. */
    public int getPosition() {
        return surgeryListPosition;
    }

    /**
     * Returns the diagnostic text, not diagnosticCode.
     */
    public String getDiagnosis() {
        return diagnostic;
    }

    /**
     * Returns the specialty name, not specialtyCode.
     */
    public String getSpeciality() {
        return specialtyName;
    }

    /** List title: the procedure. */
    public String getName() {
        return procedure;
    }

    /** List detail: the health center. */
    public String getDetail() {
        return healthCenterName;
    }
}
