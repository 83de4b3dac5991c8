/*
 * Cytology exam as the screen shows it, built either field by field or from a Cytology.
 */
package unnamed;

/** A cytology exam of the user: its report id, its date and a description. */
public class CytologyExam {

    public String id;
    public String date;
    public String description;

    public CytologyExam() {
    }

    /**
     * Arguments come in the order id, date, description, unlike Cytology's field order, so
     * swapping two Strings here would not be caught by the compiler.
     */
    public CytologyExam(String id, String date, String description) {
        this.id = id;
        this.date = date;
        this.description = description;
    }

    public static CytologyExam from(Cytology cytology) {
        // Copies the three values; the new exam keeps no reference to the Cytology.
        return new CytologyExam(cytology.getId(), cytology.getDate(), cytology.getDescription());
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
