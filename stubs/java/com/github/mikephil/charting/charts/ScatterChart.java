// Stand-in for the missing MPAndroidChart library (com.github.mikephil.charting), with only what the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws scatter data sets as points inside a plot area with an X axis, left/right Y axes and an
 * optional legend. The X axis shows a window of at most the visible X range, which
 * {@link #moveViewToX(float)} and horizontal drags move. A tap selects the nearest entry, or
 * clears the selection when nothing (or the already selected entry) is hit. Zoom gestures are not
 * supported, so the zoom flags are only recorded. Offsets and sizes are in dp.
 */
public class ScatterChart extends View {

    /** Point shapes; only circles are drawn. */
    public enum ScatterShape { CIRCLE }

    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    private final float density;
    private final int touchSlop;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ScatterData data;
    private Description description;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoomEnabled;
    private float extraTopOffset;
    private float extraRightOffset;
    private float dragOffsetX;
    private float maxVisibleXRange = Float.MAX_VALUE;
    /** Requested left edge of the visible window in X units; NaN means the axis minimum. */
    private float requestedLeft = Float.NaN;
    private OnChartValueSelectedListener listener;
    private Entry selectedEntry;

    // Geometry of the last layout pass (see computeGeometry).
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax, windowLeft, windowWidth;
    private float[] yLabels = new float[0];

    private float downX, lastX;
    private boolean dragging;

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(ScatterData data) {
        this.data = data;
        selectedEntry = null;
        invalidate();
    }

    /** Removes the data (the "no data" text shows again) and the selection. */
    public void clear() {
        data = null;
        selectedEntry = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoomEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
        invalidate();
    }

    /** How far (dp) the data may be dragged past either end of the X axis. */
    public void setDragOffsetX(float offset) {
        this.dragOffsetX = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
        invalidate();
    }

    /** The window shows at most maxXRange X units (the whole axis when it is shorter). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        this.maxVisibleXRange = Math.max(minXRange, maxXRange);
        invalidate();
    }

    /** Scrolls so the visible window starts at xValue (kept within the axis and drag offset). */
    public void moveViewToX(float xValue) {
        requestedLeft = xValue;
        invalidate();
    }

    private boolean isEmpty() {
        return data == null || data.getEntryCount() <= 0;
    }

    private float dp(float value) {
        return value * density;
    }

    // ---- layout ----

    private boolean computeGeometry() {
        if (isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float[] b = data.getBounds();
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? b[0] : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? b[1] : xAxis.getAxisMaximum();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        float lo = b[2], hi = b[3];
        if (hi == lo) {
            hi += 1f;
            lo -= 1f;
        }
        float space = (hi - lo) * 0.1f;
        yMin = lo - space;
        yMax = hi + space;
        yLabels = axisValues(yMin, yMax, 6, 0f, false);

        textPaint.setTextSize(dp(10f));
        float labelHeight = textPaint.getFontSpacing();
        float yLabelWidth = 0f;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(formatNumber(v, yLabels)));
        }
        float pad = dp(8f);
        float legendHeight = legendHeight();
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabels = xAxis.isEnabled() ? labelHeight + dp(4f) : 0f;
        content.set(pad + (axisLeft.isEnabled() ? yLabelWidth + dp(4f) : 0f),
                pad + dp(extraTopOffset) + (legendTop ? legendHeight : 0f) + (xTop ? xLabels : 0f),
                getWidth() - pad - dp(extraRightOffset) - (axisRight.isEnabled() ? yLabelWidth + dp(4f) : 0f),
                getHeight() - pad - (legendTop ? 0f : legendHeight) - (xTop ? 0f : xLabels));
        if (content.width() <= 0 || content.height() <= 0) {
            return false;
        }

        windowWidth = maxVisibleXRange > 0 ? Math.min(xMax - xMin, maxVisibleXRange) : xMax - xMin;
        float slack = dp(dragOffsetX) * windowWidth / content.width();
        float left = Float.isNaN(requestedLeft) ? xMin : requestedLeft;
        windowLeft = Math.max(xMin - slack, Math.min(left, xMax - windowWidth + slack));
        return true;
    }

    private float xPx(float x) {
        return content.left + (x - windowLeft) / windowWidth * content.width();
    }

    private float yPx(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /**
     * Label positions between min and max: exactly count evenly spaced values when forced,
     * otherwise multiples of a round interval of about (max - min) / count, at least granularity.
     */
    private static float[] axisValues(float min, float max, int count, float granularity, boolean force) {
        double range = max - min;
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            return new float[0];
        }
        if (force) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = (float) (min + (count == 1 ? 0 : range * i / (count - 1)));
            }
            return values;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = Math.round(raw / magnitude);
        double interval = (digit > 5 ? 10 : Math.max(1, digit)) * magnitude;
        if (interval < granularity) {
            interval = granularity;
        }
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(min / interval) * interval;
        for (int i = 0; i < 1000 && first + i * interval <= max + interval * 1e-6; i++) {
            double v = first + i * interval;
            values.add((float) (Math.abs(v) < interval * 1e-6 ? 0 : v));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** Plain number with as many decimals as the label step needs. */
    private static String formatNumber(float value, float[] labels) {
        float step = labels.length > 1 ? Math.abs(labels[1] - labels[0]) : 1f;
        int decimals = step >= 1f || step == 0f ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(noDataTextColor);
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        if (!computeGeometry()) {
            return;
        }
        float[] xLabels = axisValues(windowLeft, windowLeft + windowWidth, xAxis.getLabelCount(),
                xAxis.getGranularity(), xAxis.isForceLabelsEnabled());

        // Grid lines.
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (float v : xLabels) {
                float x = xPx(v);
                if (x >= content.left - 1 && x <= content.right + 1) {
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                for (float v : yLabels) {
                    canvas.drawLine(content.left, yPx(v), content.right, yPx(v), paint);
                }
            }
        }

        // Axis lines and labels.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(10f));
        float ascent = -textPaint.ascent();
        if (xAxis.isEnabled()) {
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = top ? content.top : content.bottom;
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = xAxis.getValueFormatter();
            float textY = top ? content.top - dp(4f) - textPaint.descent() : content.bottom + dp(4f) + ascent;
            for (float v : xLabels) {
                float x = xPx(v);
                if (x >= content.left - 1 && x <= content.right + 1) {
                    String label = formatter != null ? formatter.getFormattedValue(v) : formatNumber(v, xLabels);
                    canvas.drawText(label != null ? label : "", x, textY, textPaint);
                }
            }
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                canvas.drawText(formatNumber(v, yLabels), content.left - dp(4f), yPx(v) + ascent / 2f, textPaint);
            }
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (float v : yLabels) {
                canvas.drawText(formatNumber(v, yLabels), content.right + dp(4f), yPx(v) + ascent / 2f, textPaint);
            }
        }

        // Points, values and the selection cross, clipped to the plot area.
        canvas.save();
        canvas.clipRect(content);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (IScatterDataSet set : data.getDataSets()) {
            float radius = dp(set.getScatterShapeSize()) / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX()), y = yPx(e.getY());
                if (x < content.left - radius || x > content.right + radius) {
                    continue;
                }
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.getValueTextSize() > 0f) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(formatNumber(e.getY(), yLabels), x, y - radius - dp(2f), textPaint);
                }
            }
        }
        if (selectedEntry != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(HIGHLIGHT_COLOR);
            paint.setStrokeWidth(dp(1f));
            float x = xPx(selectedEntry.getX()), y = yPx(selectedEntry.getY());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        canvas.restore();

        drawLegend(canvas);
    }

    /** Data sets that have a label, in order. */
    private List<IScatterDataSet> legendSets() {
        List<IScatterDataSet> sets = new ArrayList<>();
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                sets.add(set);
            }
        }
        return sets;
    }

    private float legendLineHeight() {
        textPaint.setTextSize(dp(legend.getTextSize()));
        return Math.max(textPaint.getFontSpacing(), dp(legend.getFormSize()));
    }

    private float legendHeight() {
        if (!legend.isEnabled()) {
            return 0f;
        }
        int n = legendSets().size();
        if (n == 0) {
            return 0f;
        }
        int lines = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? n : 1;
        return lines * legendLineHeight() + dp(4f);
    }

    private void drawLegend(Canvas canvas) {
        List<IScatterDataSet> sets = legendSets();
        if (!legend.isEnabled() || sets.isEmpty()) {
            return;
        }
        float lineHeight = legendLineHeight();
        float formSize = dp(legend.getFormSize());
        float formSpace = dp(5f);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[sets.size()];
        float total = 0f, widest = 0f;
        for (int i = 0; i < sets.size(); i++) {
            widths[i] = formSize + formSpace + textPaint.measureText(sets.get(i).getLabel());
            total += widths[i] + (i > 0 ? dp(legend.getXEntrySpace()) : 0f);
            widest = Math.max(widest, widths[i]);
        }
        float blockWidth = vertical ? widest : total;
        float startX;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                startX = content.right - blockWidth;
                break;
            case CENTER:
                startX = (getWidth() - blockWidth) / 2f;
                break;
            default:
                startX = content.left;
        }
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(8f) : getHeight() - dp(8f) - legendHeight() + dp(4f);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float x = startX, y = top;
        for (int i = 0; i < sets.size(); i++) {
            IScatterDataSet set = sets.get(i);
            float centerY = y + lineHeight / 2f;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, paint);
            } else {
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, paint);
            }
            float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(set.getLabel(), x + formSize + formSpace, baseline, textPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i] + dp(legend.getXEntrySpace());
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop && computeGeometry()
                        && windowWidth < xMax - xMin) {
                    dragging = true;
                    lastX = event.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && computeGeometry()) {
                    requestedLeft = windowLeft - (event.getX() - lastX) * windowWidth / content.width();
                    computeGeometry();
                    requestedLeft = windowLeft;
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectAt(event.getX(), event.getY());
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the visible entry nearest to the touch point; a second tap on it deselects it. */
    private void selectAt(float px, float py) {
        Entry nearest = null;
        int nearestSet = -1;
        if (computeGeometry()) {
            float best = dp(500f);
            List<IScatterDataSet> sets = data.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                IScatterDataSet set = sets.get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = xPx(e.getX()), y = yPx(e.getY());
                    if (x < content.left || x > content.right) {
                        continue;
                    }
                    float distance = (float) Math.hypot(x - px, y - py);
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = s;
                    }
                }
            }
        }
        if (nearest == null || nearest == selectedEntry) {
            selectedEntry = null;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        selectedEntry = nearest;
        invalidate();
        if (listener != null) {
            listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
    }
}
