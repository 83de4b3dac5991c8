/*
 * Marks a notification as general (1) or personal (2), and fromId turns a stored id back into its
 * target.
 */
package com.branovio.expedienteunico.models.enums;

public enum  NotificationTarget {
    GENERAL(1),PERSONAL(2);

    private int id;

    NotificationTarget(final int id){
        this.id = id;
    }

    public static NotificationTarget fromId(int id){
        for (NotificationTarget target:NotificationTarget.values()
             ) {
            if(target.getId() == id){
                return  target;
            }
        }
        // Any other id returns null, so callers need a null check.
        return null;
    }

    public int getId() {
        return id;
    }
}
