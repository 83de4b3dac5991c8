/*
 * Display model of one vaccine, built from VaccineInfo by from(), which turns a blank next-dose
 * date into null. The doses list defaults to an empty list, so getDoses returns null only if the
 * public field is reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A vaccine of the person: name, description, date of the next dose (null when none is due) and
 * the doses applied. Dose data rides in AccountInfo fields, as the services' parsing leaves it:
 * name is the dose, email the date, phone the maker, address the lot, website the health center.
 */
public class Vaccine {

    public String name;
    public String description;
    public String nextDoseDate;
    /**
     * Starts empty, and the constructor keeps this default when it is given a null list.
     */
    public List<AccountInfo> doses = new ArrayList<>();

    public Vaccine() {
    }

    public Vaccine(String name, String description, String nextDoseDate, List<AccountInfo> doses) {
        this.name = name;
        this.description = description;
        this.nextDoseDate = nextDoseDate;
        if (doses != null) {
            this.doses = doses;
        }
    }

    /** An empty next-dose date means no dose is due. */
    public static Vaccine from(VaccineInfo info) {
        // A blank value, such as three spaces, becomes null. Any other text is kept unchanged and
        // is not trimmed.
        String next = info.getNextVaccinationDate();
        return new Vaccine(info.getName(), info.getDescription(),
                next == null || next.trim().isEmpty() ? null : next, info.getDoses());
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getNextDoseDate() {
        return nextDoseDate;
    }

    /** Same as getNextDoseDate, under the name the digital document screen reads. */
    public String getNextDose() {
        return nextDoseDate;
    }

    public List<AccountInfo> getDoses() {
        return doses;
    }
}
