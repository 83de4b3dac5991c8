/*
 * A WorkManager factory that builds UploadWorker with the extra collaborators its constructor
 * needs. It matches on the worker's fully qualified class name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.branovio.expedienteunico.utils.UploadWorker;

/**
 * Builds the app's workers that take more than (Context, WorkerParameters): the health record
 * upload gets its service client and Google Fit reader here. WorkManager builds any other worker
 * itself.
 */
public class AppWorkerFactory extends WorkerFactory {

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Compares against the fully qualified class name, since that is the name WorkManager
        // hands in.
        if (UploadWorker.class.getName().equals(workerClassName)) {
            // Each upload worker gets its own ExpedienteApi over a health record service from a
            // newly built ApiModule, rather than one shared through a Dagger graph.
            return new UploadWorker(appContext, workerParameters,
                    new ExpedienteApi(new ApiModule().provideHealthRecordService(), appContext), new FitnessHelper());
        }
        return null;
    }
}
