/*
 * Models a cell with a title, a subtitle and a boolean state, reported under kind code 8. Title
 * and subtitle are fixed at construction, while the state can be read through getCellState and
 * changed through setCellState. The icon and all year-related getters return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class CheckCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;
    private String _cellSubtitle;
    private boolean _cellState;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 8;

    public CheckCell(String pCellTitle, String pCellSubtitle, boolean pCellState){
        this._cellTitle = pCellTitle;
        this._cellState = pCellState;
        this._cellSubtitle = pCellSubtitle;
    }

    /**
     * Returns the state last passed to setCellState, or the constructor's pCellState if the setter
     * has not been called.
     */
    public boolean getCellState(){
        return this._cellState;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellState(boolean pState){
        this._cellState = pState;
    }

    /**
     * Returns null, so a caller must check before unboxing the icon.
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
