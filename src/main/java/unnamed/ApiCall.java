/*
 * One request that can be sent asynchronously with enqueue, blocking with execute, or stopped with
 * cancel.
 */
package unnamed;

import java.io.IOException;

/** A request to one of the app's services, run once with enqueue or execute. */
public interface ApiCall<T> {

    void enqueue(ApiCallback<T> callback);

    ApiResponse<T> execute() throws IOException;

    void cancel();
}
