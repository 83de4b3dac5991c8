/*
 * Creates a PropertyValuesHolder that animates a PointF property along a Path, with a null
 * converter so the path's points are set directly.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathAnimatorHelper {

    private PathAnimatorHelper() {
    }

    public static PropertyValuesHolder createPathValuesHolder(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
