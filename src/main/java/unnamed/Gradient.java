package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

public class Gradient {

    public final float[] positions;
    public final int[] colors;

    /**
     * @param positions where each color of the gradient begins
     * @param colors    colors of the gradient
     */
    public Gradient(float[] positions, int[] colors) {
        // Arrays are kept as given; interpolate writes into them in place.
        this.positions = positions;
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int getColorCount() {
        return colors.length;
    }

    /**
     * Interpolate the stops between two gradients by a given percentage
     * <p>
     * Note: this should only be used if the length of both gradients matches
     *
     * @param from     interpolate from
     * @param to       interpolate to
     * @param interpol interpolate magnitude between the two
     */
    public void interpolate(Gradient from, Gradient to, float interpol) {
        // Only color lengths are compared; both positions arrays and this gradient's arrays must
        // be at least as long, or the loop throws ArrayIndexOutOfBoundsException.
        if (from.colors.length != to.colors.length) {
            throw new IllegalArgumentException(
                    "Cannot interpolate between gradients. Lengths vary (" + from.colors.length +
                            " vs " + to.colors.length + ")");
        }

        for (int i = 0; i < from.colors.length; i++) {
            // Position and color of each stop are blended with the same factor.
            this.positions[i] = MiscUtils.lerp(from.positions[i], to.positions[i], interpol);
            this.colors[i] = GammaEvaluator.evaluate(interpol, from.colors[i], to.colors[i]);
        }
    }
}
