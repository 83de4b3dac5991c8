/*
 * Holds an icon value, a title and a subtitle for one row and hands them out through the cellTypes
 * getters. getCellType reports 5, and the setters let the three values change after construction.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MPersonalInformationEditableCell implements cellTypes
{
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;

    /**
     * An instance field rather than a static one, so it is read through getCellType on an object.
     * The other cell classes here use 10, 4, 6 and 8.
     */
    public final int CELL_TYPE = 5;

    /**
     * The arguments are stored as given, so null is accepted for any of them.
     */
    public MPersonalInformationEditableCell(Integer cellIcon, String cellTitle, String cellSubtitle)
    {
        _cellIcon = cellIcon;
        _cellTitle = cellTitle;
        _cellSubtitle = cellSubtitle;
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

    public void setCellIcon(Integer cellIcon) {
        _cellIcon = cellIcon;
    }

    public void setCellSubtitle(String cellSubtitle) {
        _cellSubtitle = cellSubtitle;
    }

    public void setCellTitle(String cellTitle) {
        _cellTitle = cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    /**
     * This cell carries no year data, so each of these seven year getters returns null. Callers
     * must handle null.
     */
    @Override
    public String getTitleCurrentYears() {
        return null;
    }

    @Override
    public String getTitleRemainingYears() {
        return null;
    }

    @Override
    public String getTitleYearsRetired() {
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
}
