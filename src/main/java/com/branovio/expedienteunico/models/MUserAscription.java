/*
 * Holds a user's health area, full name and list of health centres, read from the JSON keys
 * areaSalud, nombreCompleto and centrosSalud.
 */
package com.branovio.expedienteunico.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MUserAscription {

  @SerializedName ("areaSalud")
  private String _healthArea;
  @SerializedName ("nombreCompleto")
  private String _fullName;
  /**
   * The getter and setter hand out and keep this list by reference, so callers share it with the
   * instance.
   */
  @SerializedName ("centrosSalud")
  private List<MHealthCenter> _healthCenters;

  public MUserAscription(String healthArea, String fullName, List<MHealthCenter> healthCenters) {
    _healthArea = healthArea;
    _fullName = fullName;
    _healthCenters = healthCenters;
  }

  public String getFullName() {
    return _fullName;
  }

  public String getHealthArea() {
    return _healthArea;
  }

  public List<MHealthCenter> getHealthCenters() {
    return _healthCenters;
  }

  public void setFullName( String fullName ) {
    this._fullName = fullName;
  }

  public void setHealthArea( String healthArea ) {
    this._healthArea = healthArea;
  }

  public void setHealthCenters( List<MHealthCenter> healthCenters ) {
    this._healthCenters = healthCenters;
  }
}
