/*
 * The screens' own copy of a notification, built from Notification through copy, which turns each
 * NotificationUrl into a NotificationLink. Identity goes by id when either side has a positive id,
 * otherwise by title, date and text. Null lists and a null origin become empty values, so callers
 * need not check for null.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.NotificationAction;
import com.branovio.expedienteunico.models.enums.NotificationTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification as the app's screens show and store it: the inbox message, its links and whether
 * it was read. Its json field names are those of Notification, so either json reads as this.
 */
public class NotificationItem {

    public long id;
    public String title;
    public String description;
    public String date;
    public NotificationTarget target;
    public int priority;
    public String origin;
    public boolean readingControl;
    public boolean read;
    public NotificationAction action;
    public List<NotificationLink> urls;

    public NotificationItem() {
    }

    /** Copies a notification parsed from the service. */
    public static NotificationItem from(Notification notification) {
        NotificationItem item = new NotificationItem();
        item.copy(notification);
        return item;
    }

    /**
     * A null input gives an empty list, not null.
     */
    public static List<NotificationItem> fromList(List<Notification> notifications) {
        List<NotificationItem> items = new ArrayList<>();
        if (notifications != null) {
            for (Notification notification : notifications) {
                items.add(from(notification));
            }
        }
        return items;
    }

    /**
     * Overwrites every field. urls always gets a new list, so changing the item's links never
     * changes the source notification.
     */
    public final void copy(Notification notification) {
        id = notification.getId();
        title = notification.getTitle();
        description = notification.getDescription();
        date = notification.getDate();
        target = notification.getTarget();
        priority = notification.getPriority();
        origin = notification.getOrigin();
        readingControl = notification.isReadingControl();
        read = notification.isRead();
        action = notification.getAction();
        urls = new ArrayList<>();
        if (notification.getUrls() != null) {
            for (NotificationUrl url : notification.getUrls()) {
                urls.add(new NotificationLink(url.getText(), url.getUrl(), url.getStyle()));
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The message text. */
    public String getMessage() {
        return description;
    }

    /** The message text, as the detail screen shows it. */
    public String getContent() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public NotificationTarget getTarget() {
        return target;
    }

    public boolean isPersonal() {
        return target == NotificationTarget.PERSONAL;
    }

    /** The system the notification comes from; "AUTORIZADO" for the authorized persons' ones. */
    public String getType() {
        // A null origin becomes Constants.EMPTY, so callers can compare it without a null check.
        return origin != null ? origin : Constants.EMPTY;
    }

    public NotificationAction getAction() {
        return action;
    }

    public List<NotificationLink> getLinks() {
        // When urls is null, each call returns a new empty list that is not stored, so adding to
        // it has no effect.
        return urls != null ? urls : new ArrayList<>();
    }

    /** Whether reading it is tracked (it is marked read on the server once opened). */
    public boolean isTrackable() {
        return readingControl;
    }

    /** Counted among the pending ones: only notifications whose reading is tracked. */
    public boolean isActive() {
        return readingControl;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * The same notification: same id when it has one, otherwise same title, date and text.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }
        NotificationItem other = (NotificationItem) obj;
        // If either id is positive, only the ids are compared. Example: ids 5 and 5 are equal
        // whatever the text; ids 5 and 0 are never equal; ids 0 and 0 fall through to title, date
        // and text.
        if (id > 0 || other.id > 0) {
            return id == other.id;
        }
        return same(title, other.title) && same(date, other.date) && same(description, other.description);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: positive-id items hash by id, and the others hash by title and
        // date only, which equal items always share.
        if (id > 0) {
            return Long.valueOf(id).hashCode();
        }
        return (title != null ? title.hashCode() : 0) * 31 + (date != null ? date.hashCode() : 0);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
