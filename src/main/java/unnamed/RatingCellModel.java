/*
 * A detail row holding a title and a fixed star rating under view type 63. setActionCode stores
 * the tap code through the base item's action id, and the rating is never changed after
 * construction.
 */
package unnamed;

/**
 * A detail row with a title over read-only stars (0 to 5). A tap reports the row's action code.
 */
public class RatingCellModel extends BaseItem {

    public static final int VIEW_TYPE = 63;

    public final String title;
    public final int rating;

    public RatingCellModel(String title, int rating) {
        super(VIEW_TYPE);
        this.title = title;
        this.rating = rating;
    }

    /** The code the tap reports. */
    public void setActionCode(int actionCode) {
        setActionId(actionCode);
    }

    public String getTitle() {
        return title;
    }

    public int getRating() {
        return rating;
    }
}
