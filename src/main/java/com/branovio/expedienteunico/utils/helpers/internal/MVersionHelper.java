package com.branovio.expedienteunico.utils.helpers.internal;

import java.util.List;

import unnamed.JsonKey;

/**
 * Version check payload. Platform, minimum and available versions are raw strings, and both lists
 * are null until populated.
 */
public class MVersionHelper {
    @JsonKey("plataforma")
    private String _platform;

    @JsonKey("versionMinima")
    private String _minimum;

    @JsonKey("versionDisponible")
    private String _available;

    @JsonKey("parametros")
    private List<MParameterHelper> _parameterHelperList;

    @JsonKey("ayuda")
    private List<MHelpParameterHelper> _helpParameterHelperList;

    public String getAvailable() {
        return _available;
    }

    public String getPlatform() {
        return _platform;
    }

    public List<MHelpParameterHelper> getHelpParameterHelperList() {
        return _helpParameterHelperList;
    }

    public List<MParameterHelper> getParameterHelperList() {
        return _parameterHelperList;
    }

    public String getMinimum() {
        return _minimum;
    }
}
