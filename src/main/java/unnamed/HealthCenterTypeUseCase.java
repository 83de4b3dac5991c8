/*
 * Builds its own repository from the api and event bus it is given, and runs the health center
 * request through that repository.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the health centers of an address, the last step of the address picker chain. The result
 * is posted as CatalogLoaded or CatalogError of type HEALTH_CENTER_TYPE.
 */
public class HealthCenterTypeUseCase {

    public final MedicalRecordRepository repository;

    public HealthCenterTypeUseCase(MedicalRecordApi api, EventBus eventBus) {
        this.repository = new MedicalRecordRepository(api, eventBus);
    }

    /**
     * A town code of Constants.NO_TOWN_CODE asks for the centers of the whole district.
     */
    public void load(int provinceCode, int cantonCode, int districtCode, int townCode) {
        MedicalRecordApi api = repository.api;
        // The four codes go into the request unchanged. The answer helper is parsed and each entry
        // is mapped with HealthCenterItem.from, so the catalog receives picker items rather than
        // models.
        repository.load(SelectableType.HEALTH_CENTER_TYPE,
                api.getHealthCenters(ServiceEndpoints.healthCenterListUrl(), provinceCode, cantonCode, districtCode, townCode),
                helper -> MedicalRecordRepository.map(ServiceMessageParser.parse(helper), HealthCenterItem::from));
    }
}
