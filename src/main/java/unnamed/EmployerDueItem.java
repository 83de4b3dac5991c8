/*
 * Flat row model of one contribution period, copied once from the pension helper by from(). After
 * that it holds plain strings and keeps no link to the helper.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.pension.MConsolidatedPeriodHelper;

/**
 * A period of contributions by one employer: the employer, the dates it spans and the number of
 * fees paid in it.
 */
public class EmployerDueItem {

    public String title;
    public String employerNumber;
    public String fromDate;
    public String toDate;
    /**
     * Kept as the string the helper gives; nothing here parses it as a number.
     */
    public String fees;

    public EmployerDueItem() {
    }

    /**
     * helper must not be null. getPatron becomes the title and getUntilDate becomes toDate; the
     * other three values keep their names.
     */
    public static EmployerDueItem from(MConsolidatedPeriodHelper helper) {
        EmployerDueItem item = new EmployerDueItem();
        item.title = helper.getPatron();
        item.employerNumber = helper.getEmployerNumber();
        item.fromDate = helper.getFromDate();
        item.toDate = helper.getUntilDate();
        item.fees = helper.getFees();
        return item;
    }

    /** The employer's name. */
    public String getTitle() {
        return title;
    }

    public String getEmployerNumber() {
        return employerNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getFees() {
        return fees;
    }
}
