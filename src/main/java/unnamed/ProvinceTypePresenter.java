/*
 * Starts a province load for the address picker chain. load flags the catalog as loading through
 * the base presenter before asking the repository, and it returns nothing, so any result reaches
 * the presenter by another path.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the provinces of the address picker chain.
 */
public class ProvinceTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public ProvinceTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.PROVINCE_TYPE);
        this.repository = repository;
    }

    public void load() {
        onLoadStarted();
        repository.loadProvinces();
    }
}
