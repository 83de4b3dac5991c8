/*
 * Resolves an IBinder to a km3 in one of three ways. A null binder gives null. A binder in this
 * process that already implements km3 is returned directly. Any other binder is wrapped in a new
 * tl3.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends mr3 implements km3 {

    public static km3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        if (localInterface instanceof km3) {
            return (km3) localInterface;
        }
        return new tl3(binder);
    }
}
