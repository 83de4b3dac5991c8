/*
 * A value holder for one downloadable image. The constructor or from() fills it, and only getters
 * are offered, though the fields stay public.
 */
package unnamed;

/**
 * One image file of a medical study, with the ids the report service needs to send it: study,
 * series, object (instance) and content type.
 */
public class MedicalImageFile {

    public String name;
    public String studyId;
    public String seriesId;
    public String objectId;
    public String contentType;

    public MedicalImageFile() {
    }

    public MedicalImageFile(String name, String studyId, String seriesId, String objectId, String contentType) {
        this.name = name;
        this.studyId = studyId;
        this.seriesId = seriesId;
        this.objectId = objectId;
        this.contentType = contentType;
    }

    /** An image as the study list service describes it. */
    public static MedicalImageFile from(MedicalImage image) {
        // Maps the description to the name and imageType to the content type. String.valueOf turns
        // a missing id or type into the text "null", while a missing description stays null.
        return new MedicalImageFile(image.getDescription(), String.valueOf(image.getStudyId()),
                String.valueOf(image.getSerieId()), String.valueOf(image.getInstanceId()),
                String.valueOf(image.getImageType()));
    }

    public String getName() {
        return name;
    }

    public String getStudyId() {
        return studyId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getContentType() {
        return contentType;
    }
}
