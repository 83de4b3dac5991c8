/*
 * Models a titled cell reported under kind code 16, and the title is the only data it holds. The
 * title can be replaced through setCellTitle. Subtitle and every year-related getter return null,
 * and the icon getter returns -1 rather than null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class ButtonCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 16;

    public ButtonCell(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

    /**
     * Returns -1, not null, so a caller reading the icon of this cell gets a non-null Integer that
     * it can unbox.
     */
    @Override
    public Integer getCellIcon() {
        return -1;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    /**
     * Replaces the title after construction, and getCellTitle returns the new value from then on.
     */
    public void setCellTitle(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

    @Override
    public String getCellSubtitle() {
        return null;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    @Override
    public String getSubtitleCurrentYears() {
        return null;
    }

    @Override
    public String getSubtitleRemainingMonths() {
        return null;
    }

    @Override
    public String getSubtitleRemainingYears() {
        return null;
    }

    @Override
    public String getSubtitleYearsRetired() {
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
    public String getTitleYearsRetired() {
        return null;
    }
}
