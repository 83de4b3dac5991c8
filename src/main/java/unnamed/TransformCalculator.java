/*
 * Computes an ImageTransform for a camera frame. A rect-to-rect matrix maps the crop rectangle
 * into a rotated rectangle, then TransformUtils.getNormalizedToBuffer for the image's crop is
 * pre-concatenated, so that mapping is applied to points first. Two flags control whether rotation
 * applies and which source rectangle is used.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.camera.core.ImageProxy;

public final class TransformCalculator {

    public boolean rotationEnabled;
    public boolean useFullSize;

    public static RectF getRotatedSize(RectF input, int rotationDegrees) {
        if (TransformUtils.is90or270(rotationDegrees)) {
            // At 90 or 270 degrees, width and height swap: a 640x480 rect becomes 480x640 at the
            // origin.
            return new RectF(0, 0, input.height(), input.width());
        }
        return new RectF(0, 0, input.width(), input.height());
    }

    public final RectF getCropRect(ImageProxy imageProxy) {
        if (useFullSize) {
            // When useFullSize is set, the image's reported crop rect is used; otherwise the whole
            // buffer from 0,0 is used.
            return new RectF(imageProxy.getCropRect());
        }
        return new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
    }

    public ImageTransform computeTransform(ImageProxy imageProxy) {
        int rotationDegrees = getRotationDegrees(imageProxy);
        RectF cropRect = getCropRect(imageProxy);
        RectF rotatedRect = getRotatedSize(cropRect, rotationDegrees);
        Matrix matrix = TransformUtils.getRectToRect(cropRect, rotatedRect, rotationDegrees);
        matrix.preConcat(TransformUtils.getNormalizedToBuffer(imageProxy.getCropRect()));
        return new ImageTransform(matrix, TransformUtils.rectToSize(imageProxy.getCropRect()));
    }

    public final int getRotationDegrees(ImageProxy image) {
        // When rotation is off the result is 0, so the rotated rect keeps the source rect's width
        // and height.
        return rotationEnabled ? image.getImageInfo().getRotationDegrees() : 0;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }
}
