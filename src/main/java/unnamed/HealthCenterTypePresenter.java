/*
 * Catalog presenter registered for HEALTH_CENTER_TYPE, the type the use case posts its results
 * under; it marks the load as started and passes the address codes on.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.SelectableType;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the health centers of an address, the last step of the address picker chain.
 */
public class HealthCenterTypePresenter extends CatalogPresenter {

    public final HealthCenterTypeUseCase useCase;

    public HealthCenterTypePresenter(EventBus eventBus, HealthCenterTypeUseCase useCase) {
        super(eventBus, SelectableType.HEALTH_CENTER_TYPE);
        this.useCase = useCase;
    }

    /**
     * A town code of Constants.NO_TOWN_CODE asks for the centers of the whole district.
     */
    public void load(int provinceCode, int cantonCode, int districtCode, int townCode) {
        // The loading state is set before the request is made, so it is in place before any posted
        // result.
        onLoadStarted();
        useCase.load(provinceCode, cantonCode, districtCode, townCode);
    }
}
