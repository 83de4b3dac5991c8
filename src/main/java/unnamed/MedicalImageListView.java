package unnamed;

/** The medical image list as its presenter sees it. */
public interface MedicalImageListView extends DataLoadCallback<MedicalImage> {

    /** Fills the part of the screen above the list (the report banner). */
    void setupHeader();
}
