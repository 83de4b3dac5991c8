/*
 * Turns a PendingResult completion into a task outcome. On success, the result is fetched,
 * converted and set on the task source. Otherwise the task fails with an exception built from the
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class TaskResultCallback implements PendingResult.Callback {
    public final PendingResult client;
    public final TaskCompletionSource taskSource;
    public final PendingResultTasks.ResultConverter converter;
    public final TaskListener listener;

    public TaskResultCallback(PendingResult client, TaskCompletionSource taskSource, PendingResultTasks.ResultConverter converter, TaskListener listener) {
        this.client = client;
        this.taskSource = taskSource;
        this.converter = converter;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // The zero timeout keeps this read from blocking the thread that runs the callback.
            this.taskSource.setResult(this.converter.convert(this.client.await(0, TimeUnit.MILLISECONDS)));
        } else {
            this.taskSource.setException(ApiExceptions.fromStatus(status));
        }
    }
}
