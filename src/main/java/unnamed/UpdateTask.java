/*
 * Runnable that replays one entry update on its EntryManager. It detaches the entry, calls
 * markStart with start, applies the update with end and force, and tracks an event. It then merges
 * the secondary entry only when the MERGE_ENTRIES flag is enabled. All inputs are fixed at
 * construction.
 */
package unnamed;

public final class UpdateTask implements Runnable {
    public final long end;
    public final EntryManager owner;
    public final boolean force;
    public final EntryRecord entry;
    public final long start;
    public final EntryRecord secondaryEntry;

    public UpdateTask(EntryManager entryManager, EntryRecord entryRecord, long start, long end, boolean force, EntryRecord secondEntry) {
        this.owner = entryManager;
        this.entry = entryRecord;
        this.start = start;
        this.end = end;
        this.force = force;
        this.secondaryEntry = secondEntry;
    }

    @Override
    public final void run() {
        this.owner.detach(this.entry);
        this.owner.markStart(this.start, false);
        this.owner.applyUpdate(this.entry, this.end, true, this.force);
        EventFactory.track();
        if (this.owner.settings.getFlags().isEnabled(null, FeatureFlags3.MERGE_ENTRIES)) {
            this.owner.mergeEntries(this.entry, this.secondaryEntry);
        }
    }
}
