package unnamed;

/** What the hospital list screen takes from its component: the data source of the list. */
public interface HealthCenterPresenter {

    /** The screen's presenter; the same instance on every call. */
    HealthCenterDataSource getCallback();
}
