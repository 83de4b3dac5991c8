/*
 * Tracking response read by Gson: status code and message strings, an MHeaderHelper under
 * Encabezado and a list of MEventHelper under Eventos. Unlike the other response helpers it has a
 * setter for the events, so callers can replace that list after parsing.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MTrackingResponseHelper
{
    @SerializedName("CodRespuesta")
    private String _responseCode;
    @SerializedName("MensajeRespuesta")
    private String _responseMessage;
    @SerializedName("Encabezado")
    private MHeaderHelper _header;
    @SerializedName("Eventos")
    private List<MEventHelper> _events;

    public List<MEventHelper> getEvents() {
        return _events;
    }

    public MHeaderHelper getHeader() {
        return _header;
    }

    public String getResponseCode() {
        return _responseCode;
    }

    public String getResponseMessage() {
        return _responseMessage;
    }

    public void setEvents(List<MEventHelper> pEvents) {
        _events = pEvents;
    }
}
