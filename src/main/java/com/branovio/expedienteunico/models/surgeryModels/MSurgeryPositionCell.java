/*
 * Holds the values of a surgery position cell: status, current position, totals of surgeries and
 * urgencies, registration and surgery dates, and a completion percentage. The constructor fills
 * all of them and the setters can replace them. getCellType returns 2. Every numeric field is a
 * boxed Integer and both dates are plain strings, so nothing here parses, validates or bounds
 * them.
 */
package com.branovio.expedienteunico.models.surgeryModels;

public class  MSurgeryPositionCell implements SurgeryCellType {

    private final int CELL_TYPE = 2;
    private Integer _surgeryStatus;
    private Integer _currentPosition;
    private Integer _SurgeriesTotal;
    private Integer _UrgenciesTotal;
    private String _registerDate;
    private String _surgeryDate;
    /**
     * No range is enforced, so the getter returns exactly the Integer passed in, including null or
     * a value outside 0 to 100.
     */
    private Integer _completionPercentage;

    /*Constructor*/
    public MSurgeryPositionCell(
          Integer surgeryStatus,
          Integer currentPosition,
          Integer surgeriesTotal,
          Integer urgenciesTotal,
          String registerDate,
          String surgeryDate,
          Integer completionPercentage) {

        // Each constructor argument maps to one field in declaration order, and none is checked
        // for null.
        this._surgeryStatus = surgeryStatus;
        this._currentPosition = currentPosition;
        this._SurgeriesTotal = surgeriesTotal;
        this._UrgenciesTotal = urgenciesTotal;
        this._registerDate = registerDate;
        this._surgeryDate = surgeryDate;
        this._completionPercentage = completionPercentage;
    }


    /*Getters*/
    public Integer getCompletionPercentage() { return _completionPercentage; }
    public Integer getCurrentPosition() { return _currentPosition; }
    public String getRegisterDate() {return _registerDate;}
    public Integer getSurgeriesTotal() { return _SurgeriesTotal; }
    public String getSurgeryDate() { return _surgeryDate; }
    public Integer getSurgeryStatus() {
        return _surgeryStatus;
    }
    public Integer getUrgenciesTotal() { return _UrgenciesTotal; }

    /*Setters*/
    public void setCompletionPercentage(Integer completionPercentage) { this._completionPercentage = completionPercentage; }
    public void setCurrentPosition(Integer _currentPosition) { this._currentPosition = _currentPosition; }
    public void setRegisterDate(String registerDate) { this._registerDate = registerDate; }
    public void setSurgeriesTotal(Integer surgeriesTotal) { this._SurgeriesTotal = surgeriesTotal; }
    public void setSurgeryDate(String surgeryDate) { this._surgeryDate = surgeryDate; }
    public void setSurgeryStatus(Integer _surgeryStatus) {
        this._surgeryStatus = _surgeryStatus;
    }
    public void setUrgenciesTotal(Integer urgenciesTotal) { this._UrgenciesTotal = urgenciesTotal; }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }
}
