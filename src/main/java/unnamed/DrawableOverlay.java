/*
 * Overlay host that adds and removes drawables on the overlay of the view given at construction,
 * fetched once and kept.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class DrawableOverlay implements OverlayHost {

  public final ViewOverlay overlay;

  public DrawableOverlay(View view) {
    this.overlay = view.getOverlay();
  }

  @Override
  public void addDrawable(Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void removeDrawable(Drawable drawable) {
    overlay.remove(drawable);
  }
}
