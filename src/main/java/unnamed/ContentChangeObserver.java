/*
 * On any content change, self-caused or not, sets the shared flag held by ContentChangeState to
 * true; nothing here clears it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        AtomicBoolean changed = ContentChangeState.getChangedFlag();
        changed.set(true);
    }
}
