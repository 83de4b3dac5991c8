/*
 * Plain mutable holder of one cytology exam as the service sends it, with all three fields as
 * text.
 */
package unnamed;

/**
 * One cytology exam: description, id (used to download it) and date.
 */
public class Cytology {

    public String description;
    /**
     * A String, not a number; it is passed along as it is when the exam is downloaded.
     */
    public String id;
    public String date;

    public Cytology() {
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
}
