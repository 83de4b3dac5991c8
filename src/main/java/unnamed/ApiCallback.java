/*
 * Receives either the wrapped response or the failure, together with the call that produced it.
 */
package unnamed;

/** The outcome of an enqueued ApiCall, delivered on the main thread. */
public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
