/*
 * Enqueues the backup worker as unique work and follows its WorkInfo LiveData through an observer
 * registered with observeForever. Once the work reaches a finished state, it reports the outcome
 * to the screen. Plain fields track whether a run is in progress, whether it was started as a Fit
 * backup and whether that backup failed. The time of the last success is kept in private shared
 * preferences. The observer must be removed in finish and in detachView, because observeForever is
 * not bound to any lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.branovio.expedienteunico.models.enums.TaskState;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.v1.BackupScheduler;
import unnamed.v1.MvpPresenter;

/**
 * Syncs the older health record: runs the upload worker now (the same one the auto-backup
 * schedules) and tells the screen how it ended. A Fit backup is the same run after the user gave
 * access to Google Fit data. The time of the last successful sync is kept.
 */
public class SyncPresenter extends MvpPresenter<SyncCallback> {

    /**
     * The unique-work name. Starting again while a run is pending keeps the first run, and
     * observing by this name finds it again after the screen returns.
     */
    public static final String WORK_NAME = "health_record_sync";
    public static final String PREFERENCES_NAME = "health_record_sync";
    public static final String KEY_LAST_SYNC = "lastSync";

    public final Context context;
    /**
     * Held in memory only; startSync sets it and finish clears it.
     */
    public boolean running;
    public boolean backupPending;
    public boolean fitBackupError;
    public LiveData<List<WorkInfo>> work;
    /**
     * A single observer held in a field, so removeObserver can find the exact instance that was
     * registered.
     */
    public final Observer<List<WorkInfo>> workObserver = this::onWorkChanged;

    @Inject
    public SyncPresenter(Context context) {
        this.context = context;
    }

    public FitnessOptions getFitnessOptions() {
        // Read access to heart rate samples is the only Fit scope requested, and hasFitPermissions
        // checks against these same options.
        return FitnessOptions.builder().addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ).build();
    }

    public boolean hasFitPermissions() {
        FitnessOptions options = getFitnessOptions();
        // True only if the account for these options has already been granted all of them.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, options), options);
    }

    /** Shows the loading state again when a sync started earlier is still running. */
    public void loadSyncState() {
        if (running && isViewAttached()) {
            getView().showLoading();
        }
    }

    /** The time of the last successful sync, or empty text when there was none. */
    public String getLastSyncDate() {
        // 0 is the default when nothing was stored, so it also means that no sync has ever
        // succeeded.
        long last = preferences().getLong(KEY_LAST_SYNC, 0);
        if (last == 0) {
            return "";
        }
        // Formats with a twelve-hour clock plus an AM/PM marker in the device's default locale.
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date(last));
    }

    public boolean isSyncRunning() {
        return running;
    }

    public boolean isBackupPending() {
        return backupPending;
    }

    public void setBackupPending(boolean backupPending) {
        this.backupPending = backupPending;
    }

    public boolean hasFitBackupError() {
        return fitBackupError;
    }

    /** Runs after the user gave access to their Google Fit data, which links Google Fit to the session user. */
    public void startFitBackup() {
        // The link is stored before the run is queued.
        FitnessLinkStore.link(SessionManager.getInstance().getIdNumber(context));
        // Marks this run as a Fit backup, so a failure will set fitBackupError; any earlier error
        // is cleared first.
        backupPending = true;
        fitBackupError = false;
        startSync();
    }

    public void startSync() {
        Class<? extends ListenableWorker> worker = BackupScheduler.workerClass();
        // Without a worker class nothing can run, so failure is reported at once without
        // enqueuing, and running stays false.
        if (worker == null) {
            finish(TaskState.FAIL_COMPLETED);
            return;
        }
        running = true;
        // Uses the application context, so WorkManager keeps no reference to the screen.
        WorkManager manager = WorkManager.getInstance(context.getApplicationContext());
        // KEEP ignores this request while unique work with the same name is still pending or
        // running, so repeated starts never queue two syncs. The observer then follows the
        // existing run.
        manager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(worker).build());
        observe(manager);
    }

    /** Follows the sync already running (after the screen came back). */
    public void resumeSync() {
        observe(WorkManager.getInstance(context.getApplicationContext()));
    }

    private void observe(WorkManager manager) {
        // Removes any earlier registration first, so at most one observer is attached at a time.
        if (work != null) {
            work.removeObserver(workObserver);
        }
        work = manager.getWorkInfosForUniqueWorkLiveData(WORK_NAME);
        work.observeForever(workObserver);
    }

    void onWorkChanged(List<WorkInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        WorkInfo info = infos.get(infos.size() - 1);
        // Enqueued, blocked and running states return early; only a terminal state ends the
        // observation.
        if (!info.getState().isFinished()) {
            return;
        }
        // Success stores the current time, which getLastSyncDate later formats. Failure and
        // cancellation both finish as FAIL_COMPLETED.
        if (info.getState() == WorkInfo.State.SUCCEEDED) {
            preferences().edit().putLong(KEY_LAST_SYNC, System.currentTimeMillis()).apply();
            finish(TaskState.SUCCESS_COMPLETED);
        } else {
            // Set only when the failed run was marked as a backup; backupPending itself keeps its
            // value.
            fitBackupError = backupPending;
            finish(TaskState.FAIL_COMPLETED);
        }
    }

    private void finish(TaskState state) {
        // Cleared before notifying, so a view reacting to the state already sees isSyncRunning as
        // false.
        running = false;
        if (work != null) {
            work.removeObserver(workObserver);
            work = null;
        }
        if (isViewAttached()) {
            getView().onSyncStateChanged(state);
        }
    }

    @Override
    public void detachView() {
        // Stops observing so the forever observer cannot call back after the view detaches.
        // running is left as it is, so loadSyncState and resumeSync can pick the run up later.
        if (work != null) {
            work.removeObserver(workObserver);
            work = null;
        }
        super.detachView();
    }

    private SharedPreferences preferences() {
        // MODE_PRIVATE limits the file to this app. Its name equals the work name, but preferences
        // and unique work are separate namespaces.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

}
