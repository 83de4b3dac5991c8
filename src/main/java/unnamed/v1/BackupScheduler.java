/*
 * Reads the stored backup option and internet usage from AppPreferences and turns them into a
 * single unique periodic WorkManager job. A missing option or NO cancels the job. Otherwise the
 * worker class is found by name, limited by network type and enqueued with REPLACE, so calling
 * schedule again after a settings change swaps the old job for a new one. If the worker class is
 * absent, nothing is scheduled and any existing job is left as it is.
 */
package unnamed.v1;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.branovio.expedienteunico.models.enums.AutoBackupOption;
import com.branovio.expedienteunico.models.enums.InternetUsage;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;

/**
 * Schedules the older health record auto-backup (the upload worker) from the stored settings:
 * the option gives the period (none cancels it), the internet usage gives the network the upload
 * may use (Wi-Fi only, or any connection when automatic or mobile data is allowed).
 */
public final class BackupScheduler {

    /**
     * The cancel and enqueue calls share this unique work name; under a different name, jobs
     * already scheduled with the old one would no longer be replaced or cancelled.
     */
    public static final String WORK_NAME = "health_record_auto_backup";
    /** The worker that uploads the records (built by the app's worker factory). */
    public static final String WORKER_CLASS = "com.branovio.expedienteunico.utils.UploadWorker";

    private BackupScheduler() {
    }

    public static void schedule(Context context) {
        AppPreferences preferences = AppPreferences.getInstance();
        AutoBackupOption option = AutoBackupOption.getFromInt(preferences.getAutoBackupOption(context));
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        if (option == null || option == AutoBackupOption.NO) {
            workManager.cancelUniqueWork(WORK_NAME);
            return;
        }
        Class<? extends ListenableWorker> worker = workerClass();
        if (worker == null) {
            return;
        }
        // Automatic usage on gives CONNECTED whatever the stored choice is; automatic off with
        // WIFI gives UNMETERED, and automatic off with any other choice gives CONNECTED.
        boolean wifiOnly = !preferences.isAutoInternetUsage(context)
                && InternetUsage.getFromInt(preferences.getInternetUsage(context)) == InternetUsage.WIFI;
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(wifiOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, days(option), TimeUnit.DAYS)
                .setConstraints(constraints)
                .build();
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    static long days(AutoBackupOption option) {
        switch (option) {
            case WEEKLY:
                return 7;
            case MONTHLY:
                return 30;
            default:
                return 1;
        }
    }

    /** The upload worker, or null when this build has none. */
    public static Class<? extends ListenableWorker> workerClass() {
        try {
            // asSubclass throws ClassCastException when the named class is not a ListenableWorker;
            // both lookup failures return null.
            return Class.forName(WORKER_CLASS).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }
}
