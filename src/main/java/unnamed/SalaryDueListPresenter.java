/*
 * Requests a person's reported salaries from the shared pension repository. The base list
 * presenter, tagged SALARIES, handles the result.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the salaries reported for a person.
 */
public class SalaryDueListPresenter extends PensionListPresenter<SalaryDue> {

    @Inject
    public SalaryDueListPresenter(PensionRepository repository, EventBus eventBus) {
        super(repository, eventBus, PensionListKind.SALARIES);
    }

    /**
     * Sends the numeric id of the type after signalling the start; the result arrives later, not
     * here.
     */
    public void loadData(IdType idType, long idNumber) {
        onLoadStarted();
        repository.loadSalaries(idType.getId(), idNumber);
    }
}
