/*
 * Lists help actions (navigate, call, send email) with ids 1 to 3, and fromId turns a stored id
 * back into its action.
 */
package com.branovio.expedienteunico.models.enums;

public enum HelpAction {
    NAVIGATE(1),
    CALL(2),
    SEND_EMAIL(3);

    private final int id;

    HelpAction(final int id){
        this.id = id;
    }

    public static HelpAction fromId(int id) {
        for (HelpAction helpAction : HelpAction.values()
        ) {
            if (helpAction.getId() == id) {
                return helpAction;
            }
        }
        // Ids outside 1 to 3 return null, so callers must check the result.
        return null;
    }

    public int getId() {
        return id;
    }
}
