/*
 * States a sync task reports, one at a time.
 */
package com.branovio.expedienteunico.models.enums;

/** Outcome of the older health record sync. */
public enum TaskState {
    /** Running. */
    RUNNING,
    /** Finished with nothing to send. */
    NOT_COMPLETED,
    SUCCESS_COMPLETED,
    FAIL_COMPLETED
}
