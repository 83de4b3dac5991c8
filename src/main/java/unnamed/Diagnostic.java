/*
 * Mutable bean for one diagnosis as parsed from the service; every field except type is a string
 * kept as received, and DiagnosticItem.from copies them one for one.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.DiagnosticType;

/**
 * One diagnostic of the clinical record. References keep only the description.
 */
public class Diagnostic {

    /**
     * Shown as the diagnosis name on the list rows, through DiagnosticItem.getName.
     */
    public String description;
    public String registerDate;
    public String condition;
    public String status;
    /**
     * Decides the tab: DiagnosticPageFragment keeps only entries whose type equals its own, so a
     * null type appears on neither tab.
     */
    public DiagnosticType type;
    public String healthCenter;
    /**
     * A string like the other values, never parsed here.
     */
    public String doctorId;
    public String doctorName;

    /**
     * Leaves every field null until set.
     */
    public Diagnostic() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DiagnosticType getType() {
        return type;
    }

    public void setType(DiagnosticType type) {
        this.type = type;
    }

    public String getHealthCenter() {
        return healthCenter;
    }

    public void setHealthCenter(String healthCenter) {
        this.healthCenter = healthCenter;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
