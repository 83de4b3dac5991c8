/*
 * Paints soft shadows: radial gradients fill the corner wedges and linear gradients fill the edge
 * strips, fading from startColor through middleColor to a fully transparent endColor. updateColors
 * derives those colors from one base color and also sets fillPaint. Each draw applies the given
 * matrix inside a save/restore pair, and both reuse static arrays that every instance overwrites
 * on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

/**
 * 阴影绘制
 */
public class ShadowPainter {

    public static final float[] linearPositions = new float[]{0f, .5f, 1f};
    /**
     * These static scratch arrays are shared by all instances and refilled before each gradient is
     * built.
     */
    public static final int[] linearColors = new int[3];
    public static final int[] radialColors = new int[4];
    public static final float[] radialPositions = new float[]{0f, 0f, .5f, 1f};

    public final Path cornerPath = new Path();
    public Paint transparentPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint edgePaint;
    public final Paint cornerPaint;

    public int startColor;
    public int middleColor;
    public int endColor;

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int shadowColor) {
        // fillPaint is created by its field initializer before this body runs, so updateColors can
        // set its color here.
        updateColors(shadowColor);

        transparentPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    /**
     * 四个角
     *
     * @param canvas      画布
     * @param matrix      矩阵
     * @param rect        圆角矩阵
     * @param rad         阴影宽度
     * @param startAngle  开始角度
     * @param sweepAngle  扫过角度
     */
    public void drawCorner(Canvas canvas, Matrix matrix, RectF rect, int rad, float startAngle,
                           float sweepAngle) {

        // A negative sweep skips rebuilding the path and growing rect, and reverses the gradient
        // colors instead.
        boolean isRTL = sweepAngle < 0;

        Path cornerPath = this.cornerPath;
        if (isRTL) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = endColor;
            radialColors[2] = middleColor;
            radialColors[3] = startColor;
        } else {
            cornerPath.rewind();
            cornerPath.moveTo(rect.centerX(), rect.centerY());
            cornerPath.arcTo(rect, startAngle, sweepAngle);
            cornerPath.close();

            // Grows rect by rad on every side, which changes the caller's RectF.
            rect.inset(-rad, -rad);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = startColor;
            radialColors[2] = middleColor;
            radialColors[3] = endColor;
        }

        // Example: a 40-wide rect with rad 10 grows to 60, giving radius 30, a start stop of 1 -
        // 10/30 ≈ 0.667 and a middle stop ≈ 0.833. A zero or negative radius draws nothing.
        float radius = rect.width() / 2;
        if (radius <= 0) return;

        float mStartRadius = 1f - (rad / radius);

        radialPositions[1] = mStartRadius;
        radialPositions[2] = mStartRadius + ((1f - mStartRadius) / 2f);

        cornerPaint.setShader(new RadialGradient(rect.centerX(), rect.centerY(), radius, radialColors,
                radialPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);

        if (!isRTL) {
            // DIFFERENCE excludes the corner's own wedge, so the shadow paints only outside it.
            canvas.clipPath(cornerPath, Region.Op.DIFFERENCE);
            canvas.drawPath(cornerPath, transparentPaint);
        }

        canvas.drawArc(rect, startAngle, sweepAngle, true, cornerPaint);

        canvas.restore();
    }

    /**
     * 四条边
     *
     * @param canvas Canvas to draw on
     * @param matrix Transformation matrix
     * @param rect   Edge boundary
     * @param rad    Radius of shadow edges
     */
    public void drawEdge(Canvas canvas, Matrix matrix, RectF rect, int rad) {
        // Keeps the bottom where it was and moves the top up by rad: with rad 10, top 0 and bottom
        // 0 become top -10 and bottom 0. The caller's rect is changed.
        rect.bottom += rad;
        rect.offset(0, -rad);

        linearColors[0] = endColor;
        linearColors[1] = middleColor;
        linearColors[2] = startColor;

        edgePaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, linearColors,
                linearPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);

        canvas.drawRect(rect, edgePaint);

        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void updateColors(int shadowColor) {
        // Alphas are out of 255: 68 at the inner edge, 20 in the middle and 0 at the outer edge.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        middleColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);

        fillPaint.setColor(startColor);
    }
}
