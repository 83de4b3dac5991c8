/*
 * Models a cell holding a title and a subtitle, reported under kind code 3. Both values are set by
 * the constructor and can each be replaced later through their setters, and the getters return
 * whatever was stored last. The icon and every year-related getter return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class HeaderCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 3;

    /**
     * Stores both values as given; either may be null, in which case the matching getter returns
     * null.
     */
    public HeaderCell(String pCellTitle, String pCellSubtitle){
        this._cellTitle = pCellTitle;
        this._cellSubtitle = pCellSubtitle;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellSubtitle(String pCellSubtitle) {
        this._cellSubtitle = pCellSubtitle;
    }

    public void setCellTitle(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

    /**
     * Returns null rather than -1, unlike the button and empty cells.
     */
    @Override
    public Integer getCellIcon() {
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
