/*
 * A display cell for the blood type list that holds an icon, a title and a subtitle, and fits the
 * shared cellTypes interface used to fill rows. Only the icon, title and subtitle getters return
 * data. Each years-related getter returns null, since this cell carries no such values.
 * getCellType reports a fixed type so callers can tell this kind of cell apart.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

/**
 * This class helps to fill the cells of the RV from the BloodType Fragment
 */

public class MBloodCell implements cellTypes {

    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;
    /**
     * The same for every instance and returned by getCellType. It is final, so none of the setters
     * can change it.
     */
    private final int CELL_TYPE = 3;

    public MBloodCell(Integer _cellIcon, String _cellTitle, String _cellSubtitle) {
        this._cellIcon = _cellIcon;
        this._cellTitle = _cellTitle;
        this._cellSubtitle = _cellSubtitle;
    }

    @Override
    public Integer getCellIcon() {
        return _cellIcon;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getTitleYearsRetired() {
        // This getter and the other years title and subtitle getters below all return null, so
        // code reading them must handle null for this kind of cell.
        return null;
    }

    @Override
    public String getTitleCurrentYears() {
        return null;
    }

    @Override
    public String getTitleRemainingYears() {
        return null;
    }

    @Override
    public String getSubtitleYearsRetired() {
        return null;
    }

    @Override
    public String getSubtitleCurrentYears() {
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
    public int getCellType() {
        return this.CELL_TYPE;
    }

    //# setters
    public void setCellIcon(Integer _cellIcon) {
        this._cellIcon = _cellIcon;
    }

    public void setCellSubtitle(String _cellSubtitle) {
        this._cellSubtitle = _cellSubtitle;
    }

    public void setCellTitle(String _cellTitle) {
        this._cellTitle = _cellTitle;
    }
}
