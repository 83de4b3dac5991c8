package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

public class MMinsaTokenHelper {

    @JsonKey("token")
    private String _token;

    /**
     * Adds the "Bearer " prefix. concat throws NullPointerException if _token is null.
     */
    public String getToken() {
        return "Bearer ".concat(_token);
    }
}
