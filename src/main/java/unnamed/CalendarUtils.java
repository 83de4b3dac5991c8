/*
 * addEvent gets the start with startMillis, picks the first calendar at contributor access or
 * above with writableCalendarId, skips a duplicate found by eventExists, then inserts the event
 * and a 60-minute alert reminder through the ContentResolver. Provider failures such as missing
 * calendar permission come back as false rather than as an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Adds appointments to the device's calendar (the first calendar the user can write to). */
public class CalendarUtils {

    /**
     * Adds an event at the day and hour ("hh:mm a"; an empty hour keeps the date's own time) that
     * lasts the given minutes, with a reminder an hour before.
     *
     * @return true when added; false when the calendar already holds the same event, has no
     * writable calendar, or the date is missing
     */
    public static boolean addEvent(Date date, String hour, ContentResolver resolver, String title,
                                   String description, int durationMinutes, Context context) {
        if (date == null) {
            return false;
        }
        // End is start plus the duration: 45 minutes adds 45 × 60000 = 2,700,000 ms; the long
        // literal keeps the product in long arithmetic.
        long start = startMillis(date, hour);
        long end = start + durationMinutes * 60_000L;
        try {
            long calendarId = writableCalendarId(resolver);
            // A duplicate means the same calendar, the same title and the same start millisecond,
            // so adding the same appointment again returns false instead of making a second event.
            if (calendarId < 0 || eventExists(resolver, calendarId, title, start)) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            // A null Uri means the provider did not insert the event, so no reminder is added.
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The reminder refers to the event by the numeric id that ends the returned Uri.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, 60);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (SecurityException | IllegalArgumentException notAllowed) {
            return false;
        }
    }

    /** The day with the hour's time of day; the date's own time when the hour does not parse. */
    public static long startMillis(Date date, String hour) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        if (hour != null && !hour.trim().isEmpty()) {
            try {
                Date time = new SimpleDateFormat("hh:mm a", Locale.US).parse(hour.trim().toUpperCase(Locale.US)
                        .replace("A.M.", "AM").replace("P.M.", "PM"));
                Calendar clock = Calendar.getInstance();
                clock.setTime(time);
                start.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                start.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                start.set(Calendar.SECOND, 0);
                start.set(Calendar.MILLISECOND, 0);
            } catch (Exception unparsable) {
                // keeps the date's own time
            }
        }
        return start.getTimeInMillis();
    }

    /**
     * Returns the id of the first calendar the query yields whose access level is at least
     * CAL_ACCESS_CONTRIBUTOR, or -1 when there is none or no cursor comes back; no sort order is
     * given, so which calendar is first is up to the provider.
     */
    public static long writableCalendarId(ContentResolver resolver) {
        String[] projection = {CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] args = {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        // try-with-resources closes the cursor and skips closing when the query returns null.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    public static boolean eventExists(ContentResolver resolver, long calendarId, String title, long start) {
        String[] projection = {CalendarContract.Events._ID};
        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE
                + " = ? AND " + CalendarContract.Events.DTSTART + " = ?";
        String[] args = {String.valueOf(calendarId), title, String.valueOf(start)};
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, projection, selection, args, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }
}
