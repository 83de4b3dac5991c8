/*
 * Carries an icon, title and subtitle for an address row in a list of cells, and reports its cell
 * type as 11 through the cellTypes interface. Every year-related title and subtitle getter of that
 * interface returns null here.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MDirectionCell implements cellTypes {
    /**
     * An instance field, not a static one, so reading it needs an object; getCellType returns it.
     */
    public final int CELL_TYPE = 11;
    /**
     * Boxed Integer, so the icon may be null.
     */
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;

    public MDirectionCell(Integer cellIcon, String cellTitle, String cellSubtitle){
        _cellIcon = cellIcon;
        _cellTitle = cellTitle;
        _cellSubtitle = cellSubtitle;
    }

    public Integer getCellIcon() {
        return _cellIcon;
    }

    @Override public int getCellType() {
        return CELL_TYPE;
    }

    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellIcon(Integer cellIcon) {
        _cellIcon = cellIcon;
    }

    public void setCellSubtitle(String cellSubtitle) {
        _cellSubtitle = cellSubtitle;
    }

    public void setCellTitle(String cellTitle) {
        _cellTitle = cellTitle;
    }

    /**
     * Returns null, like each of the year getters below.
     */
    @Override public String getSubtitleCurrentYears() {
        return null;
    }

    @Override public String getSubtitleRemainingMonths() {
        return null;
    }

    @Override public String getSubtitleRemainingYears() {
        return null;
    }

    @Override public String getSubtitleYearsRetired() {
        return null;
    }

    @Override public String getTitleCurrentYears() {
        return null;
    }

    @Override public String getTitleRemainingYears() {
        return null;
    }

    @Override public String getTitleYearsRetired() {
        return null;
    }
}
