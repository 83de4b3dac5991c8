/*
 * Immutable list item, registered with BaseItem as view type 43. It stores the image resource, the
 * row's title and description, and the button's caption exactly as given.
 */
package unnamed;

/**
 * A detail row with a title and a description, next to an image button (an icon with an
 * optional caption). A tap reports the row's action id or request code.
 */
public class ImageButtonModel extends BaseItem {

    public static final int VIEW_TYPE = 43;

    public final int imageRes;
    public final String title;
    public final String description;
    public final String buttonTitle;

    public ImageButtonModel(int imageRes, String title, String description, String buttonTitle) {
        super(VIEW_TYPE);
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
