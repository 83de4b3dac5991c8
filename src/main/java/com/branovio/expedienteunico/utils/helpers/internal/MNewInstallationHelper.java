package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

/**
 * Outgoing installation registration with setters only. The platform travels under the key
 * "indicadorSO".
 */
public class MNewInstallationHelper {

    @JsonKey("indicadorSO")
    private int _platform;

    @JsonKey("identificador")
    private String _id;

    @JsonKey("nombreAplicacion")
    private String _appName;

    public void setAppName(String appName) {
        _appName = appName;
    }

    public void setId(String id) {
        _id = id;
    }

    public void setPlatform(int platform) {
        _platform = platform;
    }
}
