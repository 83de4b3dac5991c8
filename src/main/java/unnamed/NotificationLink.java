/*
 * One button of a notification on screen, built by NotificationItem.copy through the
 * three-argument constructor. The title and subtitle accessors expose the text and the style under
 * generic names.
 */
package unnamed;

/**
 * A link of a notification whose action opens urls: the button text, the url and the button's
 * style name. Same json as NotificationUrl.
 */
public class NotificationLink {

    public String text;
    public String url;
    public String style;

    /**
     * Leaves all fields null.
     */
    public NotificationLink() {
    }

    public NotificationLink(String text, String url, String style) {
        this.text = text;
        this.url = url;
        this.style = style;
    }

    /** The button text. */
    public String getTitle() {
        return text;
    }

    /** The style name of the button. */
    public String getSubtitle() {
        return style;
    }

    public String getUrl() {
        return url;
    }
}
