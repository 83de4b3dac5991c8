/*
 * Plain holder for one link as parsed from the service. NotificationItem.copy reads its three
 * getters to build a NotificationLink.
 */
package unnamed;

/**
 * One link of an OPEN_URL notification: text shown, target url and button style.
 */
public class NotificationUrl {

    /**
     * Any field left unset stays null and is passed on as null.
     */
    public String text;
    public String url;
    public String style;

    public NotificationUrl() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
