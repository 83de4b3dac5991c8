/*
 * A plain bean for one imaging study, used both as a service item and as a list row. Rows built by
 * MedicalImageListPresenter.toStudyRow fill only description, date and images, and leave the type
 * and the three server ids null. Service items do carry those ids, and MedicalImageFile.from
 * copies them into each file.
 */
package unnamed;

import java.util.List;

/**
 * A medical imaging study as the screens show it: description, date and image files. The ids
 * locate the study on the imaging server.
 */
public class MedicalImage {

    public String description;
    public String date;
    public String imageType;
    public String studyId;
    public String serieId;
    public String instanceId;
    /**
     * The list is stored and returned by reference, so changes made through getImages show on the
     * study itself.
     */
    public List<MedicalImageFile> images;

    public MedicalImage() {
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

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public List<MedicalImageFile> getImages() {
        return images;
    }

    public void setImages(List<MedicalImageFile> images) {
        this.images = images;
    }
}
