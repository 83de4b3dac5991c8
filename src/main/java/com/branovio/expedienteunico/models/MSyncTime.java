/*
 * Wraps a single synchronisation time string mapped from the JSON key horaSincronizacion and kept
 * unparsed.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public class MSyncTime {

  @SerializedName ("horaSincronizacion")
  public String syncTime;

  public String getTime() {
    return syncTime;
  }

  public void setTime(String time) {
    this.syncTime = time;
  }

  public MSyncTime(String time) {
    this.syncTime = time;
  }

  public MSyncTime(){
  }
}
