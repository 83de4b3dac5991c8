/*
 * Row model holding one image resource id under view type 20, fixed at construction.
 */
package unnamed;

/** The large icon at the top of a detail screen. */
public class DetailImageModel extends BaseItem {

    public static final int VIEW_TYPE = 20;

    public final int imageRes;

    public DetailImageModel(int imageRes) {
        super(VIEW_TYPE);
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
