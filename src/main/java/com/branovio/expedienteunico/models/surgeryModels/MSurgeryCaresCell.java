/*
 * A surgery cell holding only a status value, with getCellType returning the constant 3 through
 * SurgeryCellType.
 */
package com.branovio.expedienteunico.models.surgeryModels;

public class MSurgeryCaresCell implements SurgeryCellType {

    /**
     * An instance field rather than a static one, but final, so every instance reports 3.
     */
    private final int CELL_TYPE = 3;
    private Integer _surgeryStatus;

    /*Constructor*/
    public MSurgeryCaresCell(Integer surgeryStatus) {
        this._surgeryStatus = surgeryStatus;
    }

    /*Getters*/
    public Integer getSurgeryStatus() {
        return _surgeryStatus;
    }

    /*Setters*/
    public void setSurgeryStatus(Integer _surgeryStatus) {
        this._surgeryStatus = _surgeryStatus;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }
}
