package com.branovio.expedienteunico.utils.helpers.postal;

import java.util.Date;

import unnamed.fk2;

/**
 * Tracking event with getters only. Every field is null until it is populated from outside the
 * class.
 */
public class MEventHelper
{
    @fk2("Evento")
    private String _event;
    @fk2("FechaHora")
    private Date _hourDate;
    @fk2("NumeroOrigen")
    private String _origenNumber;
    @fk2("RecibidoPor")
    private String _receivedBy;
    @fk2("Servicio")
    private String _service;
    @fk2("Unidad")
    private String _unit;

    public String getEvent() {
        return _event;
    }

    /**
     * Returns the mutable Date itself, so a caller changing it alters this event.
     */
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
