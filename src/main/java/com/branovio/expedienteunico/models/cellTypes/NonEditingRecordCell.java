/*
 * Models a cell holding a title and a subtitle, reported under kind code 18. The title can be
 * replaced through setCellTitle, but the subtitle has no setter and keeps the value given to the
 * constructor. The icon and every year-related getter return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class NonEditingRecordCell implements cellTypes{

    //** Atributos  *\\
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 18;

    /**
     * Both values are stored as given; passing null makes the matching getter return null.
     */
    public NonEditingRecordCell(String pCellTitle, String pCellSubtitle){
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

    /**
     * Only the title is mutable; getCellSubtitle keeps returning the constructor's value.
     */
    public void setCellTitle(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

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
