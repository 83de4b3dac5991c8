/*
 * Codes surgery mode as hospitalization, ambulatory or unknown by id, and finds the mode for an
 * id.
 */
package com.branovio.expedienteunico.models.enums;

public enum SurgeryMode {
    Hospitalization(1),
    Ambulatory(2),
    Unknown(69);

    private final int id;

    SurgeryMode(final int id) {
        this.id = id;
    }

    public static SurgeryMode getFromId(int id) {
        for (SurgeryMode surgeryMode : SurgeryMode.values()
        ) {
            if (surgeryMode.getId() == id) {
                return surgeryMode;
            }
        }
        // Ids other than 1, 2 or 69 return null, so callers must check for it.
        return null;
    }

    public int getId() {
        return id;
    }
}
