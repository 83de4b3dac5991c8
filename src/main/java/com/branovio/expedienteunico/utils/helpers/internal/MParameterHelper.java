package com.branovio.expedienteunico.utils.helpers.internal;

import java.util.List;

import unnamed.JsonKey;

/**
 * Named parameter with its values. The list is null, not empty, until it is populated.
 */
public class MParameterHelper {

    @JsonKey("nombre")
    private String _name;

    @JsonKey("valores")
    private List<MParameterValueHelper> _parameterValueHelperList;

    public String getName() {
        return _name;
    }

    public List<MParameterValueHelper> getParameterValueHelperList() {
        return _parameterValueHelperList;
    }
}
