/*
 * Thin subclass of EventPresenter. validate calls submit unchanged. of builds a new instance that
 * shares another presenter's service helper and bus, so its events travel on the same bus.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;

/**
 * The id validation of the self-registration as its screen calls it: EventPresenter's check and
 * e-mail lookup under the name validate.
 */
public class IdValidationPresenter extends EventPresenter {

    public IdValidationPresenter(ServiceCallHelper serviceCallHelper, EventBus eventBus) {
        super(serviceCallHelper, eventBus);
    }

    /**
     * Builds the validation presenter on the same helper and bus as the given presenter.
     */
    public static IdValidationPresenter of(EventPresenter presenter) {
        return new IdValidationPresenter(presenter.serviceCallHelper, presenter.eventBus);
    }

    public void validate(IdType idType, String idNumber) {
        submit(idType, idNumber);
    }
}
