/*
 * Data holder for one inbox message as parsed from the service, with public fields plus getters
 * and setters. The origin is not declared here: getOrigin comes from ServiceMessage.
 * NotificationItem.copy reads every getter here, so a new field must also be copied there to reach
 * the screens.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.NotificationAction;
import com.branovio.expedienteunico.models.enums.NotificationTarget;
import java.util.List;

/**
 * One message of the notifications inbox. A pushed notification is also a service message, so
 * its origin is the ServiceMessage origin.
 */
public class Notification extends ServiceMessage {

    public long id;
    public String title;
    public String description;
    public String date;
    public NotificationTarget target;
    /**
     * An int, so it reads 0 when the message carries none.
     */
    public int priority;
    /**
     * When true, the item counts as pending and is marked read on the server once opened (see
     * NotificationItem.isActive and isTrackable).
     */
    public boolean readingControl;
    public boolean read;
    public NotificationAction action;
    /**
     * May be null; NotificationItem.copy turns null into an empty list of NotificationLink.
     */
    public List<NotificationUrl> urls;

    public Notification() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public NotificationTarget getTarget() {
        return target;
    }

    public void setTarget(NotificationTarget target) {
        this.target = target;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isReadingControl() {
        return readingControl;
    }

    public void setReadingControl(boolean readingControl) {
        this.readingControl = readingControl;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public NotificationAction getAction() {
        return action;
    }

    public void setAction(NotificationAction action) {
        this.action = action;
    }

    public List<NotificationUrl> getUrls() {
        return urls;
    }

    public void setUrls(List<NotificationUrl> urls) {
        this.urls = urls;
    }
}
