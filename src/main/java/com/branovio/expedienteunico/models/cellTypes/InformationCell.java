/*
 * Models a cell with an optional icon, a title and a subtitle, reported under kind code 1. Two
 * constructors fill it: one takes all three values, the other only title and subtitle and leaves
 * the icon null. Every value has a setter, and the year-related getters all return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class InformationCell implements cellTypes{

    //** Atributos  *\\
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 1;

    /**
     * Full constructor; the Integer icon is stored as given and may itself be null.
     */
    public InformationCell(Integer pCellIcon, String pCellTitle, String pCellSubtitle){
        this._cellIcon = pCellIcon;
        this._cellTitle = pCellTitle;
        this._cellSubtitle = pCellSubtitle;
    }

    /**
     * Returns null when the object was built with the two-argument constructor and no icon was set
     * later, so callers must check before unboxing.
     */
    @Override
    public Integer getCellIcon() {
        return _cellIcon;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public void setCellIcon(Integer pCellIcon){
        this._cellIcon = pCellIcon;
    }

    public void setCellSubtitle(String pCellSubtitle) {
        this._cellSubtitle = pCellSubtitle;
    }

    public void setCellTitle(String pCellTitle){
        this._cellTitle = pCellTitle;
    }

    public InformationCell(String pCellTitle, String pCellSubtitle){
        this._cellTitle = pCellTitle;
        this._cellSubtitle = pCellSubtitle;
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
