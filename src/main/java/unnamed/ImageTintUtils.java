/*
 * Static helper that sets an image view's tint list through ImageViewCompat, which applies it on
 * older API levels as well. The private constructor prevents instances.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Tinting of image views on every API level. */
public class ImageTintUtils {

    private ImageTintUtils() {
    }

    /** A null tint shows the image in its own colours. */
    public static void setTint(ImageView imageView, ColorStateList tint) {
        ImageViewCompat.setImageTintList(imageView, tint);
    }
}
