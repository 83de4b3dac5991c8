/*
 * Codes a person's status with the ids 0, 1, 2 and 69, and getFromId turns an id back into its
 * status.
 */
package com.branovio.expedienteunico.models.enums;

public enum StatusPerson {
    UnEnsured(0),
    Ensured(1),
    NotApply(2),
    Unknown(69);

    private final int id;

    StatusPerson(final int id) {
        this.id = id;
    }

    public static StatusPerson getFromId(int id) {
        for (StatusPerson statusPerson : StatusPerson.values()
        ) {
            if (statusPerson.getId() == id) {
                return statusPerson;
            }
        }

        // Other ids, such as 3, return null instead of Unknown.
        return null;
    }

    public int getId() {
        return id;
    }
}
