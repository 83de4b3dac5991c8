package com.branovio.expedienteunico.utils.helpers.notifications;

import unnamed.fk2;

/**
 * A getter-only notification record, so no method here changes the read flag.
 */
public class MNotificationHelper {

    @fk2("descripcionAccion") private String _actionDescription;
    @fk2("accion") private int _action;
    @fk2("titulo") private String _title;
    @fk2("descripcion") private String _description;
    @fk2("fecha") private String _date;
    @fk2("prioridad") private int _priority;
    @fk2("destinatario") private int _target;
    @fk2("sistemaOrigen") private String _origin;
    @fk2("controlLectura") private boolean _readingControl;
    /**
     * The explicit false matches the Java default, so an unset flag means unread.
     */
    @fk2("leido") private boolean _read = false;
    @fk2("identificador") private long _id;

    public int getAction() {
        return _action;
    }

    public String getActionDescription() {
        return _actionDescription;
    }

    public String getDate() {
        return _date;
    }

    public String getDescription() {
        return _description;
    }

    public long getId() {
        return _id;
    }

    public String getOrigin() {
        return _origin;
    }

    public int getPriority() {
        return _priority;
    }

    public int getTarget() {
        return _target;
    }

    public String getTitle() {
        return _title;
    }

    public boolean isRead() {
        return _read;
    }

    public boolean isReadingControl() {
        return _readingControl;
    }
}
