/*
 * Holds one notification as Gson reads it from JSON, with title, description, date, priority,
 * target, origin system, action, a reading-control flag, a read flag and a numeric identifier.
 * MNotificationListHelper gathers these into a list, and the same "identificador" key is the one
 * MReadNotificationHelper writes out.
 */
package com.branovio.expedienteunico.utils.helpers.notifications;

import com.google.gson.annotations.SerializedName;

public class MNotificationHelper {

    @SerializedName("descripcionAccion") private String _actionDescription;
    @SerializedName("accion") private int _action;
    @SerializedName("titulo") private String _title;
    @SerializedName("descripcion") private String _description;
    /**
     * The date stays the received string and is not parsed.
     */
    @SerializedName("fecha") private String _date;
    @SerializedName("prioridad") private int _priority;
    @SerializedName("destinatario") private int _target;
    @SerializedName("sistemaOrigen") private String _origin;
    @SerializedName("controlLectura") private boolean _readingControl;
    /**
     * Gson builds this class through its no-argument constructor, so a JSON object without "leido"
     * leaves the notification marked unread.
     */
    @SerializedName("leido") private boolean _read = false;
    @SerializedName("identificador") private long _id;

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
