/*
 * Offers two ways to validate rights. One opens ValidateRightsActivity, and the other starts a
 * ZXing QR scan in ValidateRightsScanActivity. The scanned text comes back through
 * onActivityResult and goes to presenter.validateQrCode. The view callbacks then either open
 * ValidateRightsDetailActivity for a right or show an invalid-code dialog. The component must be
 * built before the presenter is taken from it, and the presenter is detached in onDestroyView.
 */
package com.branovio.expedienteunico.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.ValidateRightsActivity;
import com.branovio.expedienteunico.activities.ValidateRightsDetailActivity;
import com.branovio.expedienteunico.activities.ValidateRightsScanActivity;
import com.branovio.expedienteunico.models.MValidationRight;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DialogUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import unnamed.ValidateRightsComponentFactory;
import unnamed.ValidateRightsSelectionComponent;
import unnamed.ValidateRightsSelectionPresenter;
import unnamed.v1.ValidateRightsView;

public class ValidateRightsSelectionFragment extends Fragment implements ValidateRightsView {
    public ValidateRightsSelectionComponent component;
    public ValidateRightsSelectionPresenter presenter;
    public AppBarLayout toolbarContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_validate_rights_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The component has to exist before setupPresenter reads it. ButterKnife.bind attaches the
        // two click handlers to the selection layouts.
        setupComponent();

        ButterKnife.bind(this, view);


        setupPresenter();
        setupToolbar();

    }

    @Override
    public void onDestroyView() {
        // Detaching here stops presenter callbacks from reaching a fragment whose views are gone.
        presenter.detachView();
        super.onDestroyView();
    }

    public void setupComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();
        component = ValidateRightsComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    public void setupToolbar() {
        // The container is looked up in the host activity, and it serves as the shared element for
        // the transition below.
        toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).prepareToolbar();
        ((HomeActivity) getActivity())
                .setToolbarTitle(getContext().getResources().getString(R.string.validate_rights_activity_name));
    }

    public void setupPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    @Override
    public void onRightSelected(MValidationRight right) {
        Intent intent = new Intent(getActivity(), ValidateRightsDetailActivity.class);
        // The chosen right travels to the detail screen under a string-resource key, which the
        // receiver must read with the same key.
        intent.putExtra(getResources().getString(R.string.validate_rights_text), right);
        startActivity(intent);
    }

    @Override
    public void onInvalidQrCode() {
        DialogUtils.showDialog(R.string.general_attention, R.string.invalid_qr_code_message, getActivity());
    }


    @OnClick(R.id.layout_select_read_qr_code)
    public void OnLayoutSelectReadQrCodeClicked() {
        // forSupportFragment starts the scan from this fragment, so the result arrives in this
        // fragment's onActivityResult.
        IntentIntegrator qrScanIntegrator = IntentIntegrator.forSupportFragment(this);
        qrScanIntegrator.setCaptureActivity(ValidateRightsScanActivity.class);
        qrScanIntegrator.setPrompt("");
        qrScanIntegrator.setBeepEnabled(true);
        qrScanIntegrator.setOrientationLocked(true);

        // REQUEST_CODE is ZXing's own code, which parseActivityResult recognises when the result
        // comes back.
        qrScanIntegrator.setRequestCode(IntentIntegrator.REQUEST_CODE).initiateScan();
    }

    @OnClick(R.id.layout_select_validate_rights)
    public void OnLayoutSelectValidateRightsClicked() {
        Intent intent = new Intent(getActivity(), ValidateRightsActivity.class);
        // The flag is sent as true under the was_launched_login_text key for the receiving
        // activity to read.
        intent.putExtra(getResources().getString(R.string.was_launched_login_text), true);

        // Shared-element transitions need API 21. Below that, the activity starts without the
        // toolbar animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity()
                    , this.toolbarContainer, getResources().getString(R.string.appbar_text));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not ZXing's. The contents
        // are null when the scan is cancelled, so only a real scan reaches the presenter.
        if (scanResult != null && scanResult.getContents() != null) {
            presenter.validateQrCode(scanResult.getContents());
        }
    }
}
