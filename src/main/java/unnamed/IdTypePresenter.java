/*
 * Presenter that saves an ID-type record through RecordRepository and forwards EventBus events to
 * its TrackerView. saveRecord shows the loading state before calling the repository. Each
 * @Subscribe handler passes one part of its event to the view: the data of a ProcessEvent's
 * result, or a SessionEvent's result as is.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.branovio.expedienteunico.models.enums.IdType;

import javax.inject.Inject;

public class IdTypePresenter extends BasePresenter<TrackerView> {

    public RecordRepository repository;

    @Subscribe
    public void onEvent(ProcessEvent event) {
        getView().showData(event.getResult().getData());
    }

    @Subscribe
    public void onEvent(SessionEvent event) {
        getView().showSessionResult(event.getResult());
    }

    @Inject
    public IdTypePresenter(RecordRepository repository, EventBus bus) {
        super(bus);
        this.repository = repository;
    }

    public void saveRecord(IdType idType, long foreignId, String foreignType, int fileId) {
        getView().showLoading();
        // idType must be non-null, since its getId is called.
        repository.saveRecord(idType.getId(), foreignId, foreignType, fileId);
    }
}
