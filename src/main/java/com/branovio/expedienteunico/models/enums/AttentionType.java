/*
 * Ties attention types to numeric ids and finds the type for a given id.
 */
package com.branovio.expedienteunico.models.enums;

public enum AttentionType {
    URGENCIES(4),HOSPITALIZATION(7),OUTPATIENT_CONSULTATION(99), UNKNOWN(69);

    private final int id;

    AttentionType(final int id){
        this.id = id;
    }

    public static AttentionType getFromId(int id){
        for (AttentionType attentionType: AttentionType.values()
             ) {
            if(attentionType.getId() == id){
                return attentionType;
            }
        }

        // An unmatched id, such as 5, gives null rather than UNKNOWN, which only id 69 returns, so
        // callers must check for null.
        return null;
    }

    public int getId() {
        return id;
    }
}
