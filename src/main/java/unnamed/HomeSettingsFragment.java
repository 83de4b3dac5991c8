/*
 * Backs the settings screen. onViewCreated looks up the views and wires six buttons to the help,
 * about, privacy, terms, change-password and logout actions, and onResume refreshes the title with
 * the session user's formatted full name. Screens open through openActivity with a transition, and
 * web pages open through WebViewActivity. Dependencies come from injectComponent, which builds a
 * component and injects this fragment; onCreatePresenter then stores that component's presenter in
 * basePresenter for the logout dialog.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AboutActivity;
import com.branovio.expedienteunico.activities.ChangePasswordActivity;
import com.branovio.expedienteunico.activities.HelpListActivity;
import com.branovio.expedienteunico.activities.SecurityProcessActivity;
import com.branovio.expedienteunico.activities.WebViewActivity;
import com.branovio.expedienteunico.models.enums.UserType;

public class HomeSettingsFragment extends BaseFragment implements HomeSettingsContract {

    public TextView titleText;
    public TextView versionText;
    public HomeSettingsPresenter presenter;
    public RelativeLayout changePasswordButton;

    public HomeSettingsFragment() {
        super(R.layout.fragment_home_settings, false);
    }

    public static HomeSettingsFragment newInstance() {
        HomeSettingsFragment fragment = new HomeSettingsFragment();
        // The arguments are an empty Bundle, and the fragment reads none of them.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that a changed session user's name shows; titleText is bound in
        // onViewCreated, which the framework calls before onResume.
        titleText.setText(TextFormatter.format(SessionStore.getSessionUser().getPersonalInformation().getFullName()));
    }

    @Override
    public void onCreatePresenter() {
        // Needs injectComponent to have run first; otherwise presenter is null and this throws.
        basePresenter = presenter.getPresenter();
    }

    @Override
    public void injectComponent(AppComponentParent component) {
        // The built object both injects this fragment and supplies the presenter that
        // onCreatePresenter reads.
        presenter =
                ComponentBuilderFactory.getInstance().parent(component).build();
        presenter.inject(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText = getView().findViewById(R.id.title_fragment);
        versionText = getView().findViewById(R.id.version_name);
        changePasswordButton = getView().findViewById(R.id.btn_change_password);

        getView().findViewById(R.id.btn_help)
                .setOnClickListener(this::onHelpClick);
        getView().findViewById(R.id.btn_about)
                .setOnClickListener(this::onAboutClick);
        getView().findViewById(R.id.btn_privacy)
                .setOnClickListener(this::onPrivacyClick);
        getView().findViewById(R.id.btn_terms_and_conditions)
                .setOnClickListener(this::onTermsClick);
        getView().findViewById(R.id.btn_logout)
                .setOnClickListener(this::onLogoutClick);
        getView().findViewById(R.id.btn_change_password)
                .setOnClickListener(this::onChangePasswordClick);

        // Only MAIN users get the button made visible; for other users it keeps the visibility set
        // in the layout.
        if (SessionStore.getSessionUser().getUserType() == UserType.MAIN)
            changePasswordButton.setVisibility(View.VISIBLE);

        // Puts the second space-separated token of the versionName string into the version label;
        // for example, "v 1.0" gives "1.0", and a value without a space throws
        // ArrayIndexOutOfBoundsException.
        versionText.setText(String.format(getResources().getString(R.string.nav_drawer_version), getResources().getString(R.string.versionName).split(" ")[1]));
    }


    public void openAbout() {
        openActivity(AboutActivity.class);
    }


    public void openTermsAndConditions() {
        openWebPage("https://www.records.example/app/terminos.html");
    }

    public void openHelpList() {
        openActivity(HelpListActivity.class);
    }

    @Override
    public void onSecurityProcessSelected(SecurityProcessItem securityProcessItem) {
        startActivity(SecurityProcessActivity.createIntent(getContext(), securityProcessItem));
    }

    private void onHelpClick(View helpButton) {
        openHelpList();
    }

    private void onAboutClick(View aboutButton) {
        openAbout();
    }

    private void onPrivacyClick(View privacyButton) {
        openPrivacyPolicy();
    }

    private void onTermsClick(View termsButton) {
        openTermsAndConditions();
    }

    private void onChangePasswordClick(View changePasswordButton) {
        openChangePassword();
    }

    private void onLogoutClick(View logoutButton) {
        confirmLogout();
    }

    public final void openPrivacyPolicy() {
        openWebPage("https://www.records.example:4343/app/politica-privacidad.html");
    }

    public final void openActivity(Class activity) {
        // Starts the target with a scene transition animation taken from the hosting activity.
        startActivity(
                new Intent(getActivity(), activity),
                ActivityOptions.makeSceneTransitionAnimation((getActivity())).toBundle()
        );
    }

    public final void openWebPage(String url) {
        // Pages open inside WebViewActivity, which receives the address under Constants.EXTRA_URL.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(Constants.EXTRA_URL, url);
        startActivity(intent);
    }

    public final void openChangePassword() {
        Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
        // Hands the logged user's id number and password to the change-password screen, with
        // considerLoggedInContext set to true.
        intent.putExtra("userIdNumber", SessionStore.getLoggedUser().getIdNumber());
        intent.putExtra("userPassword", SessionStore.getLoggedUser().getPassword());
        intent.putExtra("considerLoggedInContext", true);
        startActivity(intent);
    }

    public final void confirmLogout() {
        // Shows a confirm dialog with logout and cancel labels. The listener logs out the logged
        // user's id number through basePresenter, which must be a HomeSettingsPresenterImpl or the
        // cast throws.
        DialogUtils.showConfirmDialog(R.string.general_attention,
                getString(R.string.logout_message_text),
                R.string.nav_drawer_logout_text,
                R.string.cancel,
                getContext(), new DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int option) {
                        ((HomeSettingsPresenterImpl) basePresenter)
                                .logout(SessionStore.getLoggedUser().getIdNumber());
                    }
                });
    }
}
