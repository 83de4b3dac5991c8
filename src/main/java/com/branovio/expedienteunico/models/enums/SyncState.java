/*
 * Ties each state to a fixed numeric id, kept apart from the declaration order.
 */
package com.branovio.expedienteunico.models.enums;

/**
 * Where a locally stored health sign stands with the server; the value is the id of its stored
 * RMHealthSignSyncState row.
 */
public enum SyncState {
    /** The server has it as stored here. */
    SYNCED(0),
    /** New here: to be sent as a capture. */
    PENDING_SYNC(1),
    /** Deleted here: to be inactivated on the server, then removed. */
    PENDING_DELETE(2),
    /** Already on the server, but its detail or value changed here: to be sent again by capture id. */
    PENDING_UPDATE(3);

    private final int id;

    SyncState(int id) {
        this.id = id;
    }

    /**
     * Read this rather than ordinal(); the ids equal the ordinals only because the constants are
     * declared in id order.
     */
    public int getId() {
        return id;
    }
}
