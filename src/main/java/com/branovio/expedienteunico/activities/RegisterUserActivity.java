/*
 * Registration screen where the user picks an identification type from a two-item dialog, types an
 * id number and asks the presenter to search for e-mails linked to that identity. onCreate binds
 * views, builds the dependency component and attaches the presenter in that order, since each step
 * reads what the previous one set. A register click passes a network check and input validation
 * before calling presenter.searchEmails. The presenter then answers through showLoading, onError,
 * onEmailsFound or onEmailsNotFound, which toggle the wait dialog, progress animation and number
 * field and open the next screen. A connectivity receiver is registered in onResume and removed in
 * onPause.
 */
package com.branovio.expedienteunico.activities;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MEmailList;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import unnamed.AccessibilityHelper;
import unnamed.ApiError;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerRegisterUserComponent;
import unnamed.DialogButton;
import unnamed.DialogTheme;
import unnamed.DialogUtils;
import unnamed.IdTypeAdapter;
import unnamed.LoadingView;
import unnamed.OptionsDialog;
import unnamed.ProgressIndicator;
import unnamed.ProgressIndicators;
import unnamed.RegisterUserComponent;
import unnamed.RegisterUserPresenter;
import unnamed.RegisterUserView;
import unnamed.TextUtil;
import unnamed.WaitDialog;

public class RegisterUserActivity extends AppCompatActivity implements RegisterUserView {

    //region Fields
    public RegisterUserPresenter presenter;
    public RegisterUserComponent component;
    public ProgressIndicator loader;
    public OptionsDialog idTypeDialog;
    public IdTypeAdapter idTypeAdapter;
    public WaitDialog waitDialog;
    /**
     * Null until the user taps an entry in the id-type dialog. validateInput rejects a register
     * click while it is null, and onEmailsFound reads its number for the next screen.
     */
    public IdType selectedIdType;
    /**
     * Registered in onResume and unregistered in onPause, so every unregister is matched by the
     * registration made on the preceding resume.
     */
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();

    @Bind(R.id.lbl_id_type) public EditText _labelIdType;
    @Bind(R.id.edittext_id_number) public EditText _txtIdNumber;
    @Bind(R.id.btn_auto_register) public Button _btnAutoRegister;
    @Bind(R.id.loadingView) public LottieAnimationView _progressBar;
    @Bind(R.id.back_arrow) public ImageView _backArrow;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transitions are set before the content view. ButterKnife.bind must run before any @Bind
        // field is touched, and initComponent must run before initPresenter because the presenter
        // is taken from the component.
        setupTransitions();
        setContentView(R.layout.activity_register_user);
        ButterKnife.bind(this);
        initComponent();
        initPresenter();
        initWaitDialog();

        IdType[] data = new IdType[] {
                IdType.National, IdType.Foreign };
        idTypeAdapter = new IdTypeAdapter(this, data, new LoadingView() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                selectedIdType = idTypeAdapter.getItem(position);
                updateIdTypeViews();
            }
        });
        OptionsDialog.Builder builder = new OptionsDialog.Builder(this);
        builder.theme(DialogTheme.LIGHT);
        builder.title(R.string.id_types_popup_title);
        builder.adapter(idTypeAdapter, null);
        idTypeDialog = builder.build();
        idTypeAdapter.setDialog(idTypeDialog);

        loader = ProgressIndicators.create(this, _progressBar);
        // Accessibility, adding context description.
        _labelIdType.setAccessibilityDelegate(AccessibilityHelper.withDescription(getResources().getString(R.string.identification)));
    }

    //region Setup Methods
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setAllowEnterTransitionOverlap(true);
            int animDuration = getResources().getInteger(R.integer.anim_duration_medium);

            // The screen slides in from the right and fades out, both over the medium animation
            // duration resource. The status and navigation bar backgrounds are excluded, so the
            // system bars stay still during the transition.
            Slide slideIn = new Slide(Gravity.RIGHT);
            slideIn.setDuration(animDuration);
            slideIn.excludeTarget(android.R.id.statusBarBackground, true);
            slideIn.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setEnterTransition(slideIn);

            Fade slideOut = new Fade();
            slideOut.setDuration(animDuration);
            slideOut.excludeTarget(android.R.id.statusBarBackground, true);
            slideOut.excludeTarget(android.R.id.navigationBarBackground, true);
            getWindow().setExitTransition(slideOut);
        }
    }

    public void initComponent() {
        // Builds the screen's dependency graph from the application-wide component plus a context
        // and API module, then injects this activity. initPresenter depends on component being set
        // here.
        final AppComponent appComponent = MainApp.get(this).getAppComponent();
        final DaggerRegisterUserComponent.Builder builder = DaggerRegisterUserComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(this));
        builder.apiModule(new ApiModule());
        component = builder.build();
        component.inject(this);
    }
    public void initPresenter(){
        presenter = component.getPresenter();
        presenter.attachView(this);
    }
    public void initWaitDialog() {
        waitDialog = new WaitDialog();
    }
    public void setIdNumberEnabled(boolean isEnabled) {
        _txtIdNumber.setEnabled(isEnabled);
    }
    public final boolean isNetworkAvailable() {
        // Returns true only when there is an active network and it is connected; no active network
        // (null) yields false.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    //endregion

    //region Event Handlers
    private void onIdTypeDialogAction(@NonNull OptionsDialog dialog, @NonNull DialogButton action) {
        // Called when the user answers the error dialog from showErrorDialog. It closes the wait
        // dialog that onError left showing with the error.
        hideWaitDialog();
    }

    /**
     * Both the selector and the label open the dialog. setFocusable(false) also clears focus in
     * touch mode, which is why updateIdTypeViews restores both flags once a type is chosen; until
     * then the number field cannot be typed into.
     */
    @OnClick({R.id.id_type_selector, R.id.lbl_id_type})
    public void onBtnIdTypeClicked() {
        // Disable writing on the id number field.
        _txtIdNumber.setFocusable(false);
        showIdTypeDialog();
    }

    @OnClick(R.id.btn_auto_register)
    public void btnAutoRegisterClick() {
        // The network check comes first: offline, an attention alert is shown and no validation
        // runs. Online, validateInput shows its own message on failure. Only on success is the
        // typed text parsed to a long and sent with the selected type, e.g. National with "12345"
        // becomes searchEmails(National, 12345L).
        if (isNetworkAvailable()){
            if (validateInput()) {
                presenter.searchEmails(this.selectedIdType, Long.parseLong(_txtIdNumber.getText().toString()));
            }
        }else{
            DialogUtils.showAlert(R.string.general_attention, R.string.no_connection_message, this);
        }
    }

    @OnClick(R.id.back_arrow)
    public void goBack(){
        onBackPressed();
    }

    @OnClick(R.id.help_btn)
    public void goToContactInfo(){
        Intent intent = new Intent(this, ContactActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        else{
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here, as a back press. Any other item falls
        // through to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(connectionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, intentFilter);
    }

    //endregion

    //region Public Methods

    public void showIdTypeDialog() {
        // Re-initialize the adapter with the dialog.
        idTypeAdapter.setDialog(idTypeDialog);
        idTypeAdapter.refresh();
        idTypeDialog.show();
    }
    public void hideWaitDialog() { waitDialog.hide(); }
    public void showErrorDialog(String title, @NonNull ApiError error){
        // The dialog's action callback goes to onIdTypeDialogAction, so dismissing the error
        // message also closes the wait dialog.
        DialogUtils.showMessageWithAction(title, error.getMessage(), this, (dialog, action) -> onIdTypeDialogAction(dialog, action));
    }
    public void updateIdTypeViews() {
        IdType id = selectedIdType;
        // Update id number field.
        // Enabling focus for the field.
        _txtIdNumber.setFocusable(true);
        _txtIdNumber.setFocusableInTouchMode(true);

        // Updating text in the hint for the id number edit text.
        String idLabelText = IdType.getIdTypeAsString(id.getNumber());
        // National and Foreign each get their own hint; any other type leaves the hint empty. The
        // label text comes from the type's number, e.g. picking Foreign puts
        // getIdTypeAsString(Foreign.getNumber()) in the label and the foreign hint in the number
        // field.
        String hintText = "";
        if (id == IdType.National) {
            hintText      = this.getString(R.string.national_id_number_text);
        }
        else if (id == IdType.Foreign) {
            hintText      = this.getString(R.string.foreign_id_number_text);
        }

        _labelIdType.setText(idLabelText);
        _txtIdNumber.setHint(hintText);
    }
    public boolean validateInput() {
        // Check id type.
        boolean isIdTypeValid = false;
        // Checks run in order and stop at the first failure, showing one attention message. A
        // missing type (no selection or an empty label) is reported before an empty number, and
        // true is returned only when both are present.
        if (this.selectedIdType == null || TextUtil.isEmpty(_labelIdType.getText().toString()))
            DialogUtils.showMessage(this.getString(R.string.general_attention),
                    this.getString(R.string.id_type_required_error), this);
        else {
            // Now check id number.
            if (TextUtil.isEmpty(_txtIdNumber.getText().toString())) {
                DialogUtils.showMessage(this.getString(R.string.general_attention),
                        this.getString(R.string.id_number_required_error), this);
            }
            else
                isIdTypeValid = true;
        }

        return isIdTypeValid;
    }

    //endregion

    //region Presenter Callbacks
    @Override
    public void onError(ApiError error) {
        // Undoes showLoading: the number field is re-enabled and the progress animation hidden,
        // then the error dialog is shown. The wait dialog keeps its error state until that
        // dialog's action hides it.
        waitDialog.setError(error);
        waitDialog.showError();
        setIdNumberEnabled(true);
        // Hide progress bar.
        _progressBar.setVisibility(View.GONE);
        loader.hide();
        showErrorDialog(this.getString(R.string.general_attention), error);
    }

    @Override
    public void showLoading() {
        // The number field is disabled while a search runs. onError and both result callbacks
        // enable it again.
        waitDialog.show();
        setIdNumberEnabled(false);
        // Show progress bar.
        loader.show();
        _progressBar.setVisibility(View.VISIBLE);
        _progressBar.playAnimation();
    }

    @Override
    public void onEmailsFound(final MEmailList emailsList) {
        hideWaitDialog();
        _progressBar.setVisibility(View.GONE);
        loader.hide();
        setIdNumberEnabled(true);
        // Launch the email selection with the id data and the emails found.
        Intent intent = new Intent(this, SelectEmailActivity.class);
        // The extras are keyed by string resources. SelectEmailActivity reads the list back with
        // the same email_list_text key. The id number is parsed again from the field, which stayed
        // disabled during the search.
        intent.putExtra(getResources().getString(R.string.identification_type_text), this.selectedIdType.getNumber());
        intent.putExtra(getResources().getString(R.string.identification_number_text), Long.parseLong(this._txtIdNumber.getText().toString()));
        intent.putExtra(getResources().getString(R.string.email_list_text), emailsList);
        // Checking api version for transitions compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the back arrow is shared with the next screen under the
            // transition name from back_arrow_text, instead of only animating the whole window.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, (View)_backArrow,
                    getResources().getString(R.string.back_arrow_text)).toBundle());
        }
        else{
            startActivity(intent);
        }
    }

    @Override
    public void onEmailsNotFound() {
        hideWaitDialog();
        _progressBar.setVisibility(View.GONE);
        loader.hide();
        setIdNumberEnabled(true);
        // When no e-mails are found, the user is sent to a separate screen with no extras.
        Intent intent = new Intent(this, EmailsNotFoundActivity.class);
        // Checking api version for transitions compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        else{
            startActivity(intent);
        }
    }
    //endregion
}
