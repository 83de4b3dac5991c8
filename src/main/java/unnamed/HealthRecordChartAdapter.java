/*
 * Supplies the pages of the chart screen from a fixed page count, a sign configuration and the
 * readings. The readings are converted once, in the constructor. Every page gets the same list and
 * configuration, each with its own ChartType.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branovio.expedienteunico.models.enums.ChartType;

import java.util.List;

/**
 * Pages of the chart screen, one chart per period. Five pages show time, day, week, month and
 * year; three pages (height and weight) show week, month and year.
 */
public class HealthRecordChartAdapter extends FragmentStateAdapter {

    public final int tabsCount;
    public final HealthSignConfig healthSignConfig;
    public final List<HealthRecord> records;

    public HealthRecordChartAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int tabsCount,
                                    HealthSignConfig healthSignConfig, List<VitalSignMeasurement> measurements) {
        super(fragmentManager, lifecycle);
        this.tabsCount = tabsCount;
        this.healthSignConfig = healthSignConfig;
        this.records = HealthRecord.fromMeasurements(measurements);
    }

    /**
     * A page count of 3 selects week, month and year; any other count uses all five types.
     * Positions past the end get the last type. Example: with 4 pages, positions 0 to 3 give TIME,
     * DAY, WEEK and MONTH, and YEAR is never shown.
     */
    public ChartType getChartType(int position) {
        ChartType[] types = tabsCount == 3
                ? new ChartType[]{ChartType.WEEK, ChartType.MONTH, ChartType.YEAR}
                : new ChartType[]{ChartType.TIME, ChartType.DAY, ChartType.WEEK, ChartType.MONTH, ChartType.YEAR};
        return types[Math.min(position, types.length - 1)];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HealthRecordChartFragment.newInstance(getChartType(position), healthSignConfig, records);
    }

    @Override
    public int getItemCount() {
        // The page count passed in decides the number of pages, whatever the readings are.
        return tabsCount;
    }
}
