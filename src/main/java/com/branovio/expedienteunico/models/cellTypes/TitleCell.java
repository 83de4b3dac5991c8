/*
 * Models a cell with an icon, a title and a subtitle, reported under kind code 15. Three
 * constructors fill different subsets: icon and title, title and subtitle, or nothing at all, and
 * any field left out stays null. Each field also has a setter, and getCellSubtitle and
 * get_cellSubtitle both return the same subtitle field. The year-related getters all return null.
 */
package com.branovio.expedienteunico.models.cellTypes;

public class TitleCell implements cellTypes{

    //** Atributos  *\\
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;

    //** Constante con el tipo  *\\
    public final int CELL_TYPE = 15;

    /**
     * Leaves the subtitle null until set_cellSubtitle is called.
     */
    public TitleCell(Integer pCellIcon, String pCellTitle){
        this._cellIcon = pCellIcon;
        this._cellTitle = pCellTitle;
    }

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

    public String get_cellSubtitle() {
        return _cellSubtitle;
    }

    public void setCellIcon(Integer _cellIcon) {
        this._cellIcon = _cellIcon;
    }

    public void setCellTitle(String _cellTitle) {
        this._cellTitle = _cellTitle;
    }

    public void set_cellSubtitle(String pCellSubtitle) {
        this._cellSubtitle = pCellSubtitle;
    }

    /**
     * Leaves the icon null, so getCellIcon returns null for a cell built this way.
     */
    public TitleCell(String pCellTitle, String pCellSubtitle){
        this._cellTitle = pCellTitle;
        this._cellSubtitle = pCellSubtitle;
    }

    public TitleCell(){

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
