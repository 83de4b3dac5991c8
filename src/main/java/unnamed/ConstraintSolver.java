/*
 * Positions layout widgets from their anchors. getRootWidgets splits the widgets into collected
 * (those not in layout plus all they reach through children and anchors) and remainder (the rest).
 * solveAll walks only remainder, so it must run after getRootWidgets. solveWidget solves each
 * anchor target first, then sets x and y bounds. Progress is kept on the widgets themselves in
 * collectVisited and solved, which nothing here resets; the target sets are separate storage
 * reached through addTarget and getTargetSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class for solving a constraint system.
 */
public class ConstraintSolver {
    public int horizontalGroupIndex = -1;

    public int verticalGroupIndex = -1;

    public boolean isStrict = false;

    public final int[] indices = {-1, -1};

    public List<LayoutWidget> horizontalWidgets = new ArrayList<>();

    public List<LayoutWidget> verticalWidgets = new ArrayList<>();

    /**
     * Filled by addTarget with orientation 0; getTargetSet(0) returns this same set, not a copy.
     */
    public HashSet<LayoutWidget> horizontalTargets = new HashSet<>();

    public HashSet<LayoutWidget> verticalTargets = new HashSet<>();

    /**
     * Cache for getRootWidgets and the list collectDependencies appends to; getRootWidgets casts
     * it to ArrayList, so assigning another List type would throw ClassCastException.
     */
    public List<LayoutWidget> collected = new ArrayList<>();

    public List<LayoutWidget> remainder = new ArrayList<>();

    public List<LayoutWidget> widgets;

    public ConstraintSolver(List<LayoutWidget> widgets) {
        this.widgets = widgets;
    }

    public ConstraintSolver(List<LayoutWidget> widgets, boolean isStrict) {
        this.widgets = widgets;
        this.isStrict = isStrict;
    }

    /**
     * Add target for the given orientation (0 horizontal, 1 vertical).
     */
    public void addTarget(LayoutWidget target, int orientation) {
        // Orientations other than 0 and 1 are ignored, and re-adding a target has no effect
        // because the set keeps one copy.
        HashSet<LayoutWidget> set = null;
        if (orientation == 0) {
            set = horizontalTargets;
        }
        else if (orientation == 1) {
            set = verticalTargets;
        }
        else {
            return;
        }
        set.add(target);
    }

    /**
     * Get the widgets that are laid out with the specified orientation.
     */
    public List<LayoutWidget> getWidgetList(int orientation) {
        // Returns the live list, so callers that add to it change solver state; any other
        // orientation gives null.
        if (orientation == 0) {
            return horizontalWidgets;
        }
        if (orientation == 1) {
            return verticalWidgets;
        }
        return null;
    }

    /**
     * Get the widgets that are constrained with the specified orientation.
     */
    public Set<LayoutWidget> getTargetSet(int orientation) {
        if (orientation == 0) {
            return horizontalTargets;
        }
        if (orientation == 1) {
            return verticalTargets;
        }
        return null;
    }

    /**
     * Collect the widgets that are not in layout together with their dependencies;
     * all other widgets are kept as the remainder.
     */
    public List<LayoutWidget> getRootWidgets() {
        // Once anything is collected, later calls return the cached list and leave remainder as it
        // was; if no widget was out of layout, the scan repeats on every call.
        if (!collected.isEmpty()) return collected;
        int maxWidgets = widgets.size();
        for (int i = 0; i < maxWidgets; i++) {
            LayoutWidget widget = widgets.get(i);
            if (!widget.inLayout) {
                collectDependencies((ArrayList<LayoutWidget>) collected, widget);
            }
        }
        remainder.clear();
        remainder.addAll(widgets);
        remainder.removeAll(collected);
        return collected;
    }

    /**
     * Recursively collect passed widgets and its dependencies.
     */
    public final void collectDependencies(ArrayList<LayoutWidget> collected, LayoutWidget widget) {
        // The visited flag stops repeats and anchor cycles; because it stays set on the widget, a
        // widget collected earlier is not added again.
        if (widget.collectVisited) return;
        collected.add(widget);
        widget.collectVisited = true;
        // A fixed widget is kept, but its children and anchor targets are not followed.
        if (widget.isFixed()) return;
        if (widget instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup) widget;
            int count = group.childCount;
            for (int i = 0; i < count; i++) {
                collectDependencies(collected, group.children[i]);
            }
        }
        for (WidgetAnchor anchor : widget.anchors) {
            WidgetAnchor target = anchor.target;
            if (target != null) {
                LayoutWidget targetWidget = target.owner;
                // Anchors aimed at the parent are skipped, so a child does not pull in its parent
                // group and, through it, every sibling.
                if (targetWidget != widget.getParent()) collectDependencies(collected, targetWidget);
            }
        }
    }

    /**
     * Solve and set absolute values of the passed widget.
     */
    public final void solveWidget(LayoutWidget widget) {
        // Widgets that are out of layout or fixed keep their bounds and are not marked solved.
        if (!widget.inLayout) return;
        if (widget.isFixed()) return;
        // The right anchor wins over the left, and position is the right edge. Example: a left
        // anchor to a target's LEFT side at x 40, with margin 8 and width 30, gives 40 + 8 + 30 =
        // 78, so the bounds are 48 to 78.
        WidgetAnchor anchor = widget.rightAnchor.target;
        boolean fromRight = anchor != null;
        if (!fromRight) anchor = widget.leftAnchor.target;
        int targetPosition = 0;
        if (anchor != null) {
            LayoutWidget targetWidget = anchor.owner;
            if (!targetWidget.solved) solveWidget(targetWidget);
            WidgetAnchor.AnchorSide side = anchor.side;
            if (side == WidgetAnchor.AnchorSide.RIGHT) targetPosition = anchor.owner.x + anchor.owner.getWidth();
            else if (side == WidgetAnchor.AnchorSide.LEFT) targetPosition = anchor.owner.x;
        }
        int position;
        if (fromRight) {
            position = targetPosition - widget.rightAnchor.getMargin();
        }
        else {
            position = targetPosition + (widget.leftAnchor.getMargin() + widget.getWidth());
        }
        widget.setHorizontalBounds(position - widget.getWidth(), position);
        // A baseline anchor overrides top and bottom: with target y 10, target baseline 20 and own
        // baseline 12, y is 18. Height here comes from the height field.
        WidgetAnchor baselineTarget = widget.baselineAnchor.target;
        if (baselineTarget != null) {
            LayoutWidget targetWidget = baselineTarget.owner;
            if (!targetWidget.solved) solveWidget(targetWidget);
            LayoutWidget owner = baselineTarget.owner;
            int y = owner.y + owner.baseline - widget.baseline;
            widget.setVerticalBounds(y, widget.height + y);
            widget.solved = true;
            return;
        }
        // Without a vertical anchor or a matching target side, the widget is placed relative to 0.
        position = 0;
        anchor = widget.bottomAnchor.target;
        boolean fromBottom = anchor != null;
        if (!fromBottom) anchor = widget.topAnchor.target;
        if (anchor != null) {
            LayoutWidget targetWidget = anchor.owner;
            if (!targetWidget.solved) solveWidget(targetWidget);
            WidgetAnchor.AnchorSide side = anchor.side;
            if (side == WidgetAnchor.AnchorSide.BOTTOM) position = anchor.owner.y + anchor.owner.getHeight();
            else if (side == WidgetAnchor.AnchorSide.TOP) position = anchor.owner.y;
        }
        int verticalEnd;
        // From the bottom, the margin is subtracted from the target edge; from the top, margin and
        // height are added, so verticalEnd is the bottom edge in both cases.
        if (fromBottom) {
            verticalEnd = position - widget.bottomAnchor.getMargin();
        }
        else {
            verticalEnd = position + (widget.topAnchor.getMargin() + widget.getHeight());
        }
        widget.setVerticalBounds(verticalEnd - widget.getHeight(), verticalEnd);
        widget.solved = true;
    }

    /**
     * Solve and set absolute values to the remaining widgets.
     */
    public void solveAll() {
        // A collected widget is positioned only when a remainder widget anchors to it and it is in
        // layout.
        int count = remainder.size();
        for (int i = 0; i < count; i++) {
            solveWidget(remainder.get(i));
        }
    }
}
