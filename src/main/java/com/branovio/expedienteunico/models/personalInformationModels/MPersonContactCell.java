/*
 * Holds the data for a list cell of type 7 that shows an icon and three title and subtitle pairs.
 * The icon and the first pair can be changed after construction. The second and third pairs are
 * fixed by the constructor and can only be read. Every cellTypes years getter returns null for
 * this cell.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MPersonContactCell implements cellTypes {

    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;
    private String _cellTitle2;
    private String _cellSubtitle2;
    private String _cellTitle3;
    private String _cellSubtitle3;

    /**
     * This instance constant is returned by getCellType and tells this cell apart from others,
     * such as the type 9 email cell.
     */
    public final int CELL_TYPE = 7;

    public MPersonContactCell(Integer cellIcon, String cellTitle, String cellSubtitle, String cellTitle2, String cellSubtitle2, String cellTitle3, String cellSubtitle3) {
        this._cellIcon = cellIcon;
        this._cellTitle = cellTitle;
        this._cellSubtitle = cellSubtitle;
        this._cellTitle2 = cellTitle2;
        this._cellSubtitle2 = cellSubtitle2;
        this._cellTitle3 = cellTitle3;
        this._cellSubtitle3 = cellSubtitle3;
    }

    @Override
    public Integer getCellIcon() {
        return _cellIcon;
    }

    @Override
    public String getCellSubtitle() {
        return _cellSubtitle;
    }

    /**
     * The second and third pairs have getters only, so changing them means building a new cell.
     */
    public String getCellSubtitle2() {
        return _cellSubtitle2;
    }

    public String getCellSubtitle3() {
        return _cellSubtitle3;
    }

    @Override
    public String getCellTitle() {
        return _cellTitle;
    }

    public String getCellTitle2() {
        return _cellTitle2;
    }

    public String getCellTitle3() {
        return _cellTitle3;
    }

    public void setCellIcon(Integer _cellIcon) {
        this._cellIcon = _cellIcon;
    }

    public void setCellSubtitle(String _cellSubtitle) {
        this._cellSubtitle = _cellSubtitle;
    }

    public void setCellTitle(String _cellTitle) {
        this._cellTitle = _cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    @Override
    public String getTitleYearsRetired() {
        return null;
    }

    @Override
    public String getTitleRemainingYears() {
        return null;
    }

    @Override
    public String getTitleCurrentYears() {
        return null;
    }

    @Override
    public String getSubtitleYearsRetired() {
        return null;
    }

    @Override
    public String getSubtitleRemainingYears() {
        return null;
    }

    @Override
    public String getSubtitleRemainingMonths() {
        return null;
    }

    @Override
    public String getSubtitleCurrentYears() {
        return null;
    }
}
