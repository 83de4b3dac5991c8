/*
 * Keeps the shown date in calendar and derives every period from it. The label methods move that
 * date, periodStart and periodEnd turn it into the range loadChartData asks VitalSigns for, and
 * the axis methods name that range's slots. A load turns the returned records into chart entries,
 * keeps each entry's date for getEntryDescription, and calls showData on the attached view.
 * chartType is read when a load starts and resourceType when its reply arrives, so both should be
 * set beforehand.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MHealthRegister;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.enums.ChartType;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.services.HealthRecordService;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import unnamed.v1.HealthRecords;
import unnamed.v1.MvpPresenter;
import unnamed.v1.StateView;
import unnamed.v1.VitalSigns;

/**
 * The data of one chart page of the older health sign charts: the period shown (a day, week,
 * month or year around a date that starts today and is moved with the label methods; the future is
 * refused with an empty label) and the records of that period as chart entries. x is, by chart
 * type: seconds into the day (TIME, DAY), day of the week from its first day (WEEK), day of the
 * month from 0 (MONTH), month from 0 (YEAR). Blood pressure gives systolic (primary) and diastolic
 * (secondary) entries in pairs.
 */
public class ChartPresenter extends MvpPresenter<ChartView> {

    public final HealthRecordService service;
    public final Context context;
    /**
     * WEIGHT and DAY are used until the page sets its own; both setters ignore null and keep the
     * last value.
     */
    public ResourceType resourceType = ResourceType.WEIGHT;
    public ChartType chartType = ChartType.DAY;
    /**
     * Used only for entry times on TIME and DAY charts; HH:mm unless replaced.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * The shown date starts at the moment of construction and changes only through shift.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Both lists are replaced, not cleared, on each load, so a list handed out earlier keeps its
     * old entries.
     */
    public List<Entry> primaryEntries = new ArrayList<>();
    public List<Entry> secondaryEntries = new ArrayList<>();
    /**
     * Keyed by identity, so two entries with equal x and y still keep their own dates; cleared at
     * the start of each successful load.
     */
    public final Map<Entry, Date> entryDates = new IdentityHashMap<>();

    @Inject
    public ChartPresenter(HealthRecordService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void setResourceType(ResourceType resourceType) {
        if (resourceType != null) {
            this.resourceType = resourceType;
        }
    }

    public void setChartType(ChartType chartType) {
        if (chartType != null) {
            this.chartType = chartType;
        }
    }

    public void setTimeFormat(SimpleDateFormat timeFormat) {
        if (timeFormat != null) {
            this.timeFormat = timeFormat;
        }
    }

    public SimpleDateFormat getTimeFormat() {
        return timeFormat;
    }

    /** The date the shown period is built around. */
    public Calendar getCalendar() {
        return calendar;
    }

    // Period labels: amount 0 only names the shown period ------------------------------------------

    public String getDayLabel(int days) {
        // A step into the future leaves the shown date unchanged and gives an empty label.
        if (!shift(Calendar.DAY_OF_MONTH, days)) {
            return "";
        }
        return DateUtils.formatDate(calendar.getTime());
    }

    /** "first day - last day" of the shown week. */
    public String getWeekLabel(int days) {
        // The amount counts days, so moving a whole week takes 7 or -7.
        if (!shift(Calendar.DAY_OF_MONTH, days)) {
            return "";
        }
        // periodStart follows chartType, so this gives the week's range only while chartType is
        // WEEK.
        Calendar start = periodStart();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 6);
        return DateUtils.formatDate(start.getTime()) + " - " + DateUtils.formatDate(end.getTime());
    }

    public String getMonthLabel(int months) {
        if (!shift(Calendar.MONTH, months)) {
            return "";
        }
        String label = new SimpleDateFormat("MMMM yyyy", DateUtils.spanishLocale()).format(calendar.getTime());
        // Upper-cases only the first letter of the month name and leaves the year as it is.
        return label.substring(0, 1).toUpperCase(DateUtils.spanishLocale()) + label.substring(1);
    }

    public String getYearLabel(int years) {
        if (!shift(Calendar.YEAR, years)) {
            return "";
        }
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /** Moves the shown date, unless the new period would start after today. */
    private boolean shift(int field, int amount) {
        // Amount 0 returns at once and leaves calendar untouched.
        if (amount == 0) {
            return true;
        }
        // The move is applied to calendar itself because periodStart reads calendar; previous
        // allows it to be undone.
        Calendar moved = (Calendar) calendar.clone();
        moved.add(field, amount);
        Calendar previous = (Calendar) calendar.clone();
        calendar.setTime(moved.getTime());
        // The check uses the period's start, not the moved date. Stepping a month forward from
        // last month reaches this month, whose start is before now, so it is allowed even though
        // the month's end lies ahead.
        if (periodStart().getTime().after(new Date())) {
            // Undoing the move keeps a refused step from changing the shown period.
            calendar.setTime(previous.getTime());
            return false;
        }
        return true;
    }

    // Axis labels ----------------------------------------------------------------------------------

    /** Start of the shown day: x = 0 of the TIME and DAY charts. */
    public Date getReferenceDate() {
        // Cloned so clearing the time fields does not change the shown date.
        Calendar day = (Calendar) calendar.clone();
        startOfDay(day);
        return day.getTime();
    }

    public List<String> getWeekDayLabels() {
        // Uses the WEEK start whatever chartType is, giving seven short day names in the order of
        // that week from its first day.
        SimpleDateFormat format = new SimpleDateFormat("EEE", DateUtils.spanishLocale());
        Calendar day = periodStartOf(ChartType.WEEK);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            labels.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return labels;
    }

    public List<String> getMonthDayLabels() {
        // Always 31 labels, whatever the month's length; MONTH x values 0..30 index into them.
        List<String> labels = new ArrayList<>();
        for (int day = 1; day <= 31; day++) {
            labels.add(String.valueOf(day));
        }
        return labels;
    }

    public List<String> getMonthLabels() {
        SimpleDateFormat format = new SimpleDateFormat("MMM", DateUtils.spanishLocale());
        // The day is set to 1 before each month, so when today is the 31st, setting February does
        // not roll over into March.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            month.set(Calendar.MONTH, i);
            labels.add(format.format(month.getTime()));
        }
        return labels;
    }

    // Entries -------------------------------------------------------------------------------------

    public List<Entry> getPrimaryEntries() {
        return primaryEntries;
    }

    public List<Entry> getSecondaryEntries() {
        return secondaryEntries;
    }

    public String getPrimaryLabel() {
        if (resourceType == ResourceType.BLOOD_PRESSURE) {
            return context.getString(R.string.sistolic_string_with_unit);
        }
        return VitalSigns.name(context, resourceType) + " (" + VitalSigns.unit(context, resourceType) + ")";
    }

    public String getSecondaryLabel() {
        // Empty for every type but blood pressure, the only one with a second series.
        return resourceType == ResourceType.BLOOD_PRESSURE ? context.getString(R.string.diastolic_string_with_unit) : "";
    }

    /** "value unit - date" of an entry (with the paired second value when given). */
    public String getEntryDescription(Entry primary, Entry secondary) {
        // primary must be non-null; secondary may be null when there is no paired value.
        String value = VitalSigns.format(primary.getY());
        if (secondary != null) {
            value += "/" + VitalSigns.format(secondary.getY());
        }
        // Looked up by identity, so only entries made by the last load find a date; any other
        // entry gets no time part.
        Date date = entryDates.get(primary);
        String when = "";
        if (date != null) {
            // TIME and DAY show only the clock time, e.g. 08:30 with the default format, since the
            // day is already in the period label; other charts show date and time.
            when = chartType == ChartType.TIME || chartType == ChartType.DAY
                    ? timeFormat.format(date) : DateUtils.formatDateTime12hUpper(date);
        }
        return value + " " + VitalSigns.unit(context, resourceType) + (when.isEmpty() ? "" : " - " + when);
    }

    /** Loads the records of the shown period; the page draws them on showData. */
    public void loadChartData() {
        // Captured before the asynchronous call, so x values are computed against the period that
        // was requested even if chartType or calendar change before the reply.
        final ChartType type = chartType;
        final Calendar start = periodStart();
        // The period runs to 23:59:59 of its last day.
        Calendar end = periodEnd(start);
        // Loading and content states are shown only when the view also implements StateView.
        if (getView() instanceof StateView) {
            ((StateView) getView()).showLoading();
        }
        VitalSigns.load(service, context, resourceType, start.getTime(), end.getTime(), new VitalSigns.Result() {
            @Override
            public void onLoaded(List<MVitalSign> signs) {
                // resourceType is read here at reply time, not when the load began.
                List<MHealthRegister> records = HealthRecords.fromSigns(signs, resourceType,
                        VitalSigns.unit(context, resourceType));
                Collections.reverse(records);
                List<Entry> primary = new ArrayList<>();
                List<Entry> secondary = new ArrayList<>();
                entryDates.clear();
                for (MHealthRegister record : records) {
                    // Both entries of a record share this x, which keeps systolic and diastolic
                    // points aligned.
                    float x = xOf(type, start, record.getDate());
                    // A value that does not parse as a float throws NumberFormatException here.
                    Entry first = new Entry(x, Float.parseFloat(record.getValue()));
                    primary.add(first);
                    entryDates.put(first, record.getDate());
                    // Secondary entries exist only for records with a second value, so the two
                    // lists can differ in length.
                    if (record.getValue2() != null) {
                        Entry second = new Entry(x, Float.parseFloat(record.getValue2()));
                        secondary.add(second);
                        entryDates.put(second, record.getDate());
                    }
                }
                // New lists replace the old ones instead of being filled in place, so lists the
                // view already holds are not changed.
                primaryEntries = primary;
                secondaryEntries = secondary;
                show();
            }

            @Override
            public void onFailed(Throwable error) {
                // A failure leaves empty lists, so the page shows no points rather than the
                // previous period's.
                primaryEntries = new ArrayList<>();
                secondaryEntries = new ArrayList<>();
                show();
            }
        });
    }

    private void show() {
        // A reply that arrives after the view detached is not shown, though its entries are still
        // kept.
        if (!isViewAttached()) {
            return;
        }
        if (getView() instanceof StateView) {
            ((StateView) getView()).showContent();
        }
        getView().showData();
    }

    /**
     * For WEEK and the default types, integer division drops partial days and seconds. A record 2
     * days 14 hours after the week start gets x 2, and one at 08:30 on a DAY chart gets 30600.
     */
    static float xOf(ChartType type, Calendar start, Date date) {
        // at is read only by MONTH and YEAR, which take a field directly instead of a difference
        // from start.
        Calendar at = Calendar.getInstance();
        at.setTime(date);
        switch (type) {
            case WEEK:
                return (float) ((date.getTime() - start.getTimeInMillis()) / (24L * 3600L * 1000L));
            case MONTH:
                // Day 1 maps to 0, so a month's x runs from 0 to 27 up to 0 to 30.
                return at.get(Calendar.DAY_OF_MONTH) - 1;
            case YEAR:
                // Calendar months are already 0-based: January is 0 and December is 11.
                return at.get(Calendar.MONTH);
            default:
                // TIME and DAY count seconds since the start of the shown day, 0..86399 on an
                // ordinary day.
                return (float) ((date.getTime() - start.getTimeInMillis()) / 1000L);
        }
    }

    // Periods -------------------------------------------------------------------------------------

    private Calendar periodStart() {
        return periodStartOf(chartType);
    }

    /**
     * Works on a clone, so calendar itself is never changed here; TIME and DAY keep the start of
     * the shown day.
     */
    private Calendar periodStartOf(ChartType type) {
        Calendar start = (Calendar) calendar.clone();
        startOfDay(start);
        switch (type) {
            case WEEK:
                // Setting DAY_OF_WEEK stays within the same calendar week; if the start lands
                // after the shown date, it steps back seven days so the week contains that date.
                start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
                if (start.after(calendar)) {
                    start.add(Calendar.DAY_OF_MONTH, -7);
                }
                break;
            case MONTH:
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case YEAR:
                start.set(Calendar.DAY_OF_YEAR, 1);
                break;
            default:
                break;
        }
        return start;
    }

    private Calendar periodEnd(Calendar start) {
        Calendar end = (Calendar) start.clone();
        switch (chartType) {
            case WEEK:
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case MONTH:
                // getActualMaximum gives the real length of the month, e.g. 29 for a leap-year
                // February.
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case YEAR:
                // 365 or 366, depending on the year.
                end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR));
                break;
            default:
                break;
        }
        // Milliseconds stay 0 from the start's clone, so the end falls at 23:59:59.000 of the last
        // day.
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        return end;
    }

    /**
     * Zeroes the time fields in place and leaves the date fields untouched.
     */
    private static void startOfDay(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
    }
}
