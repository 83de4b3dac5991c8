/*
 * Runs cleanup actions for registered objects from a daemon thread named "MlKitCleaner". register
 * wraps the object and its action in a CleanableReference tied to the shared reference queue and
 * keeps it in the synchronized set. The thread's CleanerLoop reads that same queue and set. create
 * registers the cleaner itself with a no-op action before starting the thread.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ResourceCleaner {

    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Set cleanables = Collections.synchronizedSet(new HashSet<>());

    private ResourceCleaner() {
    }

    public static ResourceCleaner create() {
        ResourceCleaner resourceCleaner = new ResourceCleaner();
        resourceCleaner.register(resourceCleaner, NoOpRunnable.INSTANCE);
        Thread cleanerThread =
                new Thread(
                        new CleanerLoop(resourceCleaner.referenceQueue, resourceCleaner.cleanables),
                        "MlKitCleaner");
        // As a daemon, the thread does not keep the process alive.
        cleanerThread.setDaemon(true);
        cleanerThread.start();
        return resourceCleaner;
    }

    public Cleanable register(Object obj, Runnable runnable) {
        CleanableReference cleaner = new CleanableReference(obj, this.referenceQueue, this.cleanables, runnable, null);
        this.cleanables.add(cleaner);
        return cleaner;
    }

    public interface Cleanable {
        void clean();
    }


}
