/*
 * Holds an icon value, a title, a subtitle and a SelectableType for one row, with getCellType
 * reporting 4. Icon, title and subtitle have setters. The SelectableType is fixed at construction
 * and read only through getSelectableType.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MPersonalInformationSelectableCell implements cellTypes
{
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;
    /**
     * Set only by the constructor; no setter exists, so it stays as passed, including null.
     */
    private SelectableType _type;

    public final int CELL_TYPE = 4;

    public MPersonalInformationSelectableCell(Integer cellIcon, String cellTitle, String cellSubtitle,
                                       SelectableType type) {
        _cellIcon = cellIcon;
        _cellTitle = cellTitle;
        _cellSubtitle = cellSubtitle;
        _type = type;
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

    /**
     * Not part of the overridden cellTypes getters, so a caller must hold this concrete class to
     * read it.
     */
    public SelectableType getSelectableType() {
        return _type;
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
     * This cell holds no year data, so each of the seven year getters returns null.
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
