/*
 * Keeps one shared calendar position and shifts it by day, week, month or year, returning a
 * display label for each accepted move. Every shift method adds to currentCalendar, points
 * selectedCalendar at that same instance, and undoes the add when DateUtils.isDateInFuture answers
 * true, returning an empty string in that case. The week helpers build new Calendar copies bounded
 * by Sunday and Saturday. Other helpers pin calendars to the bounds of a day or set styling on
 * scatter chart data sets.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CalendarHelper2 {
    /**
     * Indexed by Calendar.MONTH, which starts at 0, so index 0 holds January's name and index 11
     * December's.
     */
    public static ArrayList<String> monthNames = new ArrayList<>(Arrays.asList("Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"));

    /**
     * Thirty-one labels, where index i holds the text of day i + 1.
     */
    public static ArrayList<String> dayNumbers = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25",
            "26", "27", "28", "29", "30", "31"));

    /**
     * Twelve empty labels, one per month position.
     */
    public static ArrayList<String> blankMonths = new ArrayList<>(Arrays.asList("", "", "", "", "", "", "",
            "", "", "", "", ""));

    /**
     * Index 0 is Sunday. Calendar.DAY_OF_WEEK counts from SUNDAY = 1, so its value minus one gives
     * the index.
     */
    public static ArrayList<String> weekdayNames = new ArrayList<>(Arrays.asList("Domingo", "Lunes", "Martes", "Miércoles",
            "Jueves", "Viernes", "Sábado"));

    /**
     * Seven empty labels, one per weekday position.
     */
    public static ArrayList<String> blankDays = new ArrayList<>(Arrays.asList("", "", "", "", "", "",
            ""));

    /**
     * Holds the moment the class loads and is changed in place by each shift method.
     */
    public static Calendar currentCalendar = Calendar.getInstance();
    /**
     * Each shift method replaces this with a reference to currentCalendar, after which both fields
     * name the same instance.
     */
    public static Calendar selectedCalendar = Calendar.getInstance();

    /**
     * The calendar of the period on screen. It is the instance the shift methods move, so it always
     * shows the selected period.
     */
    public static Calendar displayedCalendar = currentCalendar;

    /** Day-of-month labels, "1" to "31" (the dayNumbers list). */
    public static ArrayList<String> dayOfMonthLabels = dayNumbers;

    /**
     * Returns the shared list itself, so a change made by one caller is seen by every other user
     * of dayNumbers.
     */
    public static ArrayList<String> getDayNumbers() {
        return dayNumbers;
    }

    public static Calendar getSelectedCalendar() {
        return selectedCalendar;
    }


    /**
     * Moves the shared calendar by shift days (a negative value moves back) and returns
     * DateUtils.formatDate of the new date. The check receives day, month, year, hour and minute,
     * so the calendar's time of day also counts.
     */
    public static String shiftDay(int shift) {
        currentCalendar.add(Calendar.DAY_OF_MONTH, shift);
        // From here selectedCalendar and currentCalendar are one object, so an undo through either
        // one restores both.
        selectedCalendar = currentCalendar;
        // Revert the shift when the check rejects the new date
        if (DateUtils.isDateInFuture(selectedCalendar.get(Calendar.DAY_OF_MONTH), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE))) {
            selectedCalendar.add(Calendar.DAY_OF_MONTH, -shift);
            return "";
        } else
            return DateUtils.formatDate(currentCalendar.getTime());
    }

    /**
     * Builds a new calendar for the selected day at local midnight and returns whole seconds since
     * the epoch. Milliseconds are zeroed first, so the division by 1000 drops nothing. Any time on
     * the same selected day gives the same value.
     */
    public static long getSelectedEpochSeconds() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, selectedCalendar.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Labels the moved month from monthNames and appends ", " and the year when setYear is true,
     * so MONTH 2 gives "Marzo" or "Marzo, " plus the year. The check uses the first of the month
     * at 00:00, not the current day within the month.
     */
    public static String shiftMonth(int shift, boolean setYear) {
        currentCalendar.add(Calendar.MONTH, shift);
        selectedCalendar = currentCalendar;
        if (DateUtils.isDateInFuture(1, selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.YEAR), 0, 0)) {
            currentCalendar.add(Calendar.MONTH, -shift);
            return "";
        } else
            return monthNames.get((currentCalendar.get(Calendar.MONTH))) + (setYear ? ", " + currentCalendar.get(Calendar.YEAR) : "");
    }

    /**
     * Moves by shift years and returns the year as text. The check uses the full date and time.
     */
    public static String shiftYear(int shift) {
        currentCalendar.add(Calendar.YEAR, shift);
        selectedCalendar = currentCalendar;
        if (DateUtils.isDateInFuture(selectedCalendar.get(Calendar.DAY_OF_MONTH),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.HOUR_OF_DAY),
                selectedCalendar.get(Calendar.MINUTE))) {
            currentCalendar.add(Calendar.YEAR, -shift);
            return "";
        } else
            return String.valueOf(currentCalendar.get(Calendar.YEAR));
    }

    /**
     * Adds shift days, not weeks, so a caller moves one week with 7 or -7. The check looks at the
     * Sunday that starts the week holding the new date. The label joins that Sunday and the
     * following Saturday with " - ".
     */
    public static String shiftWeek(int shift) {
        currentCalendar.add(Calendar.DAY_OF_MONTH, shift);
        selectedCalendar = currentCalendar;
        // Each getWeekStart call builds a new calendar from currentCalendar, so all five reads see
        // the same date.
        if (DateUtils.isDateInFuture(CalendarHelper2.getWeekStart().get(Calendar.DAY_OF_MONTH),
                CalendarHelper2.getWeekStart().get(Calendar.MONTH),
                CalendarHelper2.getWeekStart().get(Calendar.YEAR),
                CalendarHelper2.getWeekStart().get(Calendar.HOUR_OF_DAY),
                CalendarHelper2.getWeekStart().get(Calendar.MINUTE))) {
            currentCalendar.add(Calendar.DAY_OF_MONTH, -shift);
            return "";
        } else
            return DateUtils.formatDate(CalendarHelper2.getWeekStart().getTime()) + " - " +
                    DateUtils.formatDate(CalendarHelper2.getWeekEnd().getTime());
    }

    /**
     * Copies the day, month and year of currentCalendar onto a calendar created now, keeping the
     * present time of day. It then steps forward one day at a time until Saturday: a Wednesday
     * moves 3 days and a Saturday stays put. Adding days carries over the ends of months and
     * years.
     */
    public static Calendar getWeekEnd() {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
        newCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        newCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        while (newCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
            newCalendar.add(Calendar.DAY_OF_MONTH, 1);

        return newCalendar;
    }

    /**
     * Like getWeekEnd but for any calendar c, with the time set to 23:59:59.999 first, so the
     * result is the last millisecond of the Saturday that ends c's week.
     */
    public static Calendar weekEndOf(Calendar c) {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        newCalendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
        newCalendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
        newCalendar = setEndOfDay(newCalendar);
        while (newCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
            newCalendar.add(Calendar.DAY_OF_MONTH, 1);

        return newCalendar;
    }

    /**
     * Mirror of getWeekEnd that steps back to Sunday: a Wednesday moves back 3 days and a Sunday
     * stays put. The present time of day is kept.
     */
    public static Calendar getWeekStart() {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
        newCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        newCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        while (newCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            newCalendar.add(Calendar.DAY_OF_MONTH, -1);

        return newCalendar;
    }

    /**
     * Returns 00:00:00.000 of the Sunday that starts c's week, built on a new calendar so c itself
     * is only read.
     */
    public static Calendar weekStartOf(Calendar c) {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        newCalendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
        newCalendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
        newCalendar = setStartOfDay(newCalendar);
        while (newCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            newCalendar.add(Calendar.DAY_OF_MONTH, -1);

        return newCalendar;
    }
    public static ArrayList<String> getBlankDays() {
        return blankDays;
    }

    public static ArrayList<String> getBlankMonths() {
        return blankMonths;
    }

    /**
     * Changes the given calendar to midnight and returns the same instance, so a call can be
     * chained.
     */
    public static Calendar setStartOfDay(Calendar startCalendar) {
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        return startCalendar;
    }

    /**
     * Changes the given calendar to its last millisecond, 23:59:59.999, and returns the same
     * instance.
     */
    public static Calendar setEndOfDay(Calendar endCalendar) {
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        return endCalendar;
    }

    /**
     * Styles the set in place as blue circles of size 12 with value text size 0, and returns the
     * set for chaining.
     */
    public static ScatterDataSet styleBlue(ScatterDataSet set) {
        set.setColor(Color.BLUE);
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setScatterShapeSize(12);
        set.setValueTextColor(Color.BLUE);
        set.setValueTextSize(0f);
        return set;
    }

    /**
     * Same styling as styleBlue, with red in place of blue.
     */
    public static ScatterDataSet styleRed(ScatterDataSet set) {
        set.setColor(Color.RED);
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setScatterShapeSize(12);
        set.setValueTextColor(Color.RED);
        set.setValueTextSize(0f);
        return set;
    }
}
