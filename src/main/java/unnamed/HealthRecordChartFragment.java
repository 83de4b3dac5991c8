/*
 * Shows one vital sign's records as a scatter chart over a selectable period (TIME, DAY, WEEK,
 * MONTH or YEAR), with arrow buttons that step the period and a text line that shows the newest or
 * the tapped reading. newInstance packs the chart type, config and records into fragment
 * arguments, and onViewCreated unpacks them before calling refreshData. refreshData captures
 * referenceTime, clears the chart and lets loadCurrentRange pick a date window by chart type.
 * loadEntries keeps the records inside that window, turns each into an x/y point through
 * createEntry, and renderChart draws them using configureAxis and setAxisFormatter. The selected
 * period lives in CalendarHelper2's static calendar state, not in this fragment.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.ChartType;
import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HealthRecordChartFragment extends BaseFragment {

    public TextView dateLabel;
    public ScatterChart scatterChart;
    public TextView contentText;
    public ChartType chartType;
    /**
     * Epoch seconds from CalendarHelper2.getSelectedEpochSeconds, refreshed on every refreshData.
     * For TIME and DAY it is the origin that formatValueLabel and TimeAxisFormatter add an entry's
     * x seconds to.
     */
    public long referenceTime;
    public SimpleDateFormat timeFormat;
    public HealthSignConfig healthSignConfig;
    /**
     * Every record handed to newInstance; each load filters this list by date rather than fetching
     * again.
     */
    public List<HealthRecord> vitalSignTypes;

    public HealthRecordChartFragment() {
        super(R.layout.fragment_health_record_chart, false);
    }

    /**
     * The record list is stored as a JSON String through putSerializable, which works because
     * String is Serializable, and onViewCreated reads it back with getString. The config is stored
     * as JSON in the same way.
     */
    public static HealthRecordChartFragment newInstance(ChartType chartType, HealthSignConfig healthSignConfig, List<HealthRecord> vitalSignTypes) {
        HealthRecordChartFragment fragment = new HealthRecordChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("chartType", chartType);
        args.putString("healthSignConf", JsonUtils.toJson(healthSignConfig));
        args.putSerializable("vitalSignTypeList", JsonUtils.toJson(vitalSignTypes));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupComponent() {

    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        dateLabel = v.findViewById(R.id.lbl_date_text);
        scatterChart = v.findViewById(R.id.lineChart);
        contentText = v.findViewById(R.id.tvContent);

        ImageView onPreview = v.findViewById(R.id.imageViewClose);
        ImageView onNext = v.findViewById(R.id.arrow);

        onPreview.setOnClickListener(this::onPreviousClick);
        onNext.setOnClickListener(this::onNextClick);

        // These reads assume the fragment was built through newInstance; without arguments
        // getArguments() returns null and these calls throw.
        chartType = (ChartType) getArguments().getSerializable("chartType");
        healthSignConfig = JsonUtils.fromJson(getArguments().getString("healthSignConf"), HealthSignConfig.class);
        // The anonymous TypeToken subclass keeps the List<HealthRecord> element type, which plain
        // List.class would lose to erasure.
        Type type = new TypeToken<List<HealthRecord>>() {}.getType();
        vitalSignTypes = JsonUtils.fromJsonType(getArguments().getString("vitalSignTypeList"), type);

        //Set timeFormat based on device 12/24h format
        setTimeFormat((SimpleDateFormat) android.text.format.DateFormat.getTimeFormat(requireContext()));

        // Must run after setTimeFormat, because setAxisFormatter and formatValueLabel read
        // timeFormat while the first chart is built.
        refreshData();
    }

    private void onPreviousClick(View v) {
        moveBackward();
    }

    private void onNextClick(View v) {
        moveForward();
    }

    /**
     * Passes 7 for WEEK and 1 for every other chart type to updateDateRange; moveBackward passes
     * the negated value.
     */
    public final void moveForward() {
        updateDateRange(chartType == ChartType.WEEK ? 7 : 1);
    }

    public final void moveBackward() {
        updateDateRange(chartType == ChartType.WEEK ? -7 : -1);
    }

    /**
     * Asks the CalendarHelper2 shift method that matches the chart type for a new period label,
     * then reloads the chart. renderChart calls resetLabels, which rewrites dateLabel, so the
     * label is set once more after refreshData.
     */
    public final void updateDateRange(int offset) {
        String displayStr = "";
        switch (chartType) {
            case DAY:
            case TIME:
                displayStr = CalendarHelper2.shiftDay(offset);
                break;
            case WEEK:
                displayStr = CalendarHelper2.shiftWeek(offset);
                break;
            case MONTH:
                displayStr = CalendarHelper2.shiftMonth(offset, true);
                break;
            case YEAR:
                displayStr = CalendarHelper2.shiftYear(offset);
                break;
        }
        // An empty label from the shift call leaves the chart, the value text and the date label
        // as they were.
        if (!displayStr.equals("")) {
            contentText.setText("");
            refreshData();
            dateLabel.setText(displayStr);
        }
    }

    /**
     * values and secondaryValues are expected to be index-aligned: for BLOOD_PRESSURE, loadEntries
     * fills both lists from the same records, so index i in each belongs to one reading. For other
     * signs secondaryValues is empty and still becomes a second, empty data set.
     */
    public final void renderChart(List<Entry> values, List<Entry> secondaryValues, String displayName, String secondaryName) {
        // Runs first so the date label and the placeholder value text match the current period,
        // even when there is no data.
        resetLabels();
        if (!values.isEmpty()) {
            setAxisFormatter();
            // configureAxis is called both before and after setData; keep the second call when
            // reordering, so the axis and visible-range settings also apply once the data is
            // attached.
            configureAxis();
            ScatterDataSet set1 = new ScatterDataSet(values, displayName);
            ScatterDataSet set2 = new ScatterDataSet(secondaryValues, secondaryName);
            // The CalendarHelper2 style helpers return the data sets, and the returned objects are
            // the ones added to the chart.
            set1 = CalendarHelper2.styleRed(set1);
            set2 = CalendarHelper2.styleBlue(set2);

            List<IScatterDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            ScatterData scatterData = new ScatterData(dataSets);
            scatterChart.setData(scatterData);

            configureAxis();

            scatterChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            scatterChart.getAxisRight().setEnabled(false);
            scatterChart.setDescription(null);
            scatterChart.setDoubleTapToZoomEnabled(false);
            scatterChart.setPinchZoom(false);
            scatterChart.getXAxis().setDrawGridLines(true);

            scatterChart.setExtraTopOffset(10f);
            scatterChart.setExtraRightOffset(18f);
            scatterChart.setDragOffsetX(10f);

            scatterChart.getAxisLeft().setGridColor(Color.LTGRAY);
            scatterChart.getAxisLeft().setGridLineWidth(0.5f);
            scatterChart.getXAxis().setGridColor(Color.LTGRAY);
            scatterChart.getXAxis().setGridLineWidth(0.5f);

            // The last entry is the last matching record in list order, not necessarily the latest
            // time. If its x is 0, the view is moved to -1600. Otherwise the left edge is placed
            // before that point: TIME has a 3600 s window and subtracts 1200, so x = 30000 (08:20)
            // gives a left edge of 28800 (08:00), with the point a third of the way in. DAY
            // subtracts 3600 within a 10800 s window. The other types subtract one slot.
            if (values.get(values.size() - 1).getX() == 0.0) {
                scatterChart.moveViewToX(-1600f);
            } else {
                if (chartType == ChartType.TIME) {
                    scatterChart.moveViewToX(values.get(values.size() - 1).getX() - 1200f);
                } else if (chartType == ChartType.DAY) {
                    scatterChart.moveViewToX(values.get(values.size() - 1).getX() - 3600f);
                } else {
                    scatterChart.moveViewToX(values.get(values.size() - 1).getX() - 1f);
                }
            }

            scatterChart.setTouchEnabled(true);

            if (healthSignConfig.getVitalSignType() == VitalSignType.BLOOD_PRESSURE) {
                // Reads the secondary list at the same index as the last primary entry; this
                // relies on both lists having equal length for BLOOD_PRESSURE.
                contentText.setText(formatValueLabel(values.get(values.size() - 1), secondaryValues.get(values.size() - 1)));
            } else {
                contentText.setText(formatValueLabel(values.get(values.size() - 1), null));
            }

            scatterChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // A tapped point that is not in values is taken to be a secondary one, and its
                    // partner is found at the same index in the other list, so the label shows
                    // both numbers whichever dot is tapped.
                    if (!secondaryValues.isEmpty()) {
                        if (!values.contains(e)) {
                            contentText.setText(formatValueLabel(values.get(secondaryValues.indexOf(e)), e));
                        } else {
                            contentText.setText(formatValueLabel(e, secondaryValues.get(values.indexOf(e))));
                        }
                    } else {
                        contentText.setText(formatValueLabel(e, null));
                    }
                }

                @Override
                public void onNothingSelected() {}
            });

            Legend legend = scatterChart.getLegend();
            legend.setEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setXEntrySpace(6f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setTextSize(12f);
            legend.setTextColor(Color.BLACK);
            legend.setFormSize(12f);

            scatterChart.invalidate();

            contentText.setVisibility(View.VISIBLE);
        } else {
            // With no points in the window the chart shows the no-data text and the value line is
            // hidden; the chart was already cleared in refreshData.
            scatterChart.setNoDataText(getString(R.string.no_data_text));
            scatterChart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.general_black_text));
            contentText.setVisibility(View.GONE);
        }
    }

    /**
     * Any chartType other than TIME, DAY, WEEK or MONTH falls through to the year window.
     */
    public final void loadCurrentRange() {
        if (chartType == ChartType.TIME) {
            setTimeRange(CalendarHelper2.displayedCalendar);
        } else if (chartType == ChartType.DAY) {
            setDayRange(CalendarHelper2.displayedCalendar);
        } else if (chartType == ChartType.WEEK) {
            setWeekRange(CalendarHelper2.displayedCalendar);
        } else if (chartType == ChartType.MONTH) {
            setMonthRange(CalendarHelper2.displayedCalendar);
        } else {
            setYearRange(CalendarHelper2.displayedCalendar);
        }
    }

    public final SimpleDateFormat getTimeFormat() {
        return timeFormat;
    }

    /**
     * Builds a window from the start to the end of cal's calendar day. Both calendars begin at the
     * current instant and only take month, day and year from cal; setStartOfDay and setEndOfDay
     * then fix the time of day.
     */
    public final void setDayRange(Calendar cal) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Date originDate = new Date();
        Date endDate = new Date();

        startCal.setTime(originDate);
        startCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        startCal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        startCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        startCal = CalendarHelper2.setStartOfDay(startCal);

        endCal.setTime(endDate);
        endCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        endCal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        endCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        endCal = CalendarHelper2.setEndOfDay(endCal);

        loadEntries(startCal.getTime(), endCal.getTime(), vitalSignTypes);
    }

    /**
     * The chartType parameter shadows the field. For TIME and DAY, x is whole seconds since local
     * midnight of the record's own day: 14:30:15 gives 52215, because both millisecond values are
     * divided by 1000 before subtracting. WEEK uses Date.getDay (Sunday 0 to Saturday 6). MONTH
     * uses day of month minus one (the 1st is 0). YEAR uses the month (January 0). Any other value
     * returns null.
     */
    public final Entry createEntry(Date date, float value, ChartType chartType) {
        Calendar referenceCal = Calendar.getInstance();
        referenceCal.setTime(date);
        referenceCal.set(Calendar.HOUR_OF_DAY, 0);
        referenceCal.set(Calendar.MINUTE, 0);
        referenceCal.set(Calendar.SECOND, 0);
        referenceCal.set(Calendar.MILLISECOND, 0);

        switch (chartType) {
            case TIME:
            case DAY:
                float xSec = (date.getTime() / 1000) - (referenceCal.getTimeInMillis() / 1000);
                return new Entry(xSec, value);
            case WEEK:
                return new Entry(date.getDay(), value);
            case MONTH:
                return new Entry(date.getDate() - 1, value);
            case YEAR:
                return new Entry(date.getMonth(), value);
        }
        return null;
    }

    /**
     * Builds a window from the first day to the last day of cal's month.
     */
    public final void setMonthRange(Calendar cal) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Date originDate = new Date();
        Date endDate = new Date();

        startCal.setTime(originDate);
        startCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        startCal = CalendarHelper2.setStartOfDay(startCal);

        endCal.setTime(endDate);
        // Day 1 is set before the month changes so that today's day number cannot overflow into
        // the next month. For example, on January 31 with February selected, February 31 would
        // roll into March, and getActualMaximum would report 31 instead of 28 or 29.
        endCal.set(Calendar.DAY_OF_MONTH, 1);
        endCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        endCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        // Reads the month length after YEAR and MONTH are set.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endCal = CalendarHelper2.setEndOfDay(endCal);

        loadEntries(startCal.getTime(), endCal.getTime(), vitalSignTypes);
    }

    /**
     * Gives the same single-day window as setDayRange; TIME and DAY differ only in zoom,
     * granularity and scroll offset.
     */
    public final void setTimeRange(Calendar cal) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Date startDate = new Date();
        Date endDate = new Date();

        startCal.setTime(startDate);
        startCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        startCal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        startCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        startCal = CalendarHelper2.setStartOfDay(startCal);

        endCal.setTime(endDate);
        endCal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        endCal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        endCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        endCal = CalendarHelper2.setEndOfDay(endCal);

        loadEntries(startCal.getTime(), endCal.getTime(), vitalSignTypes);
    }

    /**
     * Builds text such as "08:20  |  120 / 80" followed by the configured unit. Whole numbers drop
     * the fraction (120.0 becomes "120"), while others keep it (98.6 stays "98.6"). The second
     * value and the slash appear only when value2 is non-null. The time part always comes from
     * value1's x.
     */
    public final String formatValueLabel(Entry value1, Entry value2) {
        String formattedValue1 = "";
        String formattedValue2 = "";
        String timeElement = "";

        if (value1.getY() - (int) value1.getY() == 0) {
            formattedValue1 = String.valueOf((int) value1.getY());
        } else {
            formattedValue1 = String.valueOf(value1.getY());
        }

        if (value2 != null) {
            if (value2.getY() - (int) value2.getY() == 0) {
                formattedValue2 = String.valueOf((int) value2.getY());
            } else {
                formattedValue2 = String.valueOf(value2.getY());
            }
        }

        switch (chartType) {
            case TIME:
            case DAY:
                Date date = new Date();
                // referenceTime is in seconds, so it is scaled to milliseconds before the entry's
                // x seconds are added back to rebuild the clock time.
                date.setTime(referenceTime * 1000);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.SECOND, (int) value1.getX());

                timeElement = getTimeFormat().format(cal.getTime());
                break;
            case WEEK:
                // The lookup indexes by x, so weekdayNames must follow createEntry's Sunday-first
                // order; MONTH and YEAR likewise index their label lists by the x that createEntry
                // produced.
                timeElement = CalendarHelper2.weekdayNames.get((int) value1.getX());
                break;
            case MONTH:
                timeElement = CalendarHelper2.dayOfMonthLabels.get((int) value1.getX()) + " de " + CalendarHelper2.shiftMonth(0, false);
                break;
            case YEAR:
                timeElement = CalendarHelper2.monthNames.get((int) value1.getX());
                break;
        }

        String yValues = (formattedValue2.length() > 0 ? (formattedValue1 + " / " + formattedValue2) : formattedValue1) + " " + healthSignConfig.getUnit();
        return timeElement + "  |  " + yValues;
    }

    /**
     * Week bounds come entirely from CalendarHelper2.weekStartOf and weekEndOf.
     */
    public final void setWeekRange(Calendar cal) {
        Calendar startCal = CalendarHelper2.weekStartOf(cal);
        Calendar endCal = CalendarHelper2.weekEndOf(cal);
        loadEntries(startCal.getTime(), endCal.getTime(), vitalSignTypes);
    }

    /**
     * Builds a window from January 1 to December 31 of cal's year. Unlike setMonthRange, the day
     * needs no reset here because no day number can exceed December's 31 days.
     */
    public final void setYearRange(Calendar cal) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Date originDate = new Date();
        Date endDate = new Date();

        startCal.setTime(originDate);
        startCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        startCal.set(Calendar.MONTH, Calendar.JANUARY);
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal = CalendarHelper2.setStartOfDay(startCal);

        endCal.setTime(endDate);
        endCal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        endCal.set(Calendar.MONTH, Calendar.DECEMBER);
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endCal = CalendarHelper2.setEndOfDay(endCal);

        loadEntries(startCal.getTime(), endCal.getTime(), vitalSignTypes);
    }

    /**
     * Keeps records strictly after startDate and strictly before endDate, so a record stamped
     * exactly on either bound is left out. Each value is floored to three decimals, so 98.6789
     * becomes 98.678. Any exception, including one from a BLOOD_PRESSURE record whose
     * getSecondary() returns null, skips renderChart and leaves the chart as refreshData cleared
     * it.
     */
    public final void loadEntries(Date startDate, Date endDate, List<HealthRecord> vitalSignTypes) {
        try {
            List<Entry> values = new ArrayList<>();
            List<Entry> values2 = new ArrayList<>();

            String displayName = "";
            String display2Name = "";

            switch (healthSignConfig.getVitalSignType()) {
                case BLOOD_PRESSURE:
                    displayName = healthSignConfig.getLabel();
                    display2Name = healthSignConfig.getSecondLabel();
                    for (HealthRecord record : vitalSignTypes) {
                        if (record.getDate().after(startDate) && record.getDate().before(endDate)) {
                            // Primary and secondary entries are added together for each record,
                            // which keeps the two lists index-aligned for renderChart and its tap
                            // listener.
                            values.add(createEntry(record.getDate(), (float) Math.floor(record.getValue() * 1000) / 1000, chartType));
                            values2.add(createEntry(record.getDate(), (float) Math.floor(record.getSecondary().getValue() * 1000) / 1000, chartType));
                        }
                    }
                    break;
                default:
                    displayName = healthSignConfig.getLabel();
                    for (HealthRecord record : vitalSignTypes) {
                        if (record.getDate().after(startDate) && record.getDate().before(endDate)) {
                            values.add(createEntry(record.getDate(), (float) Math.floor(record.getValue() * 1000) / 1000, chartType));
                        }
                    }
                    break;
            }

            List<Entry> finalValues = values;
            List<Entry> finalValues1 = values2;
            String finalDisplayName = displayName;
            String finalDisplayName1 = display2Name;
            renderChart(finalValues, finalValues1, finalDisplayName, finalDisplayName1);
        } catch (Exception e) {}
    }

    /**
     * Resets the value text to its placeholder and sets dateLabel from the shift helpers with
     * offset 0.
     */
    public final void resetLabels() {
        contentText.setText(getString(R.string.no_data_selected_label));
        switch (chartType) {
            case DAY:
            case TIME:
                dateLabel.setText(CalendarHelper2.shiftDay(0));
                break;
            case WEEK:
                String date = CalendarHelper2.shiftWeek(0);
                // For WEEK the label must contain " - ", or dates[1] throws; the two halves form a
                // spoken "from ... until ..." content description.
                String[] dates = date.split(" - ");
                dateLabel.setText(date);
                dateLabel.setContentDescription(getString(R.string.from_date_description) + " " + dates[0] + " " + getString(R.string.until_date_description) + " " + dates[1]);
                break;
            case MONTH:
                dateLabel.setText(CalendarHelper2.shiftMonth(0, true));
                break;
            case YEAR:
                dateLabel.setText(CalendarHelper2.shiftYear(0));
                break;
        }
    }

    public final void setTimeFormat(SimpleDateFormat format) {
        this.timeFormat = format;
    }

    /**
     * The x axis always starts at 0. TIME shows one hour (3600 s) at a time, with 20-minute steps
     * across a 86400 s day. DAY shows three hours with 1-hour steps. WEEK covers slots 0 to 6.
     * YEAR covers slots 0 to 11. MONTH's maximum is the month's day count, for example 30 for
     * April, which is one beyond the last x that createEntry produces (29).
     */
    public final void configureAxis() {
        scatterChart.getXAxis().setAxisMinimum(0f);
        switch (chartType) {
            case TIME:
                scatterChart.setVisibleXRange(3600f, 3600f);
                scatterChart.getXAxis().setLabelCount(4, false);
                scatterChart.getXAxis().setGranularity(20 * 60f);
                scatterChart.getXAxis().setAxisMaximum(24 * 60 * 60f);
                break;
            case DAY:
                scatterChart.setVisibleXRange(3 * 60 * 60f, 3 * 60 * 60f);
                scatterChart.getXAxis().setLabelCount(4, false);
                scatterChart.getXAxis().setGranularity(60 * 60f);
                scatterChart.getXAxis().setAxisMaximum(24 * 60 * 60f);
                break;
            case WEEK:
                scatterChart.setVisibleXRange(7f, 7f);
                scatterChart.getXAxis().setLabelCount(7, false);
                scatterChart.getXAxis().setGranularity(1f);
                scatterChart.getXAxis().setAxisMaximum(6f);
                break;
            case MONTH:
                scatterChart.setVisibleXRange(7f, 7f);
                scatterChart.getXAxis().setLabelCount(7, false);
                scatterChart.getXAxis().setGranularity(1f);
                scatterChart.getXAxis().setAxisMaximum(CalendarHelper2.getSelectedCalendar().getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case YEAR:
                scatterChart.setVisibleXRange(12f, 12f);
                scatterChart.getXAxis().setLabelCount(12, false);
                scatterChart.getXAxis().setGranularity(1f);
                scatterChart.getXAxis().setAxisMaximum(11f);
                break;
        }
    }

    /**
     * Picks the x-axis label formatter for the chart type. For MONTH the day-number list is cut to
     * the selected month's length, so it must hold at least 31 items.
     */
    public final void setAxisFormatter() {
        switch (chartType) {
            case DAY:
            case TIME:
                scatterChart.getXAxis().setValueFormatter(new TimeAxisFormatter(referenceTime, getTimeFormat()));
                break;
            case WEEK:
                scatterChart.getXAxis().setValueFormatter(new ListAxisFormatter(CalendarHelper2.getBlankDays()));
                break;
            case MONTH:
                scatterChart.getXAxis().setValueFormatter(new ListAxisFormatter(CalendarHelper2.getDayNumbers().subList(0, CalendarHelper2.getSelectedCalendar().getActualMaximum(Calendar.DAY_OF_MONTH))));
                break;
            case YEAR:
                scatterChart.getXAxis().setValueFormatter(new ListAxisFormatter(CalendarHelper2.getBlankMonths()));
                break;
        }
    }

    /**
     * referenceTime has to be updated before loadCurrentRange, because the formatter and the value
     * label built during rendering read it. clear() drops the previous period's points, so an
     * empty window shows the no-data text instead of stale data.
     */
    public final void refreshData() {
        referenceTime = CalendarHelper2.getSelectedEpochSeconds();
        scatterChart.clear();
        loadCurrentRange();
    }

}
