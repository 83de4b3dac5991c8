/*
 * Turns an integer ZSL mode into a CONTROL_ENABLE_ZSL capture request value on the given builder,
 * but only when DeviceQuirks reports an entry for k21.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

public class CameraZslRequestHelper {
    public CameraZslRequestHelper() {
    }

    @SuppressLint({"NewApi"})
    public void applyZslMode(int zslMode, jk.a builder) {
        // With no such entry, or with a mode other than 0 or 1, the builder is left untouched.
        if ((k21)DeviceQuirks.get(k21.class) != null)
            switch (zslMode) {
                case 0 : {
                    builder.e(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                    break;
                }
                case 1 : {
                    builder.e(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                    break;
                }
            }
    }
}
