/*
 * Immutable section title row; the title is shown as given, and no formatting is applied here.
 */
package unnamed;

/**
 * A section title row.
 */
public class TitleCellModel extends BaseItem {

    public static final int VIEW_TYPE = 101;

    public final String title;

    public TitleCellModel(String title) {
        super(VIEW_TYPE);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
