package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import unnamed.fk2;

/**
 * The list is never initialised here, so it stays null until something assigns it.
 */
public class MCytologyListHelper {

    @fk2("dxvaginales")
    private List<MCytologyHelper> _mCytologyList;

    public List<MCytologyHelper> getCytologyList() {
        return _mCytologyList;
    }

}
