/*
 * Runnable that, when run, asks the core service API of the manager's owner to load into the
 * stored AtomicReference. It passes null, the stored appCode and the stored listenerIdHash.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRunnable
        implements Runnable {

    
    public final EntryManager manager;
    public final String appCode;
    public final AtomicReference coreServiceApiReference;
    public final String listenerIdHash;

    public CallbackRunnable(EntryManager entryManager, AtomicReference atomicreference, String s, String s1, String s2) {
        this.manager = entryManager;
        coreServiceApiReference = atomicreference;
        appCode = s1;
        listenerIdHash = s2;
    }

    @Override
    public final void run() {
        this.manager.owner.getCoreServiceApi().loadInto(this.coreServiceApiReference, null, this.appCode, this.listenerIdHash);
    }
}
