/*
 * Declares the getters a row exposes: an optional icon, a title and subtitle, a layout type, and
 * the labeled year and month texts.
 */
package com.branovio.expedienteunico.models.cellTypes;

/**
 * One row of the older detail lists. getCellType() tells the adapter which row layout to use;
 * the year/month texts are used only by the pension summary rows and are null elsewhere.
 */
public interface cellTypes {

    /**
     * Integer rather than int, so a row may have no icon.
     */
    Integer getCellIcon();

    String getCellTitle();

    String getCellSubtitle();

    int getCellType();

    String getSubtitleCurrentYears();

    String getSubtitleRemainingMonths();

    String getSubtitleRemainingYears();

    String getSubtitleYearsRetired();

    String getTitleCurrentYears();

    String getTitleRemainingYears();

    String getTitleYearsRetired();
}
