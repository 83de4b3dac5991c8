/*
 * Models a cell holding a title and a subtitle, reported under kind code 17. Both values come from
 * the constructor and can each be replaced through a setter, with the getters returning the latest
 * ones. The year-related getters return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class WarningMessageCell implements cellTypes {

    //** Atributos  *\\
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 17;

    /**
     * Stores both values as given with no checks; null arguments pass straight through to the
     * getters.
     */
    public WarningMessageCell(String pCellTitle, String pCellSubtitle){
        this._cellTitle = pCellTitle;
        this._cellSubtitle = pCellSubtitle;
    }

    /**
     * Returns -1 rather than null, matching the button and empty cells, so the result is always a
     * non-null Integer.
     */
    @Override
    public Integer getCellIcon() {
        return -1;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellSubtitle(String cellSubtitle) {
        this._cellSubtitle = cellSubtitle;
    }

    public void setCellTitle(String cellTitle){
        this._cellTitle = cellTitle;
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
