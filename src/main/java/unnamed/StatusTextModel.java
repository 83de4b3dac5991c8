/*
 * Describes a list row of view type 42 with a title, a content line, optional status text and its
 * color resource. The item the row stands for goes to ListItem. Filtering by matches looks only at
 * the title and the content, never at the status.
 */
package unnamed;

/**
 * A row with a title, a content line and an optional status label whose text color is a color
 * resource (statusColorRes is only read when there is a status).
 */
public class StatusTextModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 42;

    public final String title;
    public final String content;
    public final String status;
    /**
     * Boxed so that it can be null when the row has no status.
     */
    public final Integer statusColorRes;

    public StatusTextModel(String title, String content, String status, Integer statusColorRes, M item) {
        super(VIEW_TYPE, item);
        this.title = title;
        this.content = content;
        this.status = status;
        this.statusColorRes = statusColorRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusColorRes() {
        return statusColorRes;
    }

    /** Rows stay visible when the search text is in the title or the content. */
    @Override
    public boolean matches(String filter) {
        // Both sides are upper-cased, so the filter "card" matches a title "Cardiology". An empty
        // filter matches every row with a non-null title or content, because contains("") is true.
        // A null title or content is skipped, but a null filter throws here.
        String upper = filter.toUpperCase();
        return (title != null && title.toUpperCase().contains(upper))
                || (content != null && content.toUpperCase().contains(upper));
    }
}
