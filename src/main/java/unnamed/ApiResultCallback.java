/*
 * Turns the two raw ApiCallback outcomes into a call to onSuccess or onError, with every error
 * passed through ServiceMessageParser. One case gives both calls: onError follows onSuccess when
 * onSuccess itself throws a RuntimeException.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

/**
 * An {@link ApiCallback} that splits the outcome in two: the body of a successful response, or the
 * error that ServiceMessageParser reads from an unsuccessful response or a failure.
 */
public abstract class ApiResultCallback<T> implements ApiCallback<T> {

    public abstract void onSuccess(T body);

    public abstract void onError(Result error);

    @Override
    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        // Only a successful response with a non-null body reaches onSuccess. A successful response
        // without content, such as a 204, takes the next branch instead.
        if (response.isSuccessful() && response.body() != null) {
            T body = response.body();
            try {
                onSuccess(body);
            } catch (RuntimeException conversionError) {
                // A body that does not hold what the screen needs counts as a service error.
                onError(ServiceMessageParser.parseError(conversionError));
            }
        } else if (response.isSuccessful()) {
            // A success without a body becomes an error built from a local IllegalStateException,
            // so subclasses never receive null in onSuccess.
            onError(ServiceMessageParser.parseError(new IllegalStateException("Empty response body")));
        } else {
            // For a non-success status the parser gets the whole response rather than an
            // exception.
            onError(ServiceMessageParser.parseError(response));
        }
    }

    @Override
    public void onFailure(ApiCall<T> call, Throwable t) {
        // Failures raised before any usable response, such as network or conversion errors, reach
        // the same parser as a Throwable.
        onError(ServiceMessageParser.parseError(t));
    }
}
