/*
 * Numbers the kinds of selectable lists from 0 to 16 in the order they are declared, and finds a
 * kind from its number.
 */
package com.branovio.expedienteunico.models.enums;

public enum SelectableType {
    RELATIONSHIP_TYPE(0),
    CIVIL_STATUS_TYPE(1),
    ACADEMIC_LEVEL_TYPE(2),
    OCCUPATION_TYPE(3),
    PROVINCE_TYPE(4),
    CANTON_TYPE(5),
    DISTRICT_TYPE(6),
    TOWN_TYPE(7),
    HEALTH_CENTER_TYPE(8),
    DIRECTION_TYPE(9),
    FINISH_DIRECTION(10),
    SPECIALITY_TYPE(11),
    SERVICE_TYPE(12),
    DATE_TYPE(13),
    FOREIGN_IDENTIFICATION_TYPE(14),
    NATIONALITY(15),
    PHONE_TYPE(16);


    private final int type;

    public int getType() {
        return type;
    }

    /**
     * Static overload of getType. Given an int it scans values() and returns null for numbers
     * outside 0 to 16, while the no-argument getType returns this constant's own number.
     */
    public static SelectableType getType(int type) {
        for (SelectableType t : values()
        ) {
            if (t.type == type) {
                return t;
            }
        }

        return null;
    }

    SelectableType(final int v) {
        this.type = v;
    }
}
