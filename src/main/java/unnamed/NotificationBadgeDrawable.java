/*
 * Drawable that paints a count inside a rounded, bordered pill, or nothing at all. Callers set the
 * size in dp, then call setBadgeRect to place the pill in pixels; draw paints the background, then
 * the border, then the centred count. Every setter calls invalidateSelf so the host repaints.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded badge with a count, drawn as the foreground of the notification icon's frame. Width
 * and height are in dp; BadgeHelper places it over the icon's top-right corner.
 */
public class NotificationBadgeDrawable extends Drawable {

    /** Counts above this are shown as "99+". */
    public static final int MAX_NUMBER = 99;

    /**
     * Display density; multiplies the dp sizes and the border width into pixels.
     */
    public final float density;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * width and height are in dp. They take effect only when setBadgeRect runs next, because
     * badgeRect is not recomputed when they change.
     */
    public int width;
    public int height;
    /**
     * Zero or negative hides the badge; see draw.
     */
    public int number;
    /** Where the badge is drawn inside the drawable's bounds. */
    public final Rect badgeRect = new Rect();

    public NotificationBadgeDrawable(float density) {
        this.density = density;
        backgroundPaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2dp wide, for example 4 px at density 2.
        borderPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.RED);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Builds the drawable with the density of the context's display.
     */
    public static NotificationBadgeDrawable create(Context context) {
        return new NotificationBadgeDrawable(context.getResources().getDisplayMetrics().density);
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    /** The border and the count share this colour. */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        textPaint.setColor(color);
        invalidateSelf();
    }

    public void setWidth(int width) {
        this.width = width;
        invalidateSelf();
    }

    public void setHeight(int height) {
        this.height = height;
        invalidateSelf();
    }

    public void setNumber(int number) {
        this.number = number;
        invalidateSelf();
    }

    public int getNumber() {
        return number;
    }

    /**
     * Example: width 20 at density 2 gives 40 px; at density 1.5 it gives 30.
     */
    public int getBadgeWidthPx() {
        return Math.round(width * density);
    }

    public int getBadgeHeightPx() {
        return Math.round(height * density);
    }

    /** Sets where inside the bounds the badge is drawn. */
    public void setBadgeRect(int left, int top) {
        // Uses the current width and height, so set those first; calling this while they are 0
        // leaves an empty rect and nothing is drawn.
        badgeRect.set(left, top, left + getBadgeWidthPx(), top + getBadgeHeightPx());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (number <= 0 || badgeRect.isEmpty()) {
            return;
        }
        RectF rect = new RectF(badgeRect);
        // A stroke is centred on its path, so pulling the rect in by half the stroke width keeps
        // the whole border inside badgeRect.
        float inset = borderPaint.getStrokeWidth() / 2;
        rect.inset(inset, inset);
        // Half the height gives round ends. Example: a 40 px tall badgeRect at density 2 is inset
        // by 2 px per side, so the rect is 36 px tall with radius 18.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // Example: 150 shows "99+", while 99 shows "99".
        String text = number > MAX_NUMBER ? MAX_NUMBER + "+" : String.valueOf(number);
        // Text height follows the pill: 36 px of height gives 21.6 px text.
        textPaint.setTextSize(rect.height() * 0.6f);
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the glyphs sit centred vertically on centerY.
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, rect.centerX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter go to all three paints so the badge fades and tints as one
        // piece.
        backgroundPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
