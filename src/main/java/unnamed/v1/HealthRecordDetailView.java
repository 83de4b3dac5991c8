package unnamed.v1;

/**
 * The older health record detail (HealthRecordDetailFragment). In unnamed.v1 because
 * unnamed.HealthRecordDetailView is the main version's record detail screen.
 */
public interface HealthRecordDetailView extends StateView {

    /** There is no record to show. */
    void onEmpty();
}
