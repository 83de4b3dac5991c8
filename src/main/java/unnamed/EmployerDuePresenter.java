/*
 * Thin PensionListPresenter for the EMPLOYER_DUES list kind; the repository and bus go to the base
 * class, which also supplies onLoadStarted.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the periods of contributions by employer of a person.
 */
public class EmployerDuePresenter extends PensionListPresenter<EmployerDueItem> {

    @Inject
    public EmployerDuePresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.EMPLOYER_DUES);
    }

    /**
     * @param person     the person of the session profile
     * @param personType identification type id of that person
     */
    public void fetchDueList(Patient person, int personType) {
        // Marks loading as started before the repository request goes out. person must not be
        // null.
        onLoadStarted();
        repository.loadEmployerDues(personType, person.getIdNumber());
    }
}
