/*
 * One entry of a tracking response's event list, filled by Gson from keys such as Evento,
 * FechaHora and RecibidoPor and read only through getters.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MEventHelper
{
    @SerializedName("Evento")
    private String _event;
    /**
     * This is the only Date field among these helpers, so Gson must turn the FechaHora text into a
     * java.util.Date with its configured date handling. The other helpers keep dates as strings.
     */
    @SerializedName("FechaHora")
    private Date _hourDate;
    @SerializedName("NumeroOrigen")
    private String _origenNumber;
    @SerializedName("RecibidoPor")
    private String _receivedBy;
    @SerializedName("Servicio")
    private String _service;
    @SerializedName("Unidad")
    private String _unit;

    public String getEvent() {
        return _event;
    }

    public Date getHourDate() {
        return _hourDate;
    }

    public String getOrigenNumber() {
        return _origenNumber;
    }

    public String getReceivedBy() {
        return _receivedBy;
    }

    public String getService() {
        return _service;
    }

    public String getUnit() {
        return _unit;
    }
}
