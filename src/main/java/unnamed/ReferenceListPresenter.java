/*
 * Drives the reference list. loadData shows the loading state only for the first page and then
 * asks the repository, which calls back onReferencesLoaded or onReferencesFailed. Both callbacks
 * reach the view only while one is attached.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.List;

/** Loads the session person's medical referrals for the reference list, one page per call. */
public class ReferenceListPresenter extends BasePresenter<ReferenceListView>
        implements ReferenceListRepository.Callback {

    public final ReferenceListRepository repository;
    public final ActivityNavigator navigator;

    public ReferenceListPresenter(ReferenceListRepository repository, ActivityNavigator navigator) {
        super(null);
        this.repository = repository;
        this.navigator = navigator;
    }

    /**
     * @param idType   identification type of the session's person
     * @param idNumber identification number of that person
     * @param page     page number, from 1
     */
    public void loadData(IdType idType, long idNumber, int page) {
        // Example: page 1, or anything lower, shows the loading state, while page 2 loads without
        // it.
        if (page <= 1 && getView() != null) {
            getView().onLoadStarted();
        }
        // The presenter passes itself as the callback. The ApiCall that fetchReferences returns is
        // discarded here.
        repository.fetchReferences(idType.getId(), idNumber, page, this);
    }

    @Override
    public void onReferencesLoaded(List<Reference> references) {
        if (getView() != null) {
            getView().onDataLoaded(references);
        }
    }

    @Override
    public void onReferencesFailed(Result error) {
        if (getView() != null) {
            // Only the error's message text reaches the view; the code and the error type are
            // dropped.
            getView().onError(error.getMessage());
        }
    }
}
