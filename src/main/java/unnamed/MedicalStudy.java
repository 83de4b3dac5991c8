/*
 * Holds one imaging study as a mutable bean: a description, a date kept as text and the list of
 * its images. Callers read and write it through plain accessors or the public fields.
 */
package unnamed;

import java.util.List;

/**
 * One medical imaging study with the images that belong to it.
 */
public class MedicalStudy {

    public String description;
    public String date;
    /**
     * Null until set. getImages hands out this same list, not a copy, so changes made through it
     * show here.
     */
    public List<MedicalImage> images;

    public MedicalStudy() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<MedicalImage> getImages() {
        return images;
    }

    public void setImages(List<MedicalImage> images) {
        this.images = images;
    }
}
