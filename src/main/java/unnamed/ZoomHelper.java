/*
 * Sets a new target rotation on a use-case builder and, when the rotation turns by a quarter turn,
 * swaps the width and height of the target resolution.
 */
package unnamed;

import android.util.Size;

public final class ZoomHelper {
    private ZoomHelper() {
    }

    public static void applyRotation(final UseCaseSettings.Builder<?, ?, ?> builder, int newRotation) {
        final OutputSettings currentConfiguration = (OutputSettings) builder.getSettings();
        // -1 is the default passed to getTargetRotation, so it means no rotation was set.
        int oldRotation = -1;
        oldRotation = currentConfiguration.getTargetRotation(oldRotation);
        // The rotation is written when none was set or it differs; an equal value is left alone.
        if (oldRotation == -1 || oldRotation != newRotation) {
            (OutputSettings.Builder.class.cast(builder)).setTargetRotation(newRotation);
        }
        // No swap when either side is -1 or nothing changed.
        if (oldRotation == -1 || newRotation == -1 || oldRotation == newRotation) {
            return;
        }
        int oldRotationDegrees = OrientationUtil.toDegrees(oldRotation);
        int newRotationDegrees = OrientationUtil.toDegrees(newRotation);
        // A quarter turn swaps width and height
        if (Math.abs(oldRotationDegrees - newRotationDegrees) % 180 == 90) {
            // Example: 0 to 270 degrees gives 270 % 180 = 90, so 1920x1080 becomes 1080x1920; 90
            // to 270 gives 0 and keeps the size.
            Size resolution = currentConfiguration.getTargetResolution((Size) null);
            if (resolution != null) {
                OutputSettings.Builder.class.cast(builder).setTargetResolution(new Size(resolution.getHeight(), resolution.getWidth()));
            }
        }
    }
}
