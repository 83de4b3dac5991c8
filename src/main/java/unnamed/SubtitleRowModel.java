/*
 * Carries one subtitle string as a list item of view type 21, distinct from 73, fixed at
 * construction.
 */
package unnamed;

/** A section subtitle between the rows of a detail screen. */
public class SubtitleRowModel extends BaseItem {

    public static final int VIEW_TYPE = 21;

    public final String subtitle;

    public SubtitleRowModel(String subtitle) {
        super(VIEW_TYPE);
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
