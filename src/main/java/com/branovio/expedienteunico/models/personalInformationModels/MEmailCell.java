/*
 * Holds the icon, title and subtitle of a list cell that reports type 9 to the code that renders
 * cellTypes rows. The constructor sets the three values, and setters can replace them later. Every
 * years-related getter of the interface returns null, because this cell carries none of those
 * values.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MEmailCell implements cellTypes {

    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;

    /**
     * This is an instance field, not a static one, so reading it needs an object. getCellType
     * returns it, and it is the only value that tells this cell apart from the other cellTypes
     * rows.
     */
    public final int CELL_TYPE = 9;

    public MEmailCell(Integer cellIcon, String cellTitle, String cellSubtitle) {
        this._cellIcon = cellIcon;
        this._cellTitle = cellTitle;
        this._cellSubtitle = cellSubtitle;
    }

    @Override
    public Integer getCellIcon() {
        return _cellIcon;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellIcon(Integer _cellIcon) {
        this._cellIcon = _cellIcon;
    }

    public void setCellSubtitle(String _cellSubtitle) {
        this._cellSubtitle = _cellSubtitle;
    }

    public void setCellTitle(String _cellTitle) {
        this._cellTitle = _cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    /**
     * This getter and the six after it all return null, so code that reads them from a cellTypes
     * reference must handle null for this cell.
     */
    @Override
    public String getTitleYearsRetired() {
        return null;
    }

    @Override
    public String getTitleRemainingYears() {
        return null;
    }

    @Override
    public String getTitleCurrentYears() {
        return null;
    }

    @Override
    public String getSubtitleYearsRetired() {
        return null;
    }

    @Override
    public String getSubtitleRemainingYears() {
        return null;
    }

    @Override
    public String getSubtitleRemainingMonths() {
        return null;
    }

    @Override
    public String getSubtitleCurrentYears() {
        return null;
    }
}
