/*
 * Immutable row for one timeline step: its text, whether the step has been reached, and which of
 * the two connector lines around its mark are drawn.
 */
package unnamed;

/**
 * One step of a vertical timeline. The first step hides the line above its mark and the last the
 * line below; a selected step is one already reached.
 */
public class TimelineCellModel extends BaseItem {

    public static final int VIEW_TYPE = 74;

    public final String text;
    public final boolean selected;
    /**
     * In a list of three steps, only the first sets topLineHidden and only the last sets
     * bottomLineHidden; a single step sets both, and the middle one sets neither.
     */
    public final boolean topLineHidden;
    public final boolean bottomLineHidden;

    public TimelineCellModel(String text, boolean selected, boolean topLineHidden, boolean bottomLineHidden) {
        super(VIEW_TYPE);
        this.text = text;
        this.selected = selected;
        this.topLineHidden = topLineHidden;
        this.bottomLineHidden = bottomLineHidden;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTopLineHidden() {
        return topLineHidden;
    }

    public boolean isBottomLineHidden() {
        return bottomLineHidden;
    }
}
