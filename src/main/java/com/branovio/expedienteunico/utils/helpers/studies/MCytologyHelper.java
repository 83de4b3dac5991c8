package com.branovio.expedienteunico.utils.helpers.studies;

import unnamed.fk2;

/**
 * Read-only cytology entry. The date is kept as an unparsed string, so callers must parse it
 * before sorting or formatting.
 */
public class MCytologyHelper {

    @fk2("id")
    private String _id;

    @fk2("fecha")
    private String _date;

    @fk2("descripcion")
    private String _description;

    public String getDate() {
        return _date;
    }

    public String getDescription() {
        return _description;
    }

    public String getId() {
        return _id;
    }

}
