/*
 * Runs a camera barcode scanner. Once camera permission is granted, setUpScanner binds a camera
 * controller whose image analyzer passes detected barcodes to onBarcodeResults, which submits the
 * first one through the lifecycle callback. The scanInProgress flag lets only one barcode be
 * pending at a time: submitBarcodeData sets it, and it is cleared when a result screen opened by
 * onScanResult returns or when the invalid-barcode alert is dismissed. Flash support is checked
 * after the preview starts streaming and is shown in the options menu, whose icon follows the
 * observed torch state. onDestroy releases the camera resources.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Observer;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.IdType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BarcodeData;
import unnamed.BarcodeReaderCallback;
import unnamed.BarcodeReaderComponent;
import unnamed.BarcodeReaderInjector;
import unnamed.BarcodeReaderView;
import unnamed.BarcodeScanner;
import unnamed.BarcodeScannerOptions;
import unnamed.BarcodeScanning;
import unnamed.ColorResolver;
import unnamed.Constants;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.DigitalDocument;
import unnamed.JsonUtils;
import unnamed.MenuIconTint;
import unnamed.MlKitAnalyzer;
import unnamed.NationalIdDocument;
import unnamed.Payload;
import unnamed.PermissionCallback;
import unnamed.ScanResult;
import unnamed.SessionStore;
import unnamed.WebDocument;

public class BarcodeReaderActivity extends Activity implements BarcodeReaderView {

    /**
     * Request codes for the three result screens. onActivityResult matches them to re-arm
     * scanning, so they must stay distinct.
     */
    public final int requestDigitalDocument = 400;
    public final int requestNationalId = 401;
    public final int requestWebDocument = 402;
    /**
     * True from the moment a barcode is submitted until its result screen returns or the error
     * alert is dismissed. While it is true, analyzer results are ignored, so the continuous frame
     * stream cannot resubmit the same code.
     */
    public boolean scanInProgress;
    /**
     * Created only in setUpScanner, so it stays null if camera permission is denied.
     * checkFlashAvailable and toggleFlash use it inside try blocks, so a missing controller ends
     * in their catch branches.
     */
    public LifecycleCameraController scanController;

    /**
     * The scanner client built in setUpScanner. onBarcodeResults uses this same instance as the
     * key to pull this scanner's barcodes out of each analyzer result.
     */
    public BarcodeScanner barcodeScanner;

    /**
     * Created at the end of setUpScanner and shut down in onDestroy. The analyzer itself runs on
     * the main executor, not on this one.
     */
    public ExecutorService scanExecutor;
    /**
     * Set by checkFlashAvailable from the camera's flash unit, and set to false on any error.
     * onPrepareOptionsMenu enables or disables the flash item from this value.
     */
    public boolean flashAvailable;

    /**
     * Mirrors the torch state reported by the controller's observer. toggleFlash requests the
     * opposite of this value.
     */
    public boolean flashOn;

    public PreviewView previewView;

    public Switch verificationSwitch;

    /**
     * Built in injectDependencies and then asked for the lifecycle callback, so injection has to
     * run before initLifecycleCallback or the component is still null.
     */
    public BarcodeReaderInjector component;

    public BarcodeReaderActivity() {
        super(R.layout.activity_barcode_reader, false);
    }//BarcodeReaderActivity


    /*
        *******************************************************************************
                                   INIT METHODS SECTION
        *******************************************************************************
    */

    @Override
    public void initLifecycleCallback() {
        // submitBarcodeData later casts this callback to BarcodeReaderCallback, so the component
        // must supply that type.
        this.lifecycleCallback = component.getLifecycleCallback();
    }//initLifecycleCallback


    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // Builds the screen's component on top of the shared activity component with a new
        // AppModule, then injects this activity's fields.
        this.component = BarcodeReaderComponent.builder()
                .activityComponent(activityComponent).appModule(new AppModule()).build();

        this.component.inject(this);
    }//injectDependencies


    /*
        *******************************************************************************
                                    EVENTS SECTION
        *******************************************************************************
    */


    //Listener para el toggle que activa o desactiva la verificación
    //del número de identificación
    private void onVerificationToggled(CompoundButton compoundButton, boolean isChecked) {
        // Stores the switch state in SessionStore rather than on the activity. onCreate resets it
        // to false each time the screen is created.
        SessionStore.setIdVerificationEnabled(isChecked);
    }//onVerificationToggled



    //Abre la pantalla que corresponde al tipo de documento leído
    @Override
    public void onScanResult(ScanResult result) {
        // Dismisses the progress dialog before navigating away.
        hideProgressDialog();

        // If the document type matches none of the cases, this stays null and no screen is opened.
        Intent nextScreenIntent = null;
        int requestCode = 0;

        // Each branch casts the result to the concrete type for its tag and puts what the next
        // screen needs into an extra. It also picks the matching request code, which
        // onActivityResult uses to re-arm scanning.
        switch (result.getDocumentType()) {
            case DIGITAL_DOCUMENT:
                DigitalDocument document = (DigitalDocument) result;

                nextScreenIntent = new Intent(BarcodeReaderActivity.this,
                        DigitalDocumentDataActivity.class);
                nextScreenIntent.putExtra(Constants.EXTRA_DIGITAL_DOCUMENT,  JsonUtils.toJson(document));

                requestCode = requestDigitalDocument;
                break;

            case NATIONAL_IDENTIFICATION_DOCUMENT:

                NationalIdDocument citizenData = (NationalIdDocument) result;

                nextScreenIntent = new Intent(BarcodeReaderActivity.this,
                        CitizenInfoDetailActivity.class);

                // This literal key must match the key that CitizenInfoDetailActivity.fetchData
                // reads.
                nextScreenIntent.putExtra(
                        "nationalIdDocument",
                        JsonUtils.toJson(citizenData)
                );

                requestCode = requestNationalId;
                break;

            case WEB_DOCUMENT:
                WebDocument webDoc = (WebDocument) result;

                nextScreenIntent = new Intent(BarcodeReaderActivity.this,
                        WebViewActivity.class);

                // For web documents only the URL is passed, not the whole object.
                nextScreenIntent.putExtra(Constants.EXTRA_WEB_URL, webDoc.getUrl());

                requestCode = requestWebDocument;
                break;
        }//switch

        // The screen is started for a result so that returning from it reaches onActivityResult
        // and clears scanInProgress.
        if (nextScreenIntent != null)
            startActivityForResult(nextScreenIntent, requestCode);
    }//onScanResult



    //Se llama con cada resultado del analizador de imágenes
    private void onBarcodeResults(MlKitAnalyzer.Result result) {

        //Se revisan los códigos de barra detectados
        List<BarcodeData> barcodes = result.getValue(barcodeScanner);

        // Only the first detected barcode is used, and only when no earlier submission is pending.
        // A null or empty list, or a scan already in progress, drops that frame's results.
        if(barcodes != null && barcodes.size() > 0 && !scanInProgress)
            submitBarcodeData(barcodes.get(0));
    }//onBarcodeResults


    /*
        *******************************************************************************
                                    OVERRIDE METHODS SECTION
        *******************************************************************************
    */


    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, the return of any of the three result screens lets the
        // analyzer submit again.
        switch (requestCode) {
            case requestDigitalDocument:
            case requestNationalId:
            case requestWebDocument:
                scanInProgress = false;
                break;
        }
    }//onActivityResult



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        previewView = findViewById(R.id.preview_view);
        verificationSwitch = findViewById(R.id.verification_switch);

        // Verification starts off every time this screen is created. The listener is attached
        // afterwards, so only later switch changes update the store.
        SessionStore.setIdVerificationEnabled(false);
        verificationSwitch.setOnCheckedChangeListener(
                (CompoundButton.OnCheckedChangeListener)
                this::onVerificationToggled
        );

        // The scan flag also starts cleared.
        scanInProgress = false;

        // Requests camera permission. Granting it builds the scanner; denying it leaves the screen
        // through onBackPressed.
        setupBackNavigation();

    }//onCreate


    //Crea el menú, R.menu.barcode_scan_menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the flash item that onPrepareOptionsMenu and onOptionsItemSelected look up by
        // id.
        getMenuInflater().inflate(R.menu.barcode_scan_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }//onCreateOptionsMenu


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each resource is released only if setUpScanner created it. Any exception during release
        // is caught and ignored, so the remaining steps are not skipped by an earlier failure.
        try {

            if (scanController != null) {
                scanController.unbind();
            }//if

            if (barcodeScanner != null) {
                barcodeScanner.close();
            }

            if (scanExecutor != null) {
                scanExecutor.shutdown();
            }//if

        } catch (Exception e) {
        }//try
    }//onDestroy



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen, the flash item toggles the torch, and every other id
        // goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                return true;
            case R.id.action_flash:
                // enciende o apaga el flash
                toggleFlash();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }//onOptionsItemSelected



    //Este método se llama cada vez que el menú se muestra. Esto hace que cambie el flash
    //dependiendo de si está encendido o apagado
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_flash);

        // With a flash unit, the item is enabled and shows ic_flash_off while the torch is on and
        // ic_flash_on while it is off. Without one, the item is disabled and tinted as disabled.
        if (flashAvailable) {
            item.setEnabled(true);
            Drawable icon = item.getIcon();
            MenuIconTint.tintEnabled(icon);
            item.setIcon(
                    flashOn ?
                            R.drawable.ic_flash_off :
                            R.drawable.ic_flash_on
            );
        } else {
            item.setEnabled(false);
            Drawable icon = item.getIcon();
            MenuIconTint.tintDisabled(icon);
        }//if

        return super.onPrepareOptionsMenu(menu);
    }//onPrepareOptionsMenu


    /*
        *******************************************************************************
                                   PRIVATE METHODS SECTION
        *******************************************************************************
    */


    public final void checkFlashAvailable() {
        // flashOn is reset before querying, so the menu starts from the off state until the torch
        // observer reports otherwise.
        flashOn = false;

        //Configura el flash
        try {
            // Any exception while reading the camera info is treated as having no flash.
            flashAvailable = scanController.getCameraInfo().hasFlashUnit();
            if (flashAvailable) {
                // The observer is bound to this activity's lifecycle, so it stops delivering once
                // the activity is destroyed.
                scanController.getTorchState().observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer state) {
                        //1: flash encendido
                        flashOn = (state == 1);
                    }//onChanged
                });//observe
            }//if
        } catch (Exception ex) {
            flashAvailable = false;
        }//try

        // Makes onPrepareOptionsMenu run again so the flash item shows the new availability.
        invalidateOptionsMenu();
    }//checkFlashAvailable





    //Se llama cuando se obtiene el permiso para la cámara
    public final void setUpScanner() {

        //Crea el controller de la cámara, en este punto ya obtuve el permiso de la cámara
        scanController = new LifecycleCameraController(this);

        BarcodeScannerOptions.Builder optionsBuilder =
                new BarcodeScannerOptions.Builder();


        // Limits detection to the two formats given by these values, so other formats are not
        // reported.
        optionsBuilder.setBarcodeFormats(256, 2048);

        barcodeScanner = BarcodeScanning.getClient(optionsBuilder.build());

        // The analyzer takes a list of scanners; this one is the only entry.
        List<BarcodeScanner> scanners  = new ArrayList<>();
        scanners.add(barcodeScanner);

        //analyzer para el Callback de código de barras
        MlKitAnalyzer analyzer = new MlKitAnalyzer(
                scanners,
                1,
                ColorResolver.getMainExecutor(this),
                result -> onBarcodeResults(result)
        );


        // Both the analysis and the result callback use the main executor, so onBarcodeResults and
        // the scanInProgress checks run on the UI thread.
        scanController.setImageAnalysisAnalyzer(ColorResolver.getMainExecutor(this), analyzer);
        // Ties the camera to this activity's lifecycle; onDestroy also unbinds it explicitly.
        scanController.bindToLifecycle(this);

        // Turns off tap-to-focus and attaches the controller to the preview view.
        scanController.setTapToFocusEnabled(false);
        previewView.setController(scanController);

        //espera a que el preview esté listo para hacer el zoom
        previewView.getPreviewStreamState()
                .observe(this, new Observer<PreviewView.StreamState>() {
                    @Override
                    public void onChanged(PreviewView.StreamState streamState) {
                        // Zoom and the flash check wait until the preview reports STREAMING. Each
                        // time it does, the zoom is set to 1.8 and flash support is checked again.
                        if (streamState == PreviewView.StreamState.STREAMING) {
                            scanController.setZoomRatio(1.8f);
                            checkFlashAvailable();
                        }//if
                    }//onChanged
                });//observe

        scanExecutor = Executors.newSingleThreadExecutor();

    }//setUpScanner



    public final void submitBarcodeData(BarcodeData barcodeData) {

        // Set first, so frames analyzed while this submission is pending are ignored.
        scanInProgress = true;

        //Se crea el payload con los datos del código leído
        Payload holder = new Payload();
        // The payload copies the raw value, the display value and the format of the detected
        // barcode.
        holder.setRawValue(barcodeData.getRawValue());
        holder.setDisplayValue(barcodeData.getDisplayValue());
        holder.setFormat(barcodeData.getFormat());

        // Without a logged-in user, the verification pair stays Unknown and 0. Otherwise it takes
        // the session user's id type and number.
        long verificationNumber = 0;
        IdType verificationType = IdType.Unknown;
        // The submission also carries the session id, the allowed-values parameter looked up by
        // name, the app name and the app code.
        if (SessionStore.isUserLoggedIn()) {
            verificationType = SessionStore.getSessionUser().getPersonalInformation().getIdType();
            verificationNumber = SessionStore.getSessionUser().getPersonalInformation().getIdNumber();
        }//if

        ((BarcodeReaderCallback) this.lifecycleCallback).submitBarcode(
                holder, SessionStore.getSessionId(),
                SessionStore.findParameter("valoresCodigosBarrasPermitidos"),
                getString(R.string.app_name),
                Constants.APP_CODE, verificationType,
                verificationNumber
        );
    }//submitBarcodeData




    public final void setupBackNavigation() {
        requestCameraPermission(new PermissionCallback() {
            @Override
            public void onDenied() {
                // Without camera permission the screen is left, since nothing can be scanned.
                onBackPressed();
            }

            @Override
            public void onGranted() {
                // The scanner is built only after permission is granted.
                setUpScanner();
            }
        });
    }//setupBackNavigation



    public final void toggleFlash() {
        try {
            // Requests the opposite of the last observed torch state; flashOn itself changes only
            // when the torch observer fires. Any failure, including a controller that was never
            // created, shows the flash error message.
            scanController.enableTorch(!flashOn);
        } catch (Exception ex) {
            DialogUtils.showMessage(
                    R.string.camera_flash_error,
                    this
            );
        }//try
    }//toggleFlash


    /*
        *******************************************************************************
                                    PUBLIC METHODS SECTION
        *******************************************************************************
    */

    @Override
    public void showInvalidBarcodeError() {
        // Hides the progress dialog before showing the alert.
        hideProgressDialog();

        DialogUtils.showAlertWithListener(
                R.string.general_attention,
                getString(R.string.invalid_barcode_data),
                R.string.accept,
                this,
                new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Scanning resumes only when the user presses the alert's accept button,
                        // so nothing is resubmitted while the error is showing.
                        scanInProgress = false;
                    }//onClick
                }//DialogClickListener
        );
    }//showInvalidBarcodeError



}//BarcodeReaderActivity
