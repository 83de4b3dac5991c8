/*
 * Catalog presenter for direction types, which need no parent choice, so load takes no arguments.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the direction types, the first step of the address picker chain.
 */
public class DirectionTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public DirectionTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.DIRECTION_TYPE);
        this.repository = repository;
    }

    public void load() {
        // The base is told loading started before the repository call, so the started state always
        // comes before any result.
        onLoadStarted();
        repository.loadDirectionTypes();
    }
}
