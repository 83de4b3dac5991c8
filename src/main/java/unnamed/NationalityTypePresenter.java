/*
 * A catalog presenter fixed to the nationality type that asks the medical record repository for
 * the country list.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the countries of the nationality picker.
 */
public class NationalityTypePresenter extends CatalogPresenter {

    public final MedicalRecordRepository repository;

    @Inject
    public NationalityTypePresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus, SelectableType.NATIONALITY);
        this.repository = repository;
    }

    public void load() {
        // Signals the start before the request, so the view's loading state comes before any
        // result.
        onLoadStarted();
        repository.loadCountries();
    }
}
