/*
 * Keeps only the injected context, which scheduleBackup hands to BackupScheduler.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

import unnamed.v1.BackupScheduler;
import unnamed.v1.MvpPresenter;

/** Applies a changed auto-backup option: the backup is scheduled with it (or cancelled). */
public class AutoBackupPresenter extends MvpPresenter<AutoBackupView> {

    public final Context context;

    @Inject
    public AutoBackupPresenter(Context context) {
        this.context = context;
    }

    /**
     * The option itself is not passed; BackupScheduler receives only the context.
     */
    public void scheduleBackup() {
        BackupScheduler.schedule(context);
    }
}
