package unnamed;

/**
 * List of the periods of contributions by employer.
 */
public interface EmployerDueView extends DataLoadCallback<EmployerDueItem> {
}
