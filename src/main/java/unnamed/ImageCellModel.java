/*
 * List item of view type 27 that wraps a model item with display texts, an icon drawable and a
 * background drawable. It matches a search filter against its title and its content.
 */
package unnamed;

/** A row with an icon, a title and a content text, drawn over a background drawable. */
public class ImageCellModel<M> extends ListItem<M> {

    public static final int VIEW_TYPE = 27;

    public final String title;
    public final String content;
    public final int imageRes;
    public final int backgroundRes;

    public ImageCellModel(String title, String content, int imageRes, int backgroundRes, M item) {
        super(VIEW_TYPE, item);
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    @Override
    public boolean matches(String filter) {
        return contains(title, filter) || contains(content, filter);
    }

    private static boolean contains(String text, String filter) {
        // A null filter matches every row. Otherwise both sides are upper-cased, so filter "cit"
        // matches title "Citas" because CITAS contains CIT. A null text never matches a non-null
        // filter.
        return filter == null || (text != null && text.toUpperCase().contains(filter.toUpperCase()));
    }
}
