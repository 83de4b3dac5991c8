/*
 * Lists the certificates the user can download. Tapping the yellow fever card builds a PDF
 * download request for an external endpoint, filled with the logged-in session user's id data and
 * device data. The request is handed to the base class's confirmDownload. showDownloadStarted and
 * showDownloadFailed override base-class hooks to report the outcome, so the screen needs an
 * active session user.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DialogUtils;
import unnamed.DownloadItem;
import unnamed.KeyProvider;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;

/**
 * Muestra los certificados que el usuario puede descargar
 *
 * @see Activity
 */
public class CertificatesMenuActivity extends Activity {
    public CertificatesMenuActivity() {
        super(R.layout.activity_certificates_menu, true);
    }//CertificatesMenuActivity


    @Override
    public void initLifecycleCallback() {}

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {}


    /*
        *******************************************************************************
                                       EVENTS SECTION
        *******************************************************************************
    */


    private void onYellowFiverClicked(View view) {
        requestYellowFiverCertificate();
    }//onYellowFiverClicked


    /*
        *******************************************************************************

                                      OVERRIDE METHODS SECTION
        *******************************************************************************
    */

    //Mostrar resultados del minsa
    @Override
    public void showDownloadFailed(int errorCode) {

        // Code 400 gets its own alert saying there is no certificate, which is skipped if the
        // activity is already finishing. Any other code is put into the generic download error
        // message.
        if(errorCode == 400) {

            if (!isFinishing()) {
                DialogUtils.showAlert(R.string.general_attention,
                        getString(R.string.no_yellow_fiver_certificate_result),
                        R.string.accept,
                        this
                );
            }//if

        } else {

            // The integer code is placed into the minsa_download_error string with String.format.
            String message = String.format(
                    getString(R.string.minsa_download_error),
                    errorCode
            );

            DialogUtils.showMessageText(message, this);

        }//if

    }//showDownloadFailed


    //Mostrar resultados del minsa
    @Override
    public void showDownloadStarted() {
        // Announces the start of the download with a plain message.
        String message = getResources().getString(R.string.minsa_download_start);
        DialogUtils.showMessageText(message, this);
    }//showDownloadStarted



    /*
        *******************************************************************************
                                      PRIVATE METHODS SECTION
        *******************************************************************************
    */



    public final void requestYellowFiverCertificate() {

        // Passes the certificate code constant through TextVisibilityHelper.encode and uses the
        // result as the item's second argument.
        String encryptedUrl = TextVisibilityHelper.encode(
                Constants.YELLOW_FEVER_CERTIFICATE_CODE
        );

        // The item combines the endpoint, the encoded code, the pdf extension, the external source
        // schema and the confirmation text.
        DownloadItem item = new DownloadItem(
                ServiceEndpoints.yellowFiverCertificateMinsaUrl(),
                encryptedUrl,
                "pdf",
                ServicesSourceSchema.EXTERNAL_MINSA,
                getString(R.string.start_download_yellow_fiver_certificate_message)
        );

        String idType;
        // The National id type becomes "1"; every other type, including Unknown, becomes "2".
        switch (SessionStore.getSessionUser().getPersonalInformation().getIdType()) {
            case National: idType = "1"; break;
            default: idType = "2";
        }

        item.addParameter(
                "tipoIdentificacion",
                idType
        );

        // The id number, a long, is sent as its decimal string.
        item.addParameter(
                "numeroIdentificacion",
                String.valueOf(
                        SessionStore.getSessionUser().getPersonalInformation().getIdNumber()
                )
        );

        // The device data goes in as a third parameter.
        item.addParameter(
                "datosDispositivo",
                KeyProvider.getDeviceData()
        );


        // The download goes to confirmDownload instead of starting at once.
        confirmDownload(item);

    }//requestYellowFiverCertificate


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The yellow fever card is the only click target set up here.
        findViewById(R.id.cardViewYellowFiver).setOnClickListener(this::onYellowFiverClicked);
    }//onCreate
}//CertificatesMenuActivity
