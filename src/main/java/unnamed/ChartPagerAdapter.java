/*
 * Pager over the chart types of one ResourceType. setPageCount chooses how many trailing entries
 * of TYPES are shown, and typeAt maps a position onto them. getItem and getPageTitle both go
 * through typeAt, so each page's fragment and tab title always agree. The setters do not call
 * notifyDataSetChanged, so they take effect only on pages built after the call.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.fragments.ChartFragment;
import com.branovio.expedienteunico.models.enums.ChartType;
import com.branovio.expedienteunico.models.enums.ResourceType;

/**
 * Chart pages of one health sign: the first pageCount of TIME, DAY, WEEK, MONTH and YEAR,
 * counted from the end (3 pages: week, month, year; 2: month, year).
 */
public class ChartPagerAdapter extends ChartAdapter {

    public static final ChartType[] TYPES = {ChartType.TIME, ChartType.DAY, ChartType.WEEK, ChartType.MONTH, ChartType.YEAR};

    public final Context context;
    public ResourceType resourceType = ResourceType.WEIGHT;
    /**
     * Defaults to all five pages, TIME through YEAR.
     */
    public int pageCount = TYPES.length;

    public ChartPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setPageCount(int pageCount) {
        // Clamped to 1..5: 0 gives one page (YEAR) and 9 gives all five. This keeps typeAt's index
        // inside TYPES.
        this.pageCount = Math.max(1, Math.min(TYPES.length, pageCount));
    }

    public ChartType typeAt(int position) {
        // Offset so position 0 is the first of the last pageCount types: with pageCount 2,
        // position 0 reads TYPES[3] (MONTH) and position 1 reads TYPES[4] (YEAR).
        return TYPES[TYPES.length - pageCount + position];
    }

    @Override
    public Fragment getItem(int position) {
        return ChartFragment.newInstance(typeAt(position), resourceType);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (typeAt(position)) {
            case TIME:
                return context.getString(R.string.hour_text_label);
            case DAY:
                return context.getString(R.string.day_text_label);
            case WEEK:
                return context.getString(R.string.week_text_label);
            case MONTH:
                return context.getString(R.string.month_text_label);
            default:
                // YEAR is the only type left for the default branch.
                return context.getString(R.string.year_text_label);
        }
    }
}
