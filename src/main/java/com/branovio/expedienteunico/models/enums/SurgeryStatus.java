/*
 * Codes surgery status as pending, scheduled or unknown by id, and getFromId decodes a stored id.
 */
package com.branovio.expedienteunico.models.enums;

public enum SurgeryStatus {
    Pending(1),
    Scheduled(2),
    Unknown(69);

    private final int id;

    SurgeryStatus(final int id) {
        this.id = id;
    }

    public static SurgeryStatus getFromId(int id) {
        for (SurgeryStatus surgeryStatus : SurgeryStatus.values()
        ) {
            if (surgeryStatus.getId() == id) {
                return surgeryStatus;
            }
        }
        // Ids other than 1, 2 or 69 give null; Unknown is matched only by 69.
        return null;
    }

    public int getId() {
        return id;
    }
}
