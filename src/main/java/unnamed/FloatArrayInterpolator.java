/*
 * Maps input in [0,1] onto a curve given as evenly spaced samples, interpolating linearly between
 * neighbouring samples.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Input gap between samples; for example, 5 values give 0.25.
        this.step = 1.0f / (float) (values.length - 1);
    }

    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // For 5 values and input 0.6: position = min(int(2.4), 3) = 2, the fraction is
        // (0.6-0.5)/0.25 = 0.4, and the output is values[2] + 0.4*(values[3]-values[2]).
        int position = Math.min((int) (((float) (this.values.length - 1)) * input), this.values.length - 2);
        float step = this.step;
        return this.values[position] + ((input - (((float) position) * step)) / step * (this.values[position + 1] - this.values[position]));
    }
}
