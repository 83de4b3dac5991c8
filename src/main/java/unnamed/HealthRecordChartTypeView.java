/*
 * The chart screen as its presenter drives it: loading state, error message and readings.
 */
package unnamed;

import java.util.List;

/**
 * Chart screen of one vital sign.
 */
public interface HealthRecordChartTypeView {

    void showLoading();

    void showError(String message);

    /** Readings of the requested type, oldest first. */
    void showRecords(List<VitalSignMeasurement> records);
}
