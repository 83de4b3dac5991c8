/*
 * A general surgery cell with a title, a subtitle and an Integer icon, all changeable through
 * setters; getCellType returns 1.
 */
package com.branovio.expedienteunico.models.surgeryModels;

public class MSurgeryGeneralCell  implements SurgeryCellType{

    /**
     * Fixed at 1 for every instance.
     */
    private final int CELL_TYPE = 1;
    private String _cellTitle;
    private String _cellSubtitle;
    /**
     * A boxed Integer, so it may be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer _cellIcon;

    /*Constructor*/
    public MSurgeryGeneralCell(String cellTitle, String cellSubtitle, Integer cellIcon) {
        this._cellTitle = cellTitle;
        this._cellSubtitle = cellSubtitle;
        this._cellIcon = cellIcon;
    }

    /*Getters*/
    public Integer getCellIcon() {
        return _cellIcon;
    }
    public String getCellSubtitle() {
        return _cellSubtitle;
    }
    public String getCellTitle() {return _cellTitle;}

    /*Setters*/
    public void setCellIcon(Integer cellIcon) {
        this._cellIcon = cellIcon;
    }
    public void setCellSubtitle(String cellSubtitle) {
        this._cellSubtitle = cellSubtitle;
    }
    public void setCellTitle(String cellTitle) {
        this._cellTitle = cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }
}
