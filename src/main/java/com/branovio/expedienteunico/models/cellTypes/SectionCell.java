/*
 * Models a cell that holds only a title, reported under kind code 4. The title is fixed at
 * construction since the class offers no setter, and the icon, subtitle and every year-related
 * getter return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class SectionCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 4;

    /**
     * Stores the title as passed; getCellTitle returns a null title unchanged.
     */
    public SectionCell(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

    @Override
    public String getCellTitle() {
        return this._cellTitle;
    }

    /**
     * Returns null, not -1, so callers must check before unboxing.
     */
    @Override
    public Integer getCellIcon() {
        return null;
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
