/*
 * Screen-side copy of a Diagnostic: from copies every field one for one, renaming description to
 * name, and the object is later serialized to JSON when its row is tapped.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.DiagnosticType;

/** A diagnosis of the person as the diagnostic screens show it. */
public class DiagnosticItem {

    public String name;
    public String registerDate;
    public DiagnosticType type;
    public String condition;
    public String status;
    public String healthCenter;
    public String doctorId;
    public String doctorName;

    public DiagnosticItem() {
    }

    /**
     * A null diagnostic throws NullPointerException at its first getter; values are neither
     * converted nor checked, so nulls and server formats pass straight through.
     */
    public static DiagnosticItem from(Diagnostic diagnostic) {
        DiagnosticItem item = new DiagnosticItem();
        // The one renamed field; createViewModel in DiagnosticPageFragment shows it as the row
        // title.
        item.name = diagnostic.getDescription();
        item.registerDate = diagnostic.getRegisterDate();
        // The same enum value the tab filter compared before this copy was made.
        item.type = diagnostic.getType();
        item.condition = diagnostic.getCondition();
        item.status = diagnostic.getStatus();
        item.healthCenter = diagnostic.getHealthCenter();
        item.doctorId = diagnostic.getDoctorId();
        item.doctorName = diagnostic.getDoctorName();
        return item;
    }

    public String getName() {
        return name;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public DiagnosticType getType() {
        return type;
    }

    public String getCondition() {
        return condition;
    }

    public String getStatus() {
        return status;
    }

    /** The health center where the diagnosis was recorded. */
    public String getHelpCenter() {
        return healthCenter;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
