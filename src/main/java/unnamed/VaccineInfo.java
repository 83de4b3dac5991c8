/*
 * Data holder for one vaccine as parsed from the vaccine service; VaccineListRepository converts
 * each one into a Vaccine through Vaccine.from. Fields are public and stored exactly as given,
 * with no defaulting, so doses and nextVaccinationDate may be null or blank.
 */
package unnamed;

import java.util.List;

/**
 * A vaccine with its doses. Doses are AccountInfo objects laid out by position: name holds the
 * description, email the vaccination date, phone the maker, address the lot and website the
 * health center.
 */
public class VaccineInfo {

    public String name;
    public String description;
    public String nextVaccinationDate;
    public List<AccountInfo> doses;

    public VaccineInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNextVaccinationDate() {
        return nextVaccinationDate;
    }

    public void setNextVaccinationDate(String nextVaccinationDate) {
        this.nextVaccinationDate = nextVaccinationDate;
    }

    public List<AccountInfo> getDoses() {
        return doses;
    }

    public void setDoses(List<AccountInfo> doses) {
        this.doses = doses;
    }

    /**
     * Stores all four values as given; unlike Vaccine's constructor, it keeps a null doses list as
     * null.
     */
    public VaccineInfo(String name, String description, String nextVaccinationDate, List<AccountInfo> doses) {
        this.name = name;
        this.description = description;
        this.nextVaccinationDate = nextVaccinationDate;
        this.doses = doses;
    }
}
