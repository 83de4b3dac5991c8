/*
 * Catalog presenter tagged CIVIL_STATUS_TYPE whose load asks the injected repository for the civil
 * status list.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the civil statuses of their picker.
 */
public class CivilStatusTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public CivilStatusTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.CIVIL_STATUS_TYPE);
        this.repository = repository;
    }

    public void load() {
        // onLoadStarted runs before the request, so the loading state is set before any reply can
        // arrive.
        onLoadStarted();
        repository.loadCivilStatuses();
    }
}
