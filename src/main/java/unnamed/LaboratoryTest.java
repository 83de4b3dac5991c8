/*
 * Data holder for one laboratory exam with string fields for description, id and date, each with a
 * getter and setter. getName returns the same value as getDescription.
 */
package unnamed;

/**
 * One laboratory exam: description, id (used to download the PDF) and date.
 */
public class LaboratoryTest {

    public String description;
    public String id;
    public String date;

    public LaboratoryTest() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The description is the exam's display name. */
    public String getName() {
        return description;
    }
}
