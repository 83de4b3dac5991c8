/*
 * Models a cell with no data, reported under kind code 0: title, subtitle and every year-related
 * getter return null, and the icon getter returns -1.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class EmptyCell implements cellTypes {

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 0;

    /**
     * Takes no arguments because the class keeps no fields besides its kind code.
     */
    public EmptyCell(){

    }

    @Override
    public Integer getCellIcon() {
        return -1;
    }

    @Override
    public String getCellSubtitle() {
        return null;
    }

    @Override
    public String getCellTitle() {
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

    /**
     * Accepts a title but stores nothing, so getCellTitle keeps returning null afterwards.
     */
    public void setCellTitle(String pCellTitle){

    }
}
