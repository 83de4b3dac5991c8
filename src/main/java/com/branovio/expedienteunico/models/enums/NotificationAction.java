/*
 * Codes what a notification does when acted on, with ids 1 to 3, and fromId turns a stored id back
 * into its action.
 */
package com.branovio.expedienteunico.models.enums;

public enum NotificationAction {

    NO_ACTION(1),
    OPEN_URL(2),
    APPOINTMENT(3);

    private final int id;

    NotificationAction(final int id) {
        this.id = id;
    }

    public static NotificationAction fromId(int id) {
        for (NotificationAction action : NotificationAction.values()
        ) {
            if (action.getId() == id) {
                return action;
            }
        }
        // An id with no constant returns null rather than NO_ACTION.
        return null;
    }

    public int getId() {
        return id;
    }

}
