/*
 * Carries one subtitle string as a list item of view type 73, fixed at construction.
 */
package unnamed;

/** A section subtitle of the tracking screen. */
public class SubtitleCellModel extends BaseItem {

    public static final int VIEW_TYPE = 73;

    public final String subtitle;

    public SubtitleCellModel(String subtitle) {
        super(VIEW_TYPE);
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
