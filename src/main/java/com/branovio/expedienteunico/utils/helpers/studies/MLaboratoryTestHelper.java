package com.branovio.expedienteunico.utils.helpers.studies;

import unnamed.fk2;

/**
 * Read-only laboratory test entry. The date is kept as an unparsed string, so callers must parse
 * it themselves.
 */
public class MLaboratoryTestHelper {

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
