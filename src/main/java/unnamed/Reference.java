/*
 * A mutable bean for one medical referral. ServiceMessageParser.parseReferenceList produces lists
 * of these for the reference list, and the list reads them through getTitle, getSubtitle and
 * getDetail, which return the specialty description, the date and the health center unchanged.
 */
package unnamed;

import java.util.List;

/**
 * One medical reference (transfer to another service) with its diagnostics.
 */
public class Reference {

    /**
     * Nothing here assigns it, so it stays 0 until a setter is called.
     */
    public int position;
    public String healthCenter;
    public long code;
    /**
     * Held as service text rather than as a number or an enum, so any value the service sends is
     * kept as it is.
     */
    public String status;
    public String specialtyServiceDescription;
    /**
     * Kept as received text; getSubtitle returns it without any formatting.
     */
    public String date;
    public String priority;
    /**
     * Null until set; the getter hands back this same list object, not a copy.
     */
    public List<Diagnostic> diagnostics;

    public Reference() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getHealthCenter() {
        return healthCenter;
    }

    public void setHealthCenter(String healthCenter) {
        this.healthCenter = healthCenter;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpecialtyServiceDescription() {
        return specialtyServiceDescription;
    }

    public void setSpecialtyServiceDescription(String specialtyServiceDescription) {
        this.specialtyServiceDescription = specialtyServiceDescription;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public List<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(List<Diagnostic> diagnostics) {
        // Stores the caller's list itself, so later changes the caller makes to that list show
        // through getDiagnostics.
        this.diagnostics = diagnostics;
    }

    /** List title: the speciality service the patient is referred to. */
    public String getTitle() {
        return specialtyServiceDescription;
    }

    /** List subtitle: the reference date. */
    public String getSubtitle() {
        return date;
    }

    /** List detail: the health center that receives the reference. */
    public String getDetail() {
        return healthCenter;
    }
}
