/*
 * Holds the display data of one readings row together with the HealthRegister it stands for, which
 * the ListItem base keeps as its item. Every field is final, so a row's look is fixed when it is
 * built, and its binder picks between the selected and normal icon and background pairs.
 */
package unnamed;

/**
 * Row of the readings list: value on the left, date on the right, and the icon and background of
 * its selected and normal states (CellBinders.bindSelectableCell).
 */
public class SelectableCellModel extends ListItem<HealthRegister> {

    /**
     * SelectableListAdapter chooses a cell by the row's class, not by this number.
     */
    public static final int VIEW_TYPE = 31;

    public final String leftContent;
    public final String rightContent;
    public final int selectedIconRes;
    public final int iconRes;
    public final int selectedBackgroundRes;
    public final int backgroundRes;

    public SelectableCellModel(String leftContent, String rightContent, int selectedIconRes, int iconRes,
                               int selectedBackgroundRes, int backgroundRes, HealthRegister record) {
        // The record becomes the ListItem's item, which is why getRecord simply returns getItem.
        super(VIEW_TYPE, record);
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.selectedIconRes = selectedIconRes;
        this.iconRes = iconRes;
        this.selectedBackgroundRes = selectedBackgroundRes;
        this.backgroundRes = backgroundRes;
    }

    public HealthRegister getRecord() {
        return getItem();
    }

    public String getLeftContent() {
        return leftContent;
    }

    public String getRightContent() {
        return rightContent;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedBackgroundRes() {
        return selectedBackgroundRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }
}
