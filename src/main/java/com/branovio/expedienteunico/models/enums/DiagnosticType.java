/*
 * Tells new diagnostics (id 0) from follow-up ones (id 1), and finds the type for an id.
 */
package com.branovio.expedienteunico.models.enums;

public enum DiagnosticType {
    FOLLOWUP(1),NEW(0);

    private int id;

    DiagnosticType(int id){
        this.id = id;
    }

    public static  DiagnosticType getFromId(int id){
        for (DiagnosticType diagnosticType:DiagnosticType.values()
             ) {
            if(diagnosticType.getId() == id){
                return diagnosticType;
            }
        }
        // Any id other than 0 or 1 gives null, not a default type.
        return null;
    }

    public int getId() {
        return id;
    }
}
