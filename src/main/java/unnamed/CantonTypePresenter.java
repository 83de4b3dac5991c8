/*
 * Starts a canton load and leaves the outcome to CatalogPresenter. Its handlers pass on only the
 * CatalogLoaded or CatalogError events tagged CANTON_TYPE.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the cantons of a province.
 */
public class CantonTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public CantonTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.CANTON_TYPE);
        this.repository = repository;
    }

    public void load(int provinceCode) {
        // The view enters its loading state before the repository is asked, so that state is set
        // before any reply can arrive.
        onLoadStarted();
        repository.loadCantons(provinceCode);
    }
}
