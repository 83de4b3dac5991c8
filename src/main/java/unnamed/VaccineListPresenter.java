/*
 * Starts vaccine loads for the view and receives the results as the repository's callback. Because
 * the repository delivers on the main thread, each callback can touch the view directly once it
 * has checked that the view is still attached.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.List;

/** Loads the person's vaccines for the vaccine list. */
public class VaccineListPresenter extends BasePresenter<VaccineListView> implements VaccineListRepository.Callback {

    public final VaccineListRepository repository;
    public final ActivityNavigator navigator;

    public VaccineListPresenter(VaccineListRepository repository, ActivityNavigator navigator) {
        super(null);
        this.repository = repository;
        this.navigator = navigator;
    }

    public void loadVaccines(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // The enum's getId() supplies the int type code the gateway sends, and this presenter is
        // passed as the callback.
        repository.fetchVaccines(idType.getId(), idNumber, this);
    }

    @Override
    public void onVaccinesLoaded(List<Vaccine> vaccines) {
        if (getView() != null) {
            getView().onDataLoaded(vaccines);
        }
    }

    @Override
    public void onVaccinesFailed(Result error) {
        if (getView() != null) {
            getView().onError(error.getMessage());
        }
    }
}
