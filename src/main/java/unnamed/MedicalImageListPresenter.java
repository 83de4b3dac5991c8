/*
 * Fetches a person's imaging studies, reshapes each into a MedicalImage row whose files are
 * MedicalImageFile values, and reports start, data or error to the view. attach sets up the
 * header, and every callback checks for a view because the answer can arrive after the screen has
 * detached. The class is marked @Singleton, so its component keeps one instance and the api it was
 * built with.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.studies.MMedicalStudyListHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads the person's medical image studies (medicalImageListUrl). Each study becomes one row; its
 * images become the files that the detail screen offers to download.
 */
@Singleton
public class MedicalImageListPresenter extends BasePresenter<MedicalImageListView> {

    public final PatientRecordApi api;

    @Inject
    public MedicalImageListPresenter(PatientRecordApi api, EventBus eventBus) {
        super(eventBus);
        this.api = api;
    }

    @Override
    public void attach(Object view) {
        super.attach(view);
        // The header is set up on every attach, not only the first, so a reattached screen gets it
        // again.
        getView().setupHeader();
    }

    public void loadMedicalImages(long idNumber) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // The request is asynchronous: loadMedicalImages returns at once, and the outcome arrives
        // in exactly one of the two callbacks.
        api.getMedicalStudies(ServiceEndpoints.medicalImageListUrl(), idNumber)
                .enqueue(new ApiResultCallback<MMedicalStudyListHelper>() {
                    @Override
                    public void onSuccess(MMedicalStudyListHelper body) {
                        List<MedicalImage> studies = new ArrayList<>();
                        // Rows keep the service's study order. An answer with no studies yields an
                        // empty list that still reaches onDataLoaded.
                        for (MedicalStudy study : ServiceMessageParser.parse(body)) {
                            studies.add(toStudyRow(study));
                        }
                        if (getView() != null) {
                            getView().onDataLoaded(studies);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            getView().onError(error.getMessage());
                        }
                    }
                });
    }

    /** The list row of a study: its description, its date and its image files. */
    public static MedicalImage toStudyRow(MedicalStudy study) {
        // A study without images gets an empty file list, never null, so the detail screen can
        // iterate it without checks.
        List<MedicalImageFile> files = new ArrayList<>();
        if (study.getImages() != null) {
            for (MedicalImage image : study.getImages()) {
                files.add(MedicalImageFile.from(image));
            }
        }
        // Only description, date and files are copied, so the row's type and server ids stay null;
        // each file carries its own ids instead.
        MedicalImage row = new MedicalImage();
        row.setDescription(study.getDescription());
        row.setDate(study.getDate());
        row.setImages(files);
        return row;
    }
}
