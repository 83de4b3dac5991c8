/*
 * Models a section cell that carries only a title, an icon reference and an info description. It
 * reports the fixed cell type 2 and returns null for the subtitle and every year-related field of
 * the cellTypes interface. Both constructors set the title and icon, and the shorter one leaves
 * the description empty.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

public class MSectionCell implements cellTypes {

  /**
   * Kept per instance and returned unchanged by getCellType.
   */
  private final int CELL_TYPE = 2;

  private String _cellTitle;
  /**
   * Boxed Integer, so the icon may be null.
   */
  private Integer _cellIcon;
  private String _infoDescription;

  public MSectionCell(String cellTitle, Integer cellIcon) {
    _cellTitle = cellTitle;
    _cellIcon = cellIcon;
    // Starts as an empty string rather than null when no description is given.
    _infoDescription = "";
  }

  public MSectionCell(String cellTitle, Integer cellIcon, String infoDescription) {
    _cellTitle = cellTitle;
    _cellIcon = cellIcon;
    _infoDescription = infoDescription;
  }

  @Override
  public Integer getCellIcon() {
    return _cellIcon;
  }

  @Override
  public String getCellTitle() {
    return _cellTitle;
  }

  public String getInfoDescription() {
    return _infoDescription;
  }

  public void setCellIcon(Integer cellIcon) {
    this._cellIcon = cellIcon;
  }

  public void setCellTitle(String cellTitle) {
    this._cellTitle = cellTitle;
  }

  public void setInfoDescription(String infoDescription) {
    this._infoDescription = infoDescription;
  }

  @Override
  public int getCellType() {
    return CELL_TYPE;
  }

  @Override
  public String getCellSubtitle() {
    // This getter and the year getters below all return null, so callers reading them from this
    // cell must handle null.
    return null;
  }

  @Override
  public String getTitleCurrentYears() {
    return null;
  }

  @Override
  public String getSubtitleCurrentYears() {
    return null;
  }

  @Override
  public String getTitleRemainingYears() {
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
  public String getTitleYearsRetired() {
    return null;
  }

  @Override
  public String getSubtitleYearsRetired() {
    return null;
  }
}
