/*
 * Models a cell holding a title and a subtitle, reported under kind code 2. Both are stored by the
 * constructor and can each be replaced through a setter, with the getters returning the latest
 * values. The icon and every year-related getter return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class LinkCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 2;

    /**
     * Stores both values as passed, with no checks; a null argument makes the matching getter
     * return null.
     */
    public LinkCell(String pCellTitle, String pCellSubtitle){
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
     * Returns null, so a caller needs a null check before unboxing the icon.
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
