/*
 * Starts a load of the academic level catalog for a picker: the CatalogPresenter base is given the
 * event bus and the ACADEMIC_LEVEL_TYPE type, and load first marks the load as started.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the academic levels of their picker.
 */
public class AcademicLevelTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public AcademicLevelTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.ACADEMIC_LEVEL_TYPE);
        this.repository = repository;
    }

    public void load() {
        // Marks the load as started before the repository request, so the started state comes
        // first.
        onLoadStarted();
        repository.loadAcademicLevels();
    }
}
