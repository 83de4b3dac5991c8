/*
 * Writes events and alert reminders into the device calendar through ContentResolver and
 * CalendarContract. Both insert paths first look for a matching event with a formatted selection,
 * then call insertEvent and attach reminders to the id it returns. parseTime turns a date plus a
 * picker string such as '3:45 P.M.' into epoch milliseconds in the default time zone. deleteEvent
 * removes an exact match only when calendar write permission is granted.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CalendarHelper {
    /**
     * Returns the new event's id, or 0 when the calendar query gives no cursor or the insert
     * throws, for example when insert returns null and reading its path segment fails.
     */
    public static long insertEvent(ContentResolver cr, long startTime, long endTime, int allDay, String title, String description) {
        String[] projection = {"_id"};
        String selection = Constants.CALENDAR_SELECTION;
        Cursor calCursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, null, null);

        long calId = 1;

        if (calCursor == null) {
            return 0;
        }

        // Moves to the first row and reads the id only when a row exists, since reading an empty
        // cursor would throw. When no calendar matches, calId stays 1.
        calCursor.moveToNext();
        if (calCursor.getCount() > 0) {
            calId = calCursor.getLong(0);
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.ALL_DAY, allDay);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
        values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        long eventId;
        try {
            Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            eventId = Long.parseLong(event.getLastPathSegment());
        } catch (Exception ex) {
            return (long) 0;
        }
        return eventId;
    }

    /**
     * Builds the time range from the date and picker string, then inserts the event with three
     * alert reminders, at one, two and three times REMINDER_STEP_MINUTES. If an event with this
     * title already falls in the range, it returns false and writes nothing.
     */
    public static boolean insertEventWithReminders(Date date, String timeStr, ContentResolver cr, String title, String description, int contentLength) {
        long startTime = parseTime(timeStr, date);
        // contentLength is in minutes, so 30 gives 1,800,000 ms. The product is computed in int
        // before widening, so it stays exact only up to 35,791 minutes.
        long endTime = startTime + Long.valueOf(contentLength * 60 * 1000);

        if (!hasEventBetween(cr, startTime, endTime, title)) {
            long eventId = insertEvent(cr, startTime, endTime, 0, title, description);

            addReminder(cr, eventId, Constants.REMINDER_STEP_MINUTES);
            addReminder(cr, eventId, Constants.REMINDER_STEP_MINUTES * 2);
            addReminder(cr, eventId, Constants.REMINDER_STEP_MINUTES * 3);

            return true;
        }

        return false;
    }

    /**
     * Inserts a single all-day event, one day long, starting at begin. Its reminders grow with the
     * span: when daysBetween returns 3, i runs 1 and 2, giving reminders at FIRST_REMINDER_MINUTES
     * and FIRST_REMINDER_MINUTES plus REMINDER_STEP_MINUTES, capped at MAX_REMINDERS.
     */
    public static boolean insertRecurringEvents(ContentResolver cr, Date begin, Date end, String title, String description) throws Exception {
        int days = DateUtils.daysBetween(begin, end);

        // A span of zero or fewer days throws a bare Exception before anything is written.
        if (days <= 0) {
            throw new Exception();
        }

        if (!hasEventWithTitle(cr, title)) {
            long firstDay = begin.getTime();

            long startTime = firstDay;
            long endTime = startTime + TimeUnit.DAYS.toMillis(1);

            long eventId = insertEvent(cr, startTime, endTime, 1, title, description);
            int nextReminderMinutes = Constants.FIRST_REMINDER_MINUTES;

            for (int i = 1; i < days && i < Constants.MAX_REMINDERS + 1; i++) {

                addReminder(cr, eventId, nextReminderMinutes);
                nextReminderMinutes += Constants.REMINDER_STEP_MINUTES;

            }

            return true;
        }

        return false;
    }

    /**
     * True when the formatted selection returns at least one row. hasEventWithTitle follows the
     * same pattern with the title alone.
     */
    public static boolean hasEventBetween(ContentResolver contentResolver, long dtStart, long dtEnd, String title) {
        String where = String.format(Constants.EVENT_BETWEEN_SELECTION, title, dtStart, dtEnd);
        boolean hasEvent = false;

        Cursor cur = contentResolver.query(CalendarContract.Events.CONTENT_URI, new String[]{
                Constants.PROJECTION_FIELD_1,
                Constants.PROJECTION_FIELD_2,
                Constants.PROJECTION_FIELD_3,}, where, null, null);
        cur.moveToFirst();

        if (cur.getCount() > 0) {
            hasEvent = true;
        }

        return hasEvent;
    }

    public static boolean hasEventWithTitle(ContentResolver contentResolver, String title) {
        String where = String.format(Constants.EVENT_TITLE_SELECTION, title);
        boolean hasEvent = false;

        Cursor cur = contentResolver.query(CalendarContract.Events.CONTENT_URI, new String[]{
                Constants.PROJECTION_FIELD_1,
                Constants.PROJECTION_FIELD_2,
                Constants.PROJECTION_FIELD_3,}, where, null, null);
        cur.moveToFirst();

        if (cur.getCount() > 0) {
            hasEvent = true;
        }

        return hasEvent;
    }

    /**
     * Starts from the date's own time and replaces only the hour and minute, so the date's seconds
     * and milliseconds are kept. An empty string, or any parse failure such as a missing colon,
     * returns the date's time unchanged.
     */
    public static Long parseTime(String pickerTime, Date date) {
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTime(date);
        Long currentTime = eventCalendar.getTimeInMillis();

        if (!pickerTime.isEmpty()) {
            try {
                // The regex dot matches any character, so both 'A.M.' and 'P.M.' are stripped:
                // '3:45 P.M.' becomes '3:45', which gives hour 3 and minute 45.
                String pickTime = pickerTime.replaceAll("[AP].M.", "").trim();
                String[] pickTimeArray = pickTime.split(":");

                int pickTimeHour = Integer.parseInt(pickTimeArray[0]);
                int pickTimeMin = Integer.parseInt(pickTimeArray[1]);

                eventCalendar.set(Calendar.HOUR, pickTimeHour);
                eventCalendar.set(Calendar.MINUTE, pickTimeMin);

                // A P.M. hour other than 12 sets the PM half, so 3 becomes 15:45. '12 A.M.' forces
                // hour 0, which is midnight. Other A.M. times set AM explicitly.
                if (pickerTime.contains("P.M.") && Integer.parseInt(pickTimeArray[0]) != 12) {
                    eventCalendar.set(Calendar.AM_PM, Calendar.PM);
                } else if (pickerTime.contains("A.M.") && Integer.parseInt(pickTimeArray[0]) == 12) {
                    eventCalendar.set(Calendar.HOUR, 0);
                } else if (pickerTime.contains("A.M.")) {
                    eventCalendar.set(Calendar.AM_PM, Calendar.AM);
                }

                currentTime = eventCalendar.getTimeInMillis();
            } catch (Exception e) {
                // Do nothing.
            }
        }

        return currentTime;
    }

    public static void deleteEvent(Context context, ContentResolver contentResolver, Date date, String timeStr, String title, int contentLength) {
        // Passing an empty picker string makes startTime the date's own time, so only events whose
        // stored start equals it exactly are deleted.
        Long startTime = parseTime("", date);
        long endTime = startTime + Long.valueOf(contentLength * 60 * 1000);

        if (ColorResolver.checkPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "title =? and dtstart =? and dtend =?",
                    new String[]{title, startTime + "", endTime + ""}
            );
        }
    }

    /**
     * Adds one alert reminder the given number of minutes ahead of the event. Any exception is
     * swallowed, so the caller always continues.
     */
    public static void addReminder(ContentResolver contentResolver, long eventId, int minutes) {
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, minutes);
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values);

            Cursor c = CalendarContract.Reminders.query(contentResolver, eventId,
                    new String[]{CalendarContract.Reminders.MINUTES});

            if (c == null) {
                return;
            }

            c.close();
        } catch (Exception e) {
            // Do nothing.
        }
    }

}
