/*
 * Wraps an existing Surface as a SurfaceRequestBase whose surface future is already complete, so
 * callers get the surface without waiting.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * A {@link SurfaceRequestBase} with a fixed output {@link Surface}.
 */
public final class SurfaceInput extends SurfaceRequestBase {

    public final Surface surface;

    public SurfaceInput(Surface surface) {
        // Size and format are left to SurfaceRequestBase's no-argument constructor.
        this.surface = surface;
    }

    public SurfaceInput(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }

    @Override
    public ListenableFuture<Surface> getSurfaceFuture() {
        // The future is complete from the start, so nothing has to produce the surface later.
        return Futures.immediateFuture(surface);
    }
}
