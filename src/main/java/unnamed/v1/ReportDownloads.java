/*
 * pdf packs a report address, file name and start message into a DownloadRequest using the
 * internal JWT source schema. start hands that request to the screen when it is the app's
 * Activity. Otherwise it runs FileDownloader itself and reports the outcome with a long toast.
 */
package unnamed.v1;

import android.content.Context;
import android.widget.Toast;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.io.File;

import unnamed.DownloadRequest;
import unnamed.FileDownloader;

/**
 * Starts the download of a report of the older pension screens. On the app's screens the host
 * downloads it (progress and result notices included); elsewhere it is downloaded directly and the
 * result told with a toast.
 */
public final class ReportDownloads {

    private ReportDownloads() {
    }

    /** A PDF report of the given address, saved under fileName, with the given query parameters. */
    public static DownloadRequest pdf(Context context, String url, String fileName, String title) {
        // The report title fills in the start message shown when the download begins.
        String message = context.getString(R.string.start_download_retired_message, title);
        return new DownloadRequest(url, fileName, "pdf", ServicesSourceSchema.INTERNAL_JWT, message);
    }

    public static void start(Context context, DownloadRequest request) {
        // Only the app's base Activity offers startDownload; any other context takes the direct
        // path below.
        if (context instanceof Activity) {
            ((Activity) context).startDownload(request);
            return;
        }
        // The toasts use the application context, so they do not depend on the given context still
        // being on screen when the download ends.
        final Context appContext = context.getApplicationContext();
        new FileDownloader(context).download(request, new FileDownloader.Callback() {
            @Override
            public void onDownloadCompleted(File file) {
                // The toast names the saved file.
                Toast.makeText(appContext, appContext.getString(R.string.download_complete_message, file.getName()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDownloadFailed(int errorCode) {
                // The error code is not shown: every failure gives the same general message.
                Toast.makeText(appContext, appContext.getString(R.string.general_error_message), Toast.LENGTH_LONG).show();
            }
        });
    }
}
