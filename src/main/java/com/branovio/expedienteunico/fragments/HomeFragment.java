/*
 * Shows the home menu for the selected card holder: a header card styled by a COVID risk
 * classification, a tappable name that opens a user picker, a help button and nine menu rows that
 * lead to other screens. onViewCreated builds a Dagger component, binds views with ButterKnife,
 * attaches the presenter and tells HomeActivity the view is ready. The fragment implements
 * HomeView, whose callbacks store the appointment flag, restyle the header and show alerts.
 * onResume re-enables the name picker, restores the saved scroll, asks the presenter to load data
 * for the session's user and colors the menu by SessionManager's card state. Navigation goes
 * through the host Activity, which must implement OnFragmentInteractionListener and be a
 * HomeActivity.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.ContactActivity;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.UserSelectActivity;
import com.branovio.expedienteunico.activities.WebViewActivity;
import com.branovio.expedienteunico.models.MCovidClassification;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.v1.DaggerHomeComponent;
import unnamed.DialogUtils;
import unnamed.v1.HomeComponent;
import unnamed.v1.HomePresenter;
import unnamed.HomeView;
import unnamed.SessionManager;
import unnamed.StringHelper;
import androidx.core.view.ViewCompat;

public class HomeFragment extends Fragment implements HomeView {

    @Bind(R.id.title_fragment)
    public TextView title_fragment;

    @Bind(R.id.menu_header)
    public CardView headerCard;

    @Bind(R.id.header_title)
    public TextView headerTitle;

    @Bind(R.id.header_info_text)
    public TextView headerInfo;

    @Bind(R.id.header_action_text)
    public TextView headerAction;

    @Bind(R.id.diagnostic_text)
    public TextView diagnosticsText;

    @Bind(R.id.diagnostics_icon)
    public ImageView diagnosticsIcon;

    @Bind(R.id.prescriptions_text)
    public TextView prescriptionsText;

    @Bind(R.id.prescriptions_icon)
    public ImageView prescriptionsIcon;

    @Bind(R.id.allergies_text)
    public TextView allergiesText;

    @Bind(R.id.allergies_icon)
    public ImageView allergiesIcon;

    @Bind(R.id.surgeries_text)
    public TextView surgeriesText;

    @Bind(R.id.surgeries_icon)
    public ImageView surgeriesIcon;

    @Bind(R.id.vaccinations_text)
    public TextView vaccinationsText;

    @Bind(R.id.vaccinations_icon)
    public ImageView vaccinationsIcon;

    @Bind(R.id.health_record_text)
    public TextView healthRecordText;

    @Bind(R.id.health_record_icon)
    public ImageView healthRecordIcon;

    @Bind(R.id.menu_scroll)
    public ScrollView menuScroll;

    @Bind(R.id.title_container)
    public ConstraintLayout _nameContainer;

    @Bind(R.id.dropdown_icon)
    public ImageView _dropdownIcon;

    /**
     * Created in initPresenter from the component and detached in onDestroyView; it holds the
     * scroll position saved in pickMenuItem and restored in onResume.
     */
    public HomePresenter presenter;
    public HomeComponent component;
    /**
     * Set in onAttach from the host context and cleared in onDetach; pickMenuItem uses it for
     * every navigation.
     */
    public HomeFragment.OnFragmentInteractionListener listener;

    /**
     * Stays false until setCanRegisterAppointment is called, and is copied into the appointments
     * screen's arguments when that row is tapped.
     */
    public boolean canRegisterAppointment = false;


    /**
     * The arguments are an empty Bundle, and the fragment reads nothing from them.
     */
    public static HomeFragment newInstance() {

        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInjection();
        ButterKnife.bind(this, view);
        initPresenter();
        setupActivity();

        // Adds a spoken description to the dropdown icon's click action so accessibility services
        // announce what tapping it does.
        ViewCompat.setAccessibilityDelegate(_dropdownIcon, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String description = host.getResources().getString(R.string.user_dropdown_description);
                info.addAction(
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                // 16: click action
                                16,
                                description
                        ));
            }
        });

        ((HomeActivity) getActivity()).onHomeViewCreated();
    }

    /**
     * One handler for all nine rows. When the card state is not 0, rows whose view carries a tag
     * show an inactive card alert and do nothing else, while untagged rows still navigate.
     * Otherwise the scroll position is saved and the view id is mapped to a fragment class. The
     * appointments screen is built here with its flag, and every other screen is requested by full
     * class name, with the simple name as the tag.
     */
    @OnClick({R.id.personal_data, R.id.appointments, R.id.diagnostics, R.id.prescriptions,
            R.id.allergies, R.id.surgeries, R.id.health_record, R.id.vaccinations, R.id.validate_rights})
    public void pickMenuItem(View view) {

        if (SessionManager.getInstance().getCardState() != 0 && view.getTag() != null) {
            // inactive card
            DialogUtils.showAlert(getResources().getString(R.string.general_attention), getResources().getString(R.string.inactive_card_message), getActivity());
        } else {
            // Saved so that onResume can restore the same scroll position when this screen is shown
            // again.
            presenter.setScrollPosition(menuScroll.getScrollY());

            Class fragmentClass = null;

            switch (view.getId()) {
                case R.id.diagnostics:
                    fragmentClass = DiagnosticListFragment.class;
                    break;
                case R.id.prescriptions:
                    fragmentClass = PrescriptionListFragment.class;
                    break;
                case R.id.allergies:
                    fragmentClass = AllergyListFragment.class;
                    break;
                case R.id.health_record:
                    fragmentClass = HealthRecordFragment.class;
                    break;
                case R.id.surgeries:
                    fragmentClass = SurgeryListFragment.class;
                    break;
                case R.id.vaccinations:
                    fragmentClass = VaccinationListFragment.class;
                    break;
                case R.id.personal_data:
                    fragmentClass = PersonalDataMenuFragment.class;
                    break;
                case R.id.appointments:
                    fragmentClass = AppointmentsListFragment.class;
                    break;
                case R.id.validate_rights:
                    fragmentClass = ValidateRightsSelectionFragment.class;
                    break;
            }


            // Compared by class name. The appointments fragment is instantiated directly because
            // it needs the canRegisterAppointment argument, and navigateTo takes only two strings.
            if (fragmentClass.getName().equals(AppointmentsListFragment.class.getName())) {

                Bundle args = new Bundle();
                // The key is a string resource value, so the receiving fragment has to read the
                // same resource to find the flag.
                args.putBoolean(getResources().getString(R.string.can_register_appointment_text), canRegisterAppointment);
                Fragment appointmentsFragment = new AppointmentsListFragment();
                appointmentsFragment.setArguments(args);

                listener.openFragment(appointmentsFragment);
            } else {
                // Sets a static flag on SurgeriesFragment before the surgery list opens; no other
                // path sets it.
                if (fragmentClass.getName().equals(SurgeryListFragment.class.getName()))
                    SurgeriesFragment.firstLoad = true;

                // For example, tapping the diagnostics row calls navigateTo with
                // DiagnosticListFragment's full name and "DiagnosticListFragment" as the tag.
                listener.navigateTo(fragmentClass.getName(), fragmentClass.getSimpleName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 999 is the request code pickUser uses, so only an OK result from UserSelectActivity
        // triggers onUserChanged, and only while the host is a HomeActivity; a cancel is ignored.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onUserChanged();
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive navigation calls, rather than on the
        // first tap.
        if (context instanceof HomeFragment.OnFragmentInteractionListener) {
            listener = (HomeFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The fragment keeps no reference to the Activity once detached.
        listener = null;
    }

    @Override
    public void setCanRegisterAppointment(boolean validate) {
        this.canRegisterAppointment = validate;
    }

    @OnClick(R.id.menu_header)
    public void onHeaderClick() {
        openWebView();
    }

    @OnClick(R.id.title_container)
    public void pickUser() {
        // Disabled so a second tap cannot open the selector twice. onResume turns it back on.
        _nameContainer.setClickable(false);
        // The result comes back to onActivityResult under request code 999. Scene transitions
        // exist only from Lollipop on, so older devices start the picker without one.
        Intent userIntent = new Intent(getActivity(), UserSelectActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            startActivityForResult(userIntent, 999, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        else

            startActivityForResult(userIntent, 999);
    }

    @OnClick(R.id.help_btn)
    public void goToHelo() {
        // Same version check as pickUser, but no result is expected from the contact screen.
        Intent contactIntent = new Intent(getActivity(), ContactActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            startActivity(contactIntent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        else
            startActivity(contactIntent);
    }


    /**
     * Shows presenter messages in the same alert style as the inactive card warning.
     */
    @Override
    public void showMessage(String mensaje) {
        DialogUtils.showAlert(getString(R.string.general_attention), mensaje, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        _nameContainer.setClickable(true);

        menuScroll.setScrollY(presenter.getScrollPosition());

        // Reloads on every resume with the session's identification type, identification and user
        // code, so returning from a detail screen or from the user picker refreshes the data.
        presenter.loadUserData(SessionManager.getInstance().getIdentificationType(getActivity()),
                SessionManager.getInstance().getIdentification(getActivity()), SessionManager.getInstance().getUserCode(getActivity()));

        // Stays empty when the card state is neither 0 nor 1, or when the matching card name is
        // empty; the title is then cleared and the row colors are left as they were.
        String name = "";

        if (SessionManager.getInstance().getCardState() == 0
                && !StringHelper.isEmpty(SessionManager.getInstance().getActiveCardName(MainApp.getInstance()))) {
            // Lowercased first so that toTitleCase capitalizes only the starts of words: "JANE
            // DOE" becomes "jane doe" and then "Jane Doe".
            name = SessionManager.getInstance().getActiveCardName(MainApp.getInstance());
            name = toTitleCase(name.toLowerCase());
            // Active card: texts use the title color and icons get a transparent filter, which
            // undoes the tint the inactive branch applies.
            diagnosticsText.setTextColor(getResources().getColor(R.color.title_name));
            diagnosticsIcon.setColorFilter(getResources().getColor(R.color.transparent));
            prescriptionsText.setTextColor(getResources().getColor(R.color.title_name));
            prescriptionsIcon.setColorFilter(getResources().getColor(R.color.transparent));
            allergiesText.setTextColor(getResources().getColor(R.color.title_name));
            allergiesIcon.setColorFilter(getResources().getColor(R.color.transparent));
            healthRecordText.setTextColor(getResources().getColor(R.color.title_name));
            healthRecordIcon.setColorFilter(getResources().getColor(R.color.transparent));
            surgeriesText.setTextColor(getResources().getColor(R.color.title_name));
            surgeriesIcon.setColorFilter(getResources().getColor(R.color.transparent));
            vaccinationsText.setTextColor(getResources().getColor(R.color.title_name));
            vaccinationsIcon.setColorFilter(getResources().getColor(R.color.transparent));
        } else if (SessionManager.getInstance().getCardState() == 1
                && !StringHelper.isEmpty(SessionManager.getInstance().getInactiveCardName(MainApp.getInstance()))) {
            name = SessionManager.getInstance().getInactiveCardName(MainApp.getInstance());
            name = toTitleCase(name.toLowerCase());
            // Inactive card: texts and icons are tinted with the inactive color, matching the taps
            // that pickMenuItem blocks on tagged rows.
            diagnosticsText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            diagnosticsIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
            prescriptionsText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            prescriptionsIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
            allergiesText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            allergiesIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
            healthRecordText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            healthRecordIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
            surgeriesText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            surgeriesIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
            vaccinationsText.setTextColor(getResources().getColor(R.color.inactive_card_color));
            vaccinationsIcon.setColorFilter(getResources().getColor(R.color.inactive_card_color));
        }

        title_fragment.setText(name);
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops holding this fragment as its view while the
        // views are torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showCovidClassification(MCovidClassification classification) {
        int color = getResources().getColor(R.color.covid_red);
        int textColor = getResources().getColor(R.color.high_risk_text);
        String infoText = getResources().getString(R.string.nav_drawer_covid_text);
        String actionText = getResources().getString(R.string.nav_drawer_covid_start);

        // The cast requires headerInfo's parent to be a RelativeLayout; both branches change this
        // same params object and set it back.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerInfo.getLayoutParams();
        if (classification != null && classification.getData() != null && !classification.getData().getClassification().equals("D")) {
            actionText = getResources().getString(R.string.nav_drawer_covid_update);
            // setMargins takes raw pixels, not dp.
            params.setMargins(0, 0, 0, 10);
            headerInfo.setLayoutParams(params);
            headerInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            headerInfo.setTypeface(null, Typeface.BOLD);
            switch (classification.getData().getClassification()) {
                case "A":
                    infoText = getResources().getString(R.string.nav_drawer_covid_state, getResources().getString(R.string.nav_drawer_covid_high));
                    break;
                case "M":
                    color = getResources().getColor(R.color.covid_yellow);
                    textColor = getResources().getColor(R.color.med_risk_text);
                    infoText = getResources().getString(R.string.nav_drawer_covid_state, getResources().getString(R.string.nav_drawer_covid_med));
                    break;
                case "B":
                    color = getResources().getColor(R.color.covid_green);
                    textColor = getResources().getColor(R.color.low_risk_text);
                    infoText = getResources().getString(R.string.nav_drawer_covid_state, getResources().getString(R.string.nav_drawer_covid_low));
                    break;
                case "N":
                    color = getResources().getColor(R.color.covid_blue);
                    textColor = getResources().getColor(R.color.no_risk_text);
                    infoText = getResources().getString(R.string.nav_drawer_covid_not);
                    break;
                default:
                    break;

            }
        } else {
            params.setMargins(0, 10, 0, 10);
            headerInfo.setLayoutParams(params);
            headerInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            headerInfo.setTypeface(null, Typeface.NORMAL);
        }

        // Applied in every case, so each call fully overwrites the header's previous colors and
        // texts.
        headerCard.setCardBackgroundColor(color);
        headerTitle.setTextColor(textColor);
        headerInfo.setTextColor(textColor);
        headerAction.setTextColor(textColor);
        headerInfo.setText(infoText);
        headerAction.setText(actionText);
    }

    /**
     * Passes the session's user code, the number of the identification type and the identification
     * as extras keyed by string resources, so WebViewActivity must read the same keys.
     */
    public final void openWebView() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getResources().getString(R.string.user_code_text), SessionManager.getInstance().getUserCode(getActivity()));
        intent.putExtra(getResources().getString(R.string.identification_type_text), SessionManager.getInstance().getIdentificationType(getActivity()).getNumber());
        intent.putExtra(getResources().getString(R.string.identification_text), SessionManager.getInstance().getIdentification(getActivity()));

        startActivity(intent);
    }

    public void initInjection() {
        // Builds a HomeComponent on top of the application-wide AppComponent, with a context
        // module bound to the host Activity and a new ApiModule, then injects this fragment. It is
        // called from onViewCreated, so each new view builds a fresh component.
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();

        DaggerHomeComponent.Builder diBuilder = DaggerHomeComponent.builder();
        diBuilder.appComponent(appComponent);
        diBuilder.contextModule(new ContextModule(getActivity()));
        diBuilder.apiModule(new ApiModule());

        component = diBuilder.build();
        component.inject(this);
    }

    public void initPresenter() {
        // Must run after initInjection; attachView registers this fragment as the HomeView the
        // presenter reports to.
        presenter = component.getPresenter();
        presenter.attachView(this);
    }

    /**
     * Assumes the host is a HomeActivity, as onViewCreated also does.
     */
    public void setupActivity() {
        ((HomeActivity) getActivity()).configureForHome();
    }

    /**
     * Implemented by the host Activity: navigateTo receives a fragment class name and a tag, and
     * openFragment receives a ready instance with its arguments.
     */
    public interface OnFragmentInteractionListener {
        void navigateTo(String fragment, String tag);

        void openFragment(Fragment fragment);
    }

    /**
     * Capitalizes each character that starts the string or follows a space character and copies
     * the rest unchanged, keeping repeated spaces. For example, "jane  doe" gives "Jane  Doe", and
     * an empty string gives an empty string. Only Unicode space characters count as separators, so
     * "jane-doe" gives "Jane-doe".
     */
    public String toTitleCase(String str) {
        boolean space = true;
        StringBuilder builder = new StringBuilder(str.length());
        for (char c : str.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                space = true;
            } else if (space) {
                c = Character.toTitleCase(c);
                space = false;
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
