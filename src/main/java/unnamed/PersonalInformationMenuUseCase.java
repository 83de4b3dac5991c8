/*
 * Runs the two menu requests asynchronously and reports every outcome as a bus event rather than a
 * return value, so callers must be registered on the same EventBus to hear results. Each request
 * is enqueued with a URL from ServiceEndpoints. The success, error-response and failure branches
 * each post exactly one event. Parsing goes through ServiceMessageParser, which turns response
 * bodies into model objects and errors into messages.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.pension.MIsRetiredHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Calls of the personal data menu. Results are posted on the bus: PersonalInformationMenuLoaded or
 * PersonalInformationMenuError, RetiredStatusLoaded or RetiredStatusError.
 */
public class PersonalInformationMenuUseCase {

    public final PersonalInformationMenuRepository repository;
    public final EventBus eventBus;

    public PersonalInformationMenuUseCase(PersonalInformationMenuRepository repository, EventBus eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
    }

    /**
     * An error answer that still carries the person's data (incomplete information) is reported as
     * loaded, with the service's status code.
     */
    public void loadPersonalInformation(int idType, long idNumber) {
        repository.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), idType, idNumber)
                .enqueue(new ApiCallback<MPersonalInformationHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPersonalInformationHelper> call, ApiResponse<MPersonalInformationHelper> response) {
                        // A successful body is parsed into a Patient with status 0; if parsing
                        // throws, the exception is turned into an error message instead of
                        // escaping the callback.
                        if (response.isSuccessful()) {
                            try {
                                eventBus.post(new PersonalInformationMenuLoaded(ServiceMessageParser.parse(response.body()), 0));
                            } catch (RuntimeException e) {
                                eventBus.post(new PersonalInformationMenuError(ServiceMessageParser.parseError(e).getMessage()));
                            }
                            return;
                        }
                        // Responses that are not successful are parsed for their status code and
                        // any person data. Example: a 417 whose body still holds the record posts
                        // PersonalInformationMenuLoaded with status 417, which later makes the
                        // form save it as an update. When no record came back, the status message
                        // is posted as an error.
                        PersonalInformationResult result = ServiceMessageParser.parseErrorPersonalInformation(response);
                        if (result.getPersonalInformation() != null) {
                            eventBus.post(new PersonalInformationMenuLoaded(result.getPersonalInformation(), result.getStatusCode()));
                        } else {
                            eventBus.post(new PersonalInformationMenuError(result.getStatusMessage()));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MPersonalInformationHelper> call, Throwable error) {
                        eventBus.post(new PersonalInformationMenuError(ServiceMessageParser.parseError(error).getMessage()));
                    }
                });
    }

    public void loadRetiredStatus(int idType, long idNumber) {
        repository.getIsRetired(ServiceEndpoints.isRetiredUrl(), idType, idNumber)
                .enqueue(new ApiCallback<MIsRetiredHelper>() {
                    @Override
                    public void onResponse(ApiCall<MIsRetiredHelper> call, ApiResponse<MIsRetiredHelper> response) {
                        // A successful response with an empty body is treated like an error
                        // response, so RetiredStatusLoaded is only posted for a non-null body.
                        if (response.isSuccessful() && response.body() != null) {
                            eventBus.post(new RetiredStatusLoaded(ServiceMessageParser.parse(response.body())));
                        } else {
                            eventBus.post(new RetiredStatusError(ServiceMessageParser.parseError(response)));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MIsRetiredHelper> call, Throwable error) {
                        // A failure without a response is parsed into the same RetiredStatusError
                        // type, so the presenter handles both error paths alike.
                        eventBus.post(new RetiredStatusError(ServiceMessageParser.parseError(error)));
                    }
                });
    }
}
