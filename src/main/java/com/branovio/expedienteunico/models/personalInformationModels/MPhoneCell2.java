/*
 * Same shape as MPhoneCell: icon value, title, subtitle, and own and notification flags, exposed
 * through the cellTypes getters. The only difference is that getCellType reports 8, so code that
 * branches on the type number treats it as a separate row kind. The flag setters only store the
 * new value.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MPhoneCell2 implements cellTypes
{
    private Integer _cellIcon;
    private String _cellTitle;
    private String _cellSubtitle;
    private boolean _isOwn;
    private boolean _hasNotifications;

    /**
     * The value 8 is the sole difference from MPhoneCell, which reports 6 for an otherwise
     * identical row.
     */
    public final int CELL_TYPE = 8;

    /**
     * Stores each argument unchanged; null is accepted for icon, title and subtitle.
     */
    public MPhoneCell2(Integer cellIcon, String cellTitle, String cellSubtitle, boolean isOwn,
                      boolean hasNotifications)
    {
        _cellIcon = cellIcon;
        _cellTitle = cellTitle;
        _cellSubtitle = cellSubtitle;
        _isOwn = isOwn;
        _hasNotifications = hasNotifications;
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

    public void setCellIcon(Integer cellIcon) {
        _cellIcon = cellIcon;
    }

    public void setCellSubtitle(String cellSubtitle) {
        _cellSubtitle = cellSubtitle;
    }

    public void setCellTitle(String cellTitle) {
        _cellTitle = cellTitle;
    }

    @Override
    public int getCellType() {
        return CELL_TYPE;
    }

    public boolean isOwn() {
        return _isOwn;
    }

    public boolean hasNotifications() {
        return _hasNotifications;
    }

    /**
     * Only stores the flag, with no derived action code, unlike MPhone.setOwn.
     */
    public void setOwn(boolean own) {
        _isOwn = own;
    }

    public void setHasNotifications(boolean hasNotifications) {
        _hasNotifications = hasNotifications;
    }

    /**
     * This row carries no year data, so each year title and subtitle getter returns null.
     */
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

    @Override
    public String getSubtitleYearsRetired() {
        return null;
    }

    @Override
    public String getSubtitleCurrentYears() {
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
}
