/*
 * Screen that shows the e-mail addresses found for an identity and sends a message to the one the
 * user picks, once the terms are accepted. onCreate inflates the layout, runs the base class
 * setup, then wires the presenter, adapter and list before loading. The list arrives as a
 * parcelable in the launching intent. loadEmails hands it to the presenter, which answers with
 * showEmails or showError, and a pull-to-refresh repeats the same load from the same intent. The
 * send button goes through a terms check before presenter.sendEmail.
 */
package com.branovio.expedienteunico.activities;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MEmailList;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

import unnamed.AccessibilityHelper;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerSelectEmailComponent;
import unnamed.DialogUtils;
import unnamed.EmailAdapter;
import unnamed.SelectEmailComponent;
import unnamed.SelectEmailPresenter;
import unnamed.SelectEmailView;

public class SelectEmailActivity extends AbstractBaseActivity<RelativeLayout, List<cellTypes>> implements SelectEmailView {

    //region Fields
    public SelectEmailPresenter presenter;
    public SelectEmailComponent component;
    public EmailAdapter adapter;
    @Bind(R.id.email_swipe_refresh) public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.recycler_default) public RecyclerView _selectEmailRecycler;
    @Bind(R.id.btn_send_email) public Button _sendEmailBtn;
    @Bind(R.id.checkbox_accept_terms) public CheckBox _acceptTermsCheckBox;
    @Bind(R.id.loadingBar) public LottieAnimationView _loadingBar;
    @Bind(R.id.loadingAnimation) public LottieAnimationView _loadingView;
    @Bind(R.id.text_accept_terms) public TextView _text_accept_terms;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, so the views exist when the base class's
        // onCreate runs. initPresenter and initAdapter read component, which initContentView must
        // have built by then.
        setContentView(R.layout.activity_select_email);
        super.onCreate(savedInstanceState);
        setupTransitions();
        initPresenter();
        initAdapter();
        setupRecycler();
        loadEmails();
        _sendEmailBtn.setOnClickListener((view) -> onErrorViewClick(view));
        // Lets links inside the checkbox text be tapped.
        _acceptTermsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Color of the refresh circle progress bar.
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        mSwipeRefresh.setOnRefreshListener(() -> onRefresh());
        // Accessibility, adding context description.
        _text_accept_terms.setAccessibilityDelegate(AccessibilityHelper.DEFAULT_DELEGATE);
    }

    //region Setup Methods
    @Override
    public void initContentView() {
        // Builds this screen's dependency graph from the application-wide component plus context
        // and API modules and injects the activity. initPresenter and initAdapter take their
        // objects from component.
        final AppComponent appComponent = MainApp.get(this).getAppComponent();
        final DaggerSelectEmailComponent.Builder builder = DaggerSelectEmailComponent.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(this));
        builder.apiModule(new ApiModule());
        component = builder.build();
        component.inject(this);
    }

    public void initAdapter() {
        adapter = component.getEmailAdapter();
    }

    /**
     * Uses the same slide-in from the right and fade-out as the registration screen, with the
     * system bar backgrounds excluded.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setAllowEnterTransitionOverlap(true);
            int animDuration = getResources().getInteger(R.integer.anim_duration_medium);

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

    //endregion

    //region Event Handlers

    private void onErrorViewClick(View view) {
        // Sends only when the terms box is checked, using the adapter's current selection.
        // Otherwise an attention notice asks for acceptance and nothing is sent.
        if (_acceptTermsCheckBox.isChecked()) {
            presenter.sendEmail(adapter.getSelectedEmail());
        }
        else {
            DialogUtils.showNotice(getString(R.string.general_attention), getString(R.string.must_accept_terms), this);
        }
    }
    private void onRefresh() {
        // Reloads from the same intent extras that started the screen.
        loadEmails();
    }

    //endregion

    //region Public Methods
    public void initPresenter(){
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    public void setupRecycler() {
        _selectEmailRecycler.setLayoutManager(new LinearLayoutManager(this));
        _selectEmailRecycler.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
    //endregion

    //region Presenter Callbacks
    @Override
    public void loadEmails() {
        // Stays null when the intent has no extras or lacks the email_list_text key, and the
        // presenter is still called with null. The key matches the one RegisterUserActivity uses
        // when it starts this screen.
        MEmailList emailList = null;
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            if (this.getIntent().hasExtra(getResources().getString(R.string.email_list_text))) {
                emailList = this.getIntent().getExtras().getParcelable(getResources().getString(R.string.email_list_text));
            }
        }
        // Loading is shown before the request, so showEmails or showError can end it later.
        this.showLoading();
        presenter.loadEmails(emailList);
    }

    @Override
    public void showEmails(final List<cellTypes> values) {
        // Hide refresh progress bar.
        mSwipeRefresh.setRefreshing(false);
        adapter.setItems(values);
        adapter.refresh(); // Refresh the recycler.
    }

    @Override
    public void showLoading() {
        // The Lottie animation starts before the base class shows its loading state.
        _loadingView.playAnimation();
        super.showLoading();
    }

    @Override
    public void showError(String error) {
        // Shows the message, stops the pull-to-refresh spinner and ends the loading state, so the
        // user can retry by pulling again.
        DialogUtils.showNotice(getString(R.string.general_attention), error, this);
        // Hide refresh progress bar.
        mSwipeRefresh.setRefreshing(false);
        this.hideLoading();
    }

    //endregion

    //region Event Handlers
    @OnClick(R.id.back_arrow)
    public void goBack(){
        onBackPressed();
    }

    @OnClick(R.id.text_accept_terms)
    public void onAcceptTerms(){
        try {
            // Opens the terms link from a string resource in whatever app handles ACTION_VIEW. Any
            // exception from parsing or starting it, such as no app able to open it, becomes a
            // general error dialog.
            Uri url = Uri.parse(this.getString(R.string.accept_terms_url));
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // Scene transition options only exist on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            else
                startActivity(intent);
        } catch (Exception e) {
            DialogUtils.showError(R.string.general_error_message, this);
        }
    }

    //endregion
}
