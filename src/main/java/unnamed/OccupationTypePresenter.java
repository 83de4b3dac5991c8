/*
 * Presenter of the occupation catalog. It tags its CatalogPresenter base with
 * SelectableType.OCCUPATION_TYPE and asks the repository to fetch the occupations.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the occupations of their picker.
 */
public class OccupationTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public OccupationTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.OCCUPATION_TYPE);
        this.repository = repository;
    }

    public void load() {
        // onLoadStarted runs before the request is sent. loadOccupations returns nothing, so
        // results reach the presenter by some other path, not here.
        onLoadStarted();
        repository.loadOccupations();
    }
}
