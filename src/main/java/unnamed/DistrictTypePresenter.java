/*
 * Catalog presenter for districts, which depend on the province and canton codes that load passes
 * to the repository.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the districts of a canton.
 */
public class DistrictTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public DistrictTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.DISTRICT_TYPE);
        this.repository = repository;
    }

    public void load(int provinceCode, int cantonCode) {
        // The base is told loading started before the repository call, so that state always comes
        // before any result.
        onLoadStarted();
        repository.loadDistricts(provinceCode, cantonCode);
    }
}
