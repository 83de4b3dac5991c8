package com.branovio.expedienteunico.utils.helpers.references;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de lista de diagnósticos de Referencias y Referencias.
 */
public class MReferenceDiagnosticHelper {

    /**
     * Only the description is kept. getDescription returns null when it was never filled.
     */
    @SerializedName("dscDiagnostico")
    private String _description;

    /**
     * @return Descripción del diagnóstico
     */
    public String getDescription() {
        return _description;
    }

}
