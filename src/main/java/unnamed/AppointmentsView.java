/*
 * Three calls for one cancellation; only the success call carries data.
 */
package unnamed;

/**
 * What EventSubscriber shows while an appointment is being cancelled: progress, then the
 * service's reply or a failure.
 */
public interface AppointmentsView {

    void showProgress();

    void showCancelResult(ServiceMessage result);

    void showCancelError();
}
