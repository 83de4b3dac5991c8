package com.branovio.expedienteunico.utils.helpers.medicines;

import unnamed.fk2;

/**
 * Used to retrieve the status of the current delivery.
 */
public class MDeliveryStatusHelper {

    /**
     * No setters are declared, so unset fields keep Java defaults: null, 0 and false.
     */
    @fk2("descripcion") private String _description;
    @fk2("codEstado") private int _statusCode;
    @fk2("completado") private boolean _completed;

    public String getDescription() {
        return _description;
    }

    public int getStatusCode() {
        return _statusCode;
    }

    public boolean isCompleted() {
        return _completed;
    }
}
