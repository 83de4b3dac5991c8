/*
 * Supplies linear interpolation for floats and ints, plus five shared TimeInterpolator instances
 * created once when the class loads.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared time interpolators and linear interpolation helpers.
 */
public class InterpolatorHolder {

  /**
   * A factor of 0 gives f1 and 1 gives f2, and values outside 0..1 extrapolate; for example
   * lerp(10, 20, 0.25f) = 10 + 0.25 * 10 = 12.5.
   */
  public static float lerp(final float f1, final float f2, final float interpolationFactor) {
    final float distance = f2 - f1;
    return f1 + (interpolationFactor * distance);
  }

  public static int lerp(final int i1, final int i2, final float interpolationFactor) {
    final float distance = i2 - i1;
    // The offset is rounded half up by Math.round: lerp(0, 5, 0.5f) gives round(2.5) = 3, and
    // lerp(5, 0, 0.5f) gives 5 + round(-2.5) = 5 - 2 = 3.
    return i1 + Math.round(interpolationFactor * distance);
  }

  public static final TimeInterpolator linearInterpolator;

  public static final TimeInterpolator anticipateInterpolator;

  public static final TimeInterpolator overshootInterpolator;

  public static final TimeInterpolator bounceInterpolator;

  public static final TimeInterpolator decelerateInterpolator;

  static {
    linearInterpolator = new LinearInterpolator();
    anticipateInterpolator = new ch0();
    overshootInterpolator = new bh0();
    bounceInterpolator = new xa1();
    decelerateInterpolator = new DecelerateInterpolator();
  }

}
