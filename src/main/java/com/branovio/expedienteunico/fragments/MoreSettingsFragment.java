/*
 * Runs the settings screen inside HomeActivity: the current user's name as a title, the app
 * version, and buttons for configuration, help, privacy policy, terms, user switching and logout.
 * onViewCreated builds the dependency component, binds views, attaches the presenter and tells
 * HomeActivity that settings opened; onDestroyView detaches the presenter. Logout passes through a
 * confirmation dialog to the presenter, and the onLoggedOut callback then wipes the session and
 * restarts at the start screen. User picking starts UserSelectActivity for a result with request
 * code 999. onResume rebuilds the title from the stored session each time the screen returns.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.ContactActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.StartScreenActivity;
import com.branovio.expedienteunico.activities.UserSelectActivity;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerSettingsComponent;
import unnamed.DialogActions;
import unnamed.DialogUtils;
import unnamed.LoadingHelper;
import unnamed.LoadingHelperFactory;
import unnamed.SettingsComponent;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;
import unnamed.StringUtils;
import unnamed.UserSession;

public class MoreSettingsFragment extends Fragment implements SettingsView {

    /**
     * Built in initComponent. It must exist before initPresenter reads the presenter from it.
     */
    public SettingsComponent component;
    public SettingsPresenter presenter;
    /**
     * Created in onViewCreated after binding, because it wraps the bound _loadingView. showLoading
     * and onLoggedOut use it, so both assume onViewCreated has already run.
     */
    public LoadingHelper loadingHelper;

    @Bind(R.id.loadingView) public LottieAnimationView _loadingView;
    @Bind(R.id.version_name) public TextView versionTextView;
    @Bind(R.id.title_fragment) public TextView title_fragment;
    @Bind(R.id.title_container) public LinearLayout title_container;

    public MoreSettingsFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments returns a bundle rather than null.
     */
    public static MoreSettingsFragment create() {
        MoreSettingsFragment fragment = new MoreSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host is cast without a check, so this fragment must be shown by HomeActivity.
     */
    public void initAdapter(){
        ((HomeActivity)getActivity()).onSettingsOpened();
    }

    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    /**
     * Order matters here. The component must be injected before initPresenter. ButterKnife.bind
     * must run before anything touches _loadingView, versionTextView or title_container.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();

        ButterKnife.bind(this, view);
        initPresenter();
        initAdapter();

        loadingHelper = LoadingHelperFactory.create(getActivity(), _loadingView);
        // Uses the second space-separated word of the versionName string. That string must
        // therefore contain at least one space, or index 1 is out of range and this throws.
        versionTextView.setText(String.format(getResources()
            .getString(R.string.nav_drawer_version), getResources()
            .getString(R.string.versionName).split(" ")[1]));

        // Replaces the click handler set by the view binder
        Activity activity = getActivity();
        // activity is captured once here. Its type is checked at click time, so with any host
        // other than HomeActivity the tap does nothing.
        title_container.setOnClickListener(v -> {
            if (activity instanceof HomeActivity){
                ((HomeActivity)activity).refreshUser();
            }
        });
    }

    /**
     * View callback for a completed logout. It clears the stored session and resets the singleton
     * before launching the start screen. NEW_TASK together with CLEAR_TASK removes every existing
     * activity, so Back cannot return to the logged-in screens.
     */
    @Override public void onLoggedOut() {
        UserSession.getInstance().clearSession(getContext());
        UserSession.reset();

        Intent goToSplash = new Intent(getContext(), StartScreenActivity.class);
        goToSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loadingHelper.dismiss();
        startActivity(goToSplash);
    }

    /**
     * Only a RESULT_OK for that request triggers a refresh. Cancelling the picker leaves the
     * current user in place.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 999 is the request code used when picking a user
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (getActivity() instanceof HomeActivity) ((HomeActivity)getActivity()).refreshUser();
        }
    }

    /**
     * Hands a new configuration fragment to HomeActivity to display. The unchecked cast fails if
     * the host is another activity.
     */
    @OnClick(R.id.btn_app_configuration) public void appConfigurationClicked() {
        AppConfigurationFragment configurationFragment = new AppConfigurationFragment();
        ((HomeActivity) getActivity()).showFragment(configurationFragment);
    }

    /**
     * The helper is shown first, then the Lottie view is made visible and its animation resumed.
     */
    @Override public void showLoading() {
        loadingHelper.show();
        _loadingView.setVisibility(View.VISIBLE);
        _loadingView.resumeAnimation();
    }

    /**
     * Scene transition options need API 21 (LOLLIPOP). Older devices start ContactActivity without
     * them.
     */
    @OnClick(R.id.btn_help) public void goToHelp() {
        Intent intent = new Intent(getContext(), ContactActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity())
                .toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_settings, container, false);
    }

    /**
     * Pairs with attachView in initPresenter. The presenter is released before the superclass
     * tears down the view.
     */
    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The token is read only when the user confirms, inside the listener. Cancelling the dialog
     * sends nothing to the presenter.
     */
    @OnClick(R.id.btn_logout) public void logoutUser() {
        Context context = getContext();
        DialogActions.Listener logoutListener = (dialog, which) ->
                presenter.logout(UserSession.getInstance().getToken(context));
        DialogUtils.showConfirmDialog(getString(R.string.general_attention), getString(R.string
                .logout_message_text), getString(R.string.nav_drawer_logout_text), getString(R
                .string.cancel), getActivity(), logoutListener);
    }

    /**
     * Request code 999 ties this launch to the check in onActivityResult, so both must change
     * together.
     */
    @OnClick(R.id.title_container) public void pickUser() {
        Intent goToUserSelect = new Intent(getActivity(), UserSelectActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(goToUserSelect, 999,
                    ActivityOptions.makeSceneTransitionAnimation(getActivity())
                            .toBundle());
        } else {
            startActivityForResult(goToUserSelect, 999);
        }
    }

    /**
     * Any exception from building or starting the viewer intent, such as no installed app being
     * able to open the URL, is caught and shown as a generic error dialog.
     */
    public final void openUrl(String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception ex) {
            DialogUtils.showErrorDialog(R.string.general_error_message, getActivity());
        }
    }

    @OnClick(R.id.btn_privacy) public void privacyPolicyUrl() {
        openUrl(getString(R.string.privacy_policy_url));
    }

    @OnClick(R.id.btn_terms_and_conditions) public void termAndConditionsUrl() {
        openUrl(getString(R.string.terms_and_contitions_url));
    }

    /**
     * Builds the settings component from the application-wide AppComponent, a context module for
     * the host activity and a new ApiModule, then injects this fragment. It needs an attached
     * activity.
     */
    public void initComponent() {
        AppComponent appComponent = MainApp.get(getActivity()).appComponent();
        component = DaggerSettingsComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    /**
     * User type 0 shows the first name and type 1 shows the last name. Any other type, or an empty
     * name, gives an empty title.
     */
    @Override public void onResume() {
        super.onResume();
        String titleFragment;
        // Each word of the stored name is shown with its first letter in upper case
        if (UserSession.getInstance().getUserType() == 0 && !StringUtils.isEmpty(UserSession.getInstance()
                .getFirstName(MainApp.getAppContext()))) {

            String nameComplete = UserSession.getInstance()
                    .getFirstName(MainApp.getAppContext());
            String nameCompleteDec = "";
            // Each word before a space is appended with a leading space, its first letter in upper
            // case and the rest in lower case. Trace "ana maria": the space at index 3 gives "
            // Ana", the rest "maria" has no space, and the final step adds " Maria", giving " Ana
            // Maria". Two spaces in a row make posiSpace 0, and Math.min keeps both substrings
            // empty so the extra space survives.
            int posiSpace = nameComplete.indexOf(" ");
            while (posiSpace != -1) {
                nameCompleteDec = nameCompleteDec + " " + nameComplete.substring(0, Math.min(1, posiSpace)).toUpperCase() + nameComplete
                        .substring(Math.min(1, posiSpace), posiSpace).toLowerCase();
                nameComplete = nameComplete.substring(posiSpace + 1);
                posiSpace = nameComplete.indexOf(" ");
            }
            // The last word, after the final space, is cased the same way. Math.min with the
            // length handles an empty tail when the name ends with a space.
            titleFragment = nameCompleteDec + " " + nameComplete.substring(0, Math.min(1, nameComplete.length())).toUpperCase() + nameComplete
                                    .substring(Math.min(1, nameComplete.length())).toLowerCase();

        } else if(UserSession.getInstance().getUserType() == 1 && !StringUtils.isEmpty(UserSession.getInstance()
                .getLastName(MainApp.getAppContext()))) {


            String nameComplete = UserSession.getInstance()
                    .getLastName(MainApp.getAppContext());
            String nameCompleteDec = "";
            // Same casing loop as the first-name branch, applied to the last name.
            int posiSpace = nameComplete.indexOf(" ");
            while (posiSpace != -1) {
                nameCompleteDec = nameCompleteDec + " " + nameComplete.substring(0, Math.min(1, posiSpace)).toUpperCase() + nameComplete
                        .substring(Math.min(1, posiSpace), posiSpace).toLowerCase();
                nameComplete = nameComplete.substring(posiSpace + 1);
                posiSpace = nameComplete.indexOf(" ");
            }
            titleFragment = nameCompleteDec + " " + nameComplete.substring(0, Math.min(1, nameComplete.length())).toUpperCase() + nameComplete
                    .substring(Math.min(1, nameComplete.length())).toLowerCase();

        } else {
            titleFragment = "";
        }
        title_fragment.setText(titleFragment);
    }
}
