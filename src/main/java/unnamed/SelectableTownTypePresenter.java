/*
 * Presenter bound to the TOWN_TYPE catalog. loadTowns reports the load start before handing the
 * province, canton and district codes to the repository. It returns nothing itself, and keeps no
 * state beyond the repository.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the towns of a district for the address picker chain.
 */
public class SelectableTownTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    public SelectableTownTypePresenter(EventBus eventBus, MedicalRecordRepository repository) {
        super(eventBus, SelectableType.TOWN_TYPE);
        this.repository = repository;
    }

    public void loadTowns(int provinceCode, int cantonCode, int districtCode) {
        onLoadStarted();
        repository.loadTowns(provinceCode, cantonCode, districtCode);
    }
}
