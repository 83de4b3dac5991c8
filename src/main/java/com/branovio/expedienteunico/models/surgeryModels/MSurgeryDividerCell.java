/*
 * A surgery cell that carries only a title, set once in the constructor with no setter;
 * getCellType returns 4.
 */
package com.branovio.expedienteunico.models.surgeryModels;

public class MSurgeryDividerCell implements SurgeryCellType {

    private final int CELL_TYPE = 4;
    private String _cellTitle;

    /*Constructor*/
    public MSurgeryDividerCell(String title) {
        this._cellTitle = title;
    }

    /*Getters*/
    public String getCellTitle() {
        return _cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }
}
