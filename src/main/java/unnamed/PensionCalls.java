/*
 * Bridges an asynchronous ApiCall to the event bus. load enqueues the call and posts one
 * PensionListLoaded or one PensionListError, tagged with the caller's kind. map turns a helper
 * list into model entries, for use as load's converter.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Runs a pension call and posts its outcome: PensionListLoaded with the converted entries, or
 * PensionListError (HTTP error, transport error, or a body that can't be read).
 */
public final class PensionCalls {

    private PensionCalls() {
    }

    public static <H> void load(final EventBus eventBus, final PensionListKind kind, ApiCall<H> call,
                                final Function<H, List<?>> converter) {
        call.enqueue(new ApiCallback<H>() {
            @Override
            public void onResponse(ApiCall<H> call, ApiResponse<H> response) {
                // An unsuccessful response is turned into the error event without converting its
                // body.
                if (!response.isSuccessful()) {
                    eventBus.post(new PensionListError(kind, ServiceMessageParser.parseError(response)));
                    return;
                }
                List<?> items;
                try {
                    // A null body becomes an empty list without calling the converter. A converter
                    // that throws becomes an error event instead of an exception escaping the
                    // callback.
                    items = response.body() == null ? new ArrayList<>() : converter.apply(response.body());
                } catch (RuntimeException e) {
                    eventBus.post(new PensionListError(kind, ServiceMessageParser.parseError(e)));
                    return;
                }
                eventBus.post(new PensionListLoaded(kind, items));
            }

            @Override
            public void onFailure(ApiCall<H> call, Throwable error) {
                eventBus.post(new PensionListError(kind, ServiceMessageParser.parseError(error)));
            }
        });
    }

    public static <H, T> List<T> map(List<H> helpers, Function<H, T> converter) {
        List<T> items = new ArrayList<>();
        // A null helper list yields an empty list; for example, a payments answer without
        // movements gives zero entries.
        if (helpers != null) {
            for (H helper : helpers) {
                items.add(converter.apply(helper));
            }
        }
        return items;
    }
}
