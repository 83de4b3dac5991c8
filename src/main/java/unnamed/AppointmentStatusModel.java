/*
 * One list row built from display strings and the model behind it, registered under its own view
 * type. matches serves the list search: the filter is compared case-insensitively against the
 * date, health center, service or specialty, and status text, and any one hit keeps the row.
 */
package unnamed;

/**
 * A list row with an optional status (icon and text; a null icon hides both), a date, a place, a
 * service or specialty and an action text. The search matches the texts shown.
 *
 * @param <M> model behind the row
 */
public class AppointmentStatusModel<M> extends ListItem<M> {

    /**
     * Passed to ListItem as this row's view type.
     */
    public static final int VIEW_TYPE = 77;

    /**
     * Null hides both the status icon and the status text.
     */
    public final Integer statusIconRes;
    public final String statusText;
    public final String date;
    public final String healthCenter;
    public final String serviceSpecialty;
    /**
     * Shown on the row but not searched by matches.
     */
    public final String action;

    public AppointmentStatusModel(Integer statusIconRes, String statusText, String date, String healthCenter,
                                  String serviceSpecialty, String action, M item) {
        super(VIEW_TYPE, item);
        this.statusIconRes = statusIconRes;
        this.statusText = statusText;
        this.date = date;
        this.healthCenter = healthCenter;
        this.serviceSpecialty = serviceSpecialty;
        this.action = action;
    }

    public Integer getStatusIconRes() {
        return statusIconRes;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getDate() {
        return date;
    }

    public String getHealthCenter() {
        return healthCenter;
    }

    public String getServiceSpecialty() {
        return serviceSpecialty;
    }

    public String getAction() {
        return action;
    }

    @Override
    public boolean matches(String filter) {
        // Example: filter "lab" matches a row whose serviceSpecialty is "Laboratorio", since both
        // sides are upper-cased before comparing.
        return contains(date, filter) || contains(healthCenter, filter)
                || contains(serviceSpecialty, filter) || contains(statusText, filter);
    }

    /** Case-insensitive; a null text never matches. */
    private static boolean contains(String text, String filter) {
        // A null filter would throw here, so callers pass a non-null string.
        return text != null && text.toUpperCase().contains(filter.toUpperCase());
    }
}
