/*
 * Reschedules the auto-backup through BackupScheduler, using the injected Context, whenever the
 * internet usage choice changes. The attached view is never called here.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

import unnamed.v1.BackupScheduler;
import unnamed.v1.MvpPresenter;

/** Applies a changed internet usage choice: the auto-backup is scheduled again with it. */
public class InternetUsagePresenter extends MvpPresenter<InternetUsageView> {

    public final Context context;

    @Inject
    public InternetUsagePresenter(Context context) {
        this.context = context;
    }

    public void notifyUsageChanged() {
        BackupScheduler.schedule(context);
    }
}
