package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

/**
 * Utility methods for matching a {@link Size} against a {@link Rational} aspect ratio.
 *
 */
public final class AspectRatioUtils {

    /**
     * The ratio for 4:3.
     */
    public static final Rational FOUR_THREE = new Rational(4, 3);
    /**
     * The ratio for 3:4.
     */
    public static final Rational THREE_FOUR = new Rational(3, 4);
    /**
     * The ratio for 16:9.
     */
    public static final Rational SIXTEEN_NINE = new Rational(16, 9);
    /**
     * The ratio for 9:16.
     */
    public static final Rational NINE_SIXTEEN = new Rational(9, 16);

    private AspectRatioUtils() {
    }

    /**
     * Checks whether the streams with the {@link Size} match the {@link Rational}.
     *
     * <p>The function returns true if the size has exactly the ratio, or if the size is large
     * enough and one of its width or height is aligned to the ratio.
     *
     * @param size        the {@link Size} of the stream.
     * @param targetRatio  the aspect ratio to match in rational.
     * @return true if the streams with the {@link Size} matches aspect ratio.
     */
    public static boolean matchesRatio(Size size, Rational targetRatio) {
        // A null target never matches, but size must be non-null.
        if (targetRatio == null) {
            return false;
        }
        // Firstly try exact matching, and then condition based on the size aligns.
        Rational otherRatio = new Rational(size.getWidth(), size.getHeight());
        if (targetRatio.equals(otherRatio)) {
            return true;
        } else if (SizeUtils.getArea(size)
                >= SizeUtils.getArea(SizeUtils.MIN_SIZE)) {
            // Check for approximate ratio matching based on the size if the size is large
            // enough.
            return isAlignedToRatio(size, targetRatio);
        }
        return false;
    }

    /**
     * Checks the {@link Size} is aligned to the aspect ratio in either vertical or
     * horizontal axis, within 16 pixels, where the aligned axis is a multiple of 16.
     *
     * @param size        the {@link Size} of the stream.
     * @param targetRatio  the aspect ratio to match in rational.
     * @return true if the {@link Size} aligns with the ratio.
     */
    public static boolean isAlignedToRatio(Size size, Rational targetRatio) {
        final int THRESHOLD = 16;
        int width = size.getWidth();
        int height = size.getHeight();
        Rational swappedTargetRatio = new Rational(targetRatio.getDenominator(),
                targetRatio.getNumerator());

        // When both axes are multiples of 16, either could be padded. With 1920x1088 and 16:9,
        // height 1072 scales to about 1905.8, inside (1904, 1936), so it matches.
        if (width % THRESHOLD == 0 && height % THRESHOLD == 0) {
            int possibleTargetHeight = Math.max(
                    0,
                    height - THRESHOLD);
            int possibleTargetWidth = Math.max(
                    0, width - THRESHOLD);
            return isCloseToRatio(possibleTargetHeight, width, targetRatio)
                    || isCloseToRatio(possibleTargetWidth, height, swappedTargetRatio);

        } else if (width % THRESHOLD == 0) {
            // Only the width is aligned, so the height is scaled by the ratio and compared to the
            // width.
            return isCloseToRatio(height, width, targetRatio);
        } else if (height % THRESHOLD == 0) {
            // Only the height is aligned, so the width is scaled by the inverted ratio and
            // compared to the height.
            return isCloseToRatio(width, height, swappedTargetRatio);
        } else {
            return false;
        }
    }

    /**
     * Check the size is close to target ratio in either width or height.
     *
     * @param otherAxis   length of other axis.
     * @param dividableBy length of the axis to compare with, a multiple of 16.
     * @param targetRatio  the aspect ratio is used to calculate the target axis length of the
     *                    size multiplier.
     * @return true if the aspect ratio is near to the target ratio
     */
    public static boolean isCloseToRatio(int otherAxis, int dividableBy, Rational targetRatio) {
        final int THRESHOLD = 16;
        // Callers must pass an axis that is a multiple of 16.
        ArgumentChecks.checkArgument(dividableBy % THRESHOLD == 0);

        // For 1080 at 16:9 this gives 1920. The match needs the open interval (dividableBy - 16,
        // dividableBy + 16), with a lower bound of at least 0.
        double multipliedTarget =
                ((double) (otherAxis * targetRatio.getNumerator())) / targetRatio.getDenominator();
        return multipliedTarget > Math.max(
                0,
                (dividableBy - THRESHOLD)) && multipliedTarget < dividableBy + THRESHOLD;
    }

    /**
     * A {@link Comparator} for sorting {@link Rational} by the distance with the given
     * {@link Rational}.
     */
    public static final class RatioDistanceComparator implements Comparator<Rational> {

        public Rational target;

        public RatioDistanceComparator(Rational target) {
            this.target = target;
        }

        @Override
        public int compare(Rational r1, Rational r2) {
            // Equal ratios return 0 without float rounding.
            if (r1.equals(r2)) {
                return 0;
            }

            Float diff1 = Math.abs(r1.floatValue() - target.floatValue());
            Float diff2 = Math.abs(r2.floatValue() - target.floatValue());

            // The ratio nearer the target sorts first, and equal float distances return 0.
            return (int) Math.signum(diff1 - diff2);
        }
    }
}
