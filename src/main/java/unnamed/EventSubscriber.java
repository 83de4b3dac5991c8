/*
 * Presenter for an appointments view that cancels an appointment through AppointmentRequester and
 * gets the outcome as EventBus events. recordEvent shows progress and forwards the request; the
 * success or error event then updates the view.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

public class EventSubscriber extends BasePresenter<AppointmentsView>
{
  public AppointmentRequester sessionManager;

  @Subscribe
  public void onEvent(CancelSuccessEvent event)
  {
    getView().showCancelResult(event.getResponse().getData());
  }

  @Subscribe
  public void onEvent(CancelErrorEvent event)
  {
    getView().showCancelError();
  }

  /**
   * All six arguments go unchanged to cancelAppointment; the outcome arrives later through one of
   * the onEvent handlers.
   */
  public void recordEvent(CancelRequestData cancelRequestData, int id, long timeStampMillis, String title, String requestId, String cancelMessage)
  {
    getView().showProgress();
    sessionManager.cancelAppointment(cancelRequestData,id,timeStampMillis,title,requestId,cancelMessage);
  }

  @Inject
  public EventSubscriber(AppointmentRequester sessionManager, EventBus eventBus)
  {
    super(eventBus);
    this.sessionManager = sessionManager;
  }
}
