/*
 * Shows a QR code for one digital document. onCreate binds the views, reads the document's
 * attributes from the intent extras, builds a BarcodeRequest and asks the presenter for the
 * barcode. The presenter is stored in lifecycleCallback by setupViews, using the component that
 * injectDependencies built. It answers through the BarcodeView callbacks showLoading, showBarcode
 * and showError, which switch between the loading animation, content and error views and recolor
 * the layout. requestBarcode needs lifecycleCallback to be set first, and tapping the error view
 * repeats the same request.
 */
package com.branovio.expedienteunico.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BarcodePresenter;
import unnamed.BarcodeRequest;
import unnamed.BarcodeResult;
import unnamed.BarcodeView;
import unnamed.Constants;
import unnamed.DigitalDocumentBarcodeComponent;
import unnamed.DigitalDocumentBarcodeScope;
import unnamed.LoadingStateHelper;
import unnamed.TextFormatter;

public class DigitalDocumentBarcodeActivity extends com.branovio.expedienteunico.activities.base.Activity implements BarcodeView {
    public LottieAnimationView loadingAnimation;
    public View contentView;
    public TextView errorView;
    public LinearLayout barcodeLayout;

    /**
     * Built in injectDependencies; setupViews takes the presenter from it.
     */
    public DigitalDocumentBarcodeScope screenComponent;

    public String documentText;
    public int documentType;
    public int itemIndex;
    /**
     * Read from the extras as a long, unlike the other numeric extras, which are ints.
     */
    public long itemCount;
    public String documentIdCode;
    public int documentFlag;
    public String documentName;
    public String birthDate;

    /**
     * Built once in onCreate and reused unchanged for every retry from the error view.
     */
    public BarcodeRequest barcodeRequest;

    public TextView documentTextView;
    public TextView documentNameTextView;
    public TextView idNumberTextView;
    public TextView birthDateTextView;
    public TextView documentCodeTextView;
    public ImageView qrCodeImage;
    public LinearLayout idNumberAndBirthDateLayout;

    public DigitalDocumentBarcodeActivity() {
        super(R.layout.activity_digital_document_barcode, false);
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_close;
    }

    /**
     * lifecycleCallback must hold a BarcodePresenter; any other type throws ClassCastException
     * here.
     */
    public void requestBarcode() {
        ((BarcodePresenter) lifecycleCallback).fetchBarcode(barcodeRequest);
    }

    @Override
    public void showBarcode(BarcodeResult result) {
        // Content gets a white background, while the loading and error states use the green
        // background color.
        barcodeLayout.setBackgroundColor(getResources().getColor(R.color.general_white, getTheme()));
        LoadingStateHelper.showContent(loadingAnimation, contentView, errorView);
        // Position counter; for example, itemIndex 2 and itemCount 5 give "2/5".
        String itemCountString = String.format("%s/%s", itemIndex, itemCount);
        // equals is called on documentName, so it must be non-null. An empty name hides the
        // id/birth-date row and puts the counter in the name slot; otherwise the name is shown and
        // the counter goes into the id-number view.
        if(documentName.equals(Constants.EMPTY)) {
            idNumberAndBirthDateLayout.setVisibility(View.GONE);
            documentNameTextView.setText(itemCountString);
        }
        else {
            idNumberAndBirthDateLayout.setVisibility(View.VISIBLE);
            documentNameTextView.setText(documentName);
            idNumberTextView.setText(itemCountString);
            birthDateTextView.setText(birthDate);
        }
        // The QR image is rendered from the result's QR content, and the document code is shown as
        // text beside it.
        Bitmap bitmap = TextFormatter.toQrBitmap(result.getQrContent());
        qrCodeImage.setImageBitmap(bitmap);
        documentCodeTextView.setText(result.getDocumentCode());
        documentTextView.setText(documentText);
    }

    @Override
    public void showLoading() {
        barcodeLayout.setBackgroundColor(getResources().getColor(R.color.surgeries_bg_green));
        LoadingStateHelper.showLoading(loadingAnimation, contentView, errorView);
    }

    @Override
    public void showError(String errorMessage) {
        barcodeLayout.setBackgroundColor(getResources().getColor(R.color.surgeries_bg_green));
        LoadingStateHelper.showError(loadingAnimation, contentView, errorView);
        // The message is set after switching to the error state, so the error view shows the
        // presenter's text.
        errorView.setText(errorMessage);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Builds the screen component from the activity component and a new AppModule, then lets
        // it inject this activity's fields.
        screenComponent = DigitalDocumentBarcodeComponent.builder()
                .activityComponent(component)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(this);
    }

    @Override
    public void setupViews() {
        // This presenter becomes lifecycleCallback, which requestBarcode casts back to
        // BarcodePresenter.
        lifecycleCallback = screenComponent.getPresenter();
    }

    private void onErrorViewClicked(View view) {
        requestBarcode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingAnimation = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        barcodeLayout = findViewById(R.id.digital_document_barcode);
        documentTextView = findViewById(R.id.digital_document_text);
        documentNameTextView = findViewById(R.id.digital_document_name_text);
        qrCodeImage = findViewById(R.id.digital_document_qr_code_text);
        documentCodeTextView = findViewById(R.id.digital_document_code_text);
        idNumberAndBirthDateLayout = findViewById(R.id.id_number_and_birth_date);
        idNumberTextView = findViewById(R.id.digital_document_id_number_text);
        birthDateTextView = findViewById(R.id.digital_document_birth_date_text);

        // Tapping the error view retries by sending the same barcodeRequest again.
        errorView.setOnClickListener(view -> onErrorViewClicked(view));

        // Bundle.getInt and getLong return 0 for missing keys and getString returns null, so
        // absent extras become 0 or null.
        documentText = getIntent().getExtras().getString(Constants.EXTRA_DOCUMENT_TEXT);
        documentType = getIntent().getExtras().getInt(Constants.EXTRA_DOCUMENT_TYPE);
        itemIndex = getIntent().getExtras().getInt(Constants.EXTRA_ITEM_INDEX);
        itemCount = getIntent().getExtras().getLong(Constants.EXTRA_ITEM_COUNT);
        documentIdCode = getIntent().getExtras().getString(Constants.EXTRA_DOCUMENT_ID_CODE);
        documentFlag = getIntent().getExtras().getInt(Constants.EXTRA_DOCUMENT_FLAG);
        documentName = getIntent().getExtras().getString(Constants.EXTRA_DOCUMENT_NAME);
        birthDate = getIntent().getExtras().getString(Constants.EXTRA_BIRTH_DATE);

        // Only type, index, count, id code and flag go into the request; the name, text and birth
        // date are used for display only.
        barcodeRequest = new BarcodeRequest(documentType, itemIndex, itemCount, documentIdCode, documentFlag);

        // The first fetch starts as soon as the views and request are ready.
        requestBarcode();
    }
}
