/*
 * Unrelated static helpers for screens: time-stamped file names, reflective resource look-up,
 * accessibility text, session flags, and small checks on appointments and patients. The only
 * shared state they touch lives in SessionStore.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small helpers of the screens: file names, resource look-ups, flags read from the session. */
public class TextVisibilityHelper {

    /** Resource id returned when the name has no resource. */
    public static final int NO_RESOURCE = 0;

    /**
     * Name of a downloaded file: the prefix and the current date and time, e.g.
     * "EXAMLAB_20240131_154501".
     */
    public static String buildFileName(String prefix) {
        // Locale.US keeps the digits ASCII on every device. The time is local, so two calls in the
        // same second give the same name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return prefix + "_" + stamp;
    }

    /** The file name under which a document with this code is saved (see buildFileName). */
    public static String encode(String code) {
        // The time stamp makes the name change from second to second, so the same code does not
        // map to one fixed name.
        return buildFileName(code);
    }

    /**
     * The int constant called name in the resource class (an R-like class of static ints), or
     * NO_RESOURCE when it has none.
     */
    public static int getResourceId(String name, Class<?> resourceClass) {
        try {
            // Only public fields are found. A missing name lands in the catch and gives
            // NO_RESOURCE, the same 0 that Resources.getIdentifier returns when nothing is found.
            Field field = resourceClass.getField(name);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return NO_RESOURCE;
        }
    }

    /** Reads the text out for the view (content description); null clears it. */
    public static void bind(View view, String text) {
        // Accessibility services read this text instead of the view's visible content.
        view.setContentDescription(text);
    }

    /**
     * A push notification arrived for the logged user: the stored notification list is stale, so
     * the next home refresh loads it again.
     */
    public static void handleNotification(PushNotification notification) {
        // A null notification leaves the session untouched.
        if (notification != null) {
            SessionStore.setParametersLoaded(true);
        }
    }

    /** Whether a historic appointment holds a position in the waiting list. */
    public static boolean hasPosition(CancelRequestData appointment) {
        // Handles a null boxed position safely; zero or a negative value counts as no place in the
        // list.
        return appointment.getPosition() != null && appointment.getPosition() > 0;
    }

    /** Whether the session user's personal data is confirmed as up to date. */
    public static boolean isPersonalDataConfirmed() {
        return SessionStore.isInformationUpToDate();
    }

    /**
     * Puts the editable texts in the form the edit screen shows them (e-mail trimmed and upper
     * case), so a comparison with the screen's copy only finds the user's changes. Returns the
     * same object.
     */
    public static Patient normalize(Patient patient) {
        // Changes the given object in place; a null patient or a null e-mail passes through
        // unchanged.
        if (patient != null && patient.getEmail() != null) {
            patient.setEmail(patient.getEmail().trim().toUpperCase(Locale.getDefault()));
        }
        return patient;
    }

    /**
     * Whether an appointment gets the rating row: it has been rated, can be rated, or was marked
     * as not rateable (which the row explains). Pending appointments carry none of these.
     */
    public static boolean shouldShowRating(CancelRequestData appointment) {
        // A non-zero value in either field is enough to show the row; when both are zero, the row
        // is hidden.
        return appointment.getServiceRating() != 0 || appointment.getReviewStatus() != 0;
    }
}
