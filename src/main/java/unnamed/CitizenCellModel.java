/*
 * Immutable header row built on BaseItem with VIEW_TYPE 44, holding a bitmap, a name and an id
 * number for the getters to read.
 */
package unnamed;

import android.graphics.Bitmap;

/** Header row of a scanned national id: the photo (when the document has one), name and number. */
public class CitizenCellModel extends BaseItem {

    public static final int VIEW_TYPE = 44;

    public final Bitmap image;
    public final String name;
    /**
     * The number is kept as a long, so leading zeros of a document number are not kept.
     */
    public final long id;

    public CitizenCellModel(Bitmap image, String name, long id) {
        super(VIEW_TYPE);
        this.image = image;
        this.name = name;
        this.id = id;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }
}
