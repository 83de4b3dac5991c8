/*
 * Shows the session user's personal record: identity data, up to two phones, email and home
 * address, with each field falling back to an "unknown" string when its value is missing. The
 * record either comes as a "personalInformation" parcelable argument or is requested from
 * ProfilePresenter with the session's user id and token; showPersonalInformation, the ProfileView
 * callback, then fills the widgets. setAccessibilityLabels must build presenterComponent and
 * inject the fragment before onViewCreated calls initPresenter to attach this view; onDestroyView
 * detaches it. The info icons open help dialogs through showSectionInfo.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.IdType;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AccessibilityUtils;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerProfileComponent;
import unnamed.DialogUtils;
import unnamed.ProfileComponent;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;
import unnamed.SessionManager;
import unnamed.StringUtils;

/**
 * Extends BaseListFragment with RelativeLayout and MPersonalInformation as type arguments and
 * implements ProfileView; showPersonalInformation, loadPersonalInformation and
 * setAccessibilityLabels override methods from these supertypes.
 */
public class ProfileFragment extends BaseListFragment<RelativeLayout,MPersonalInformation> implements ProfileView {
    /**
     * Bound fields are assigned directly by ProfileFragment$$ViewBinder and set back to null by
     * its unbind, so they must stay non-private and must not be read before binding or after
     * unbinding. This icon and the three below also receive showSectionInfo clicks.
     */
    @Bind(R.id.health_center_info_item)
    public ImageView mHealthCenterInfo;
    @Bind(R.id.direction_info_item)
    public ImageView mDirectionInfo;
    @Bind(R.id.phone_info_item)
    public ImageView mPhoneInfo;
    @Bind(R.id.mail_info_item)
    public ImageView mMailInfo;
    @Bind(R.id.direction_info_container)
    public LinearLayout mDirectionInfoContainer;
    @Bind(R.id.secondary_phone_container)
    public RelativeLayout mSecondaryPhoneContainer;
    @Bind(R.id.primary_phone_container)
    public RelativeLayout mPrimaryPhoneContainer;
    @Bind(R.id.location_section)
    public LinearLayout mLocationSection;
    @Bind(R.id.phone_section)
    public LinearLayout mPhoneSection;
    @Bind(R.id.scroll_view)
    public ScrollView mScrollView;
    @Bind(R.id.direction_add_container)
    public LinearLayout mDirectionAddContainer;
    /**
     * These switches are only set by showPersonalInformation from the phone records; nothing in
     * this class reads their state back.
     */
    @Bind(R.id.secondary_phone_notifications)
    public Switch mSecondaryPhoneNotifications;
    @Bind(R.id.secondary_phone_own)
    public Switch mSecondaryPhoneOwn;
    @Bind(R.id.primary_phone_notifications)
    public Switch mPrimaryPhoneNotifications;
    @Bind(R.id.direction_add_edit_text)
    public TextInputEditText mDirectionAddEditText;
    @Bind(R.id.direction_add_layout)
    public TextInputLayout mDirectionAddLayout;
    @Bind(R.id.health_center_edit_text)
    public TextInputEditText mHealthCenterEditText;
    @Bind(R.id.health_center_layout)
    public TextInputLayout mHealthCenterLayout;
    @Bind(R.id.direction_description_edit_text)
    public TextInputEditText mDirectionDescriptionEditText;
    @Bind(R.id.direction_description_layout)
    public TextInputLayout mDirectionDescriptionLayout;
    @Bind(R.id.town_edit_text)
    public TextInputEditText mTownEditText;
    @Bind(R.id.town_layout)
    public TextInputLayout mTownLayout;
    @Bind(R.id.district_edit_text)
    public TextInputEditText mDistrictEditText;
    @Bind(R.id.district_layout)
    public TextInputLayout mDistrictLayout;
    @Bind(R.id.canton_edit_text)
    public TextInputEditText mCantonEditText;
    @Bind(R.id.canton_layout)
    public TextInputLayout mCantonLayout;
    @Bind(R.id.province_edit_text)
    public TextInputEditText mProvinceEditText;
    @Bind(R.id.province_layout)
    public TextInputLayout mProvinceLayout;
    @Bind(R.id.direction_type_edit_text)
    public TextInputEditText mDirectionTypeEditText;
    @Bind(R.id.direction_type_layout)
    public TextInputLayout mDirectionTypeLayout;
    @Bind(R.id.mail_edit_text)
    public TextInputEditText mMailEditText;
    @Bind(R.id.mail_layout)
    public TextInputLayout mMailLayout;
    @Bind(R.id.secondary_phone_edit_text)
    public TextInputEditText mSecondaryPhoneEditText;
    @Bind(R.id.secondary_phone_layout)
    public TextInputLayout mSecondaryPhoneLayout;
    @Bind(R.id.primary_phone_edit_text)
    public TextInputEditText mPrimaryPhoneEditText;
    @Bind(R.id.primary_phone_layout)
    public TextInputLayout mPrimaryPhoneLayout;
    @Bind(R.id.ocupation_edit_text)
    public TextInputEditText mOccupationEditText;
    @Bind(R.id.ocupation_layout)
    public TextInputLayout mOccupationLayout;
    @Bind(R.id.academic_level_edit_text)
    public TextInputEditText mAcademicLevelEditText;
    @Bind(R.id.academic_level_layout)
    public TextInputLayout mAcademicLevelLayout;
    @Bind(R.id.civil_status_edit_text)
    public TextInputEditText mCivilStatusEditText;
    @Bind(R.id.civil_status_layout)
    public TextInputLayout mCivilStatusLayout;
    @Bind(R.id.blood_edit_text)
    public TextInputEditText mBloodEditText;
    @Bind(R.id.blood_layout)
    public TextInputLayout mBloodLayout;
    @Bind(R.id.id_num_edit_text)
    public TextInputEditText mIdNumberEditText;
    @Bind(R.id.id_num_layout)
    public TextInputLayout mIdNumberLayout;
    @Bind(R.id.id_type_edit_text)
    public TextInputEditText mIdTypeEditText;
    @Bind(R.id.id_type_layout)
    public TextInputLayout mIdTypeLayout;
    @Bind(R.id.current_user_email)
    public TextView mUserEmailTextView;
    @Bind(R.id.current_user_name)
    public TextView mUserNameTextView;
    @Bind(R.id.primary_phone_own)
    public Switch mPrimaryPhoneOwn;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;


    /**
     * Obtained from presenterComponent in initPresenter and null until then, so a call to
     * loadPersonalInformation before onViewCreated would fail.
     */
    public ProfilePresenter presenter;
    /**
     * Built by setAccessibilityLabels; initPresenter dereferences it, so that method has to run
     * first.
     */
    public ProfileComponent presenterComponent;
    /**
     * Last record passed to showPersonalInformation; the local variable of the same name in
     * onViewCreated does not set it.
     */
    public MPersonalInformation personalInformation;


    /**
     * Stores the type as a Serializable under "type", which nothing in this class reads back. No
     * "personalInformation" argument is added, so a fragment built only this way fetches its
     * record in onViewCreated.
     */
    public static ProfileFragment newInstance(PersonalInformationType type) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requires the host activity to be a HomeActivity; with any other host the casts throw
     * ClassCastException.
     */
    public void setupToolbar() {
       ((HomeActivity) getActivity()).resetToolbar();
       ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.personal_information_section_cell));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. The presenter must be attached before either branch below uses it,
        // and the bound views must already be set, because clearEditTextBackgrounds and
        // setupAccessibilityDelegates dereference them.
        super.onViewCreated(view, savedInstanceState);

        initPresenter();
        setupToolbar();
        clearEditTextBackgrounds();

        MPersonalInformation personalInformation = null;

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getParcelable returns null when the key is absent, so arguments built by newInstance
            // lead to the fetch branch.
            personalInformation = arguments.getParcelable("personalInformation");
        }

        // A record passed as an argument goes straight to the presenter; otherwise it is requested
        // using the session credentials.
        if (personalInformation != null) {
            presenter.setPersonalInformation(personalInformation);
        } else {
            loadPersonalInformation();
        }
        setupAccessibilityDelegates();
    }

    /**
     * Fills every section from one record. After the first line the parameter and the
     * personalInformation field refer to the same object, so the mix of both names below reads the
     * same data.
     */
    @Override
    public void showPersonalInformation(MPersonalInformation mPersonalInformation) {
        this.personalInformation = mPersonalInformation;

        // Basic data
        mUserNameTextView.setText(!StringUtils.isNullOrEmpty(mPersonalInformation.getName()) ? personalInformation.getName() : getString(R.string.unknown_cell_value_text));
        // Basic fields share one rule: a null reference or an empty string shows
        // unknown_cell_value_text. The id type is displayed through IdType.getIdTypeAsString on
        // its number.
        mIdTypeEditText.setText(personalInformation.getIdType() != null ? IdType.getIdTypeAsString(personalInformation.getIdType().getNumber()) : getString(R.string.unknown_cell_value_text));
        // Id number 0 counts as missing. For example, 0 shows the unknown text, while 112345678
        // shows "112345678" through string concatenation.
        mIdNumberEditText.setText(personalInformation.getIdNumber() != 0 ? personalInformation.getIdNumber() + "" : getString(R.string.unknown_cell_value_text));
        mBloodEditText.setText(!StringUtils.isNullOrEmpty(personalInformation.getBloodType()) ? personalInformation.getBloodType() : getString(R.string.unknown_cell_value_text));
        mCivilStatusEditText.setText((personalInformation.getCivilStatus() != null) ? personalInformation.getCivilStatus().getName() : getString(R.string.unknown_cell_value_text));
        mAcademicLevelEditText.setText(personalInformation.getAcademicLevel() != null ? personalInformation.getAcademicLevel().getName() : getString(R.string.unknown_cell_value_text));
        mOccupationEditText.setText(personalInformation.getOccupation() != null ? personalInformation.getOccupation().getName() : getString(R.string.unknown_cell_value_text));

        // A phone number of -1 marks an absent phone. If both are -1 the whole phone section is
        // hidden; otherwise each container is shown or hidden on its own. For example, cell
        // 88887777 with home -1 shows only the primary container, with its two switches set. The
        // phone list and both phones are dereferenced without null checks, so they must be
        // non-null.
        if (mPersonalInformation.getPhoneList().getCellPhone().getPhoneNumber() != -1 ||
                mPersonalInformation.getPhoneList().getHomePhone().getPhoneNumber() != -1) {
            if (mPersonalInformation.getPhoneList().getCellPhone().getPhoneNumber() != -1) {
                mPrimaryPhoneEditText.setText(Integer.toString(personalInformation.getPhoneList().getCellPhone().getPhoneNumber()));
                mPrimaryPhoneNotifications.setChecked(personalInformation.getPhoneList().getCellPhone().hasNotifications());
                mPrimaryPhoneOwn.setChecked(personalInformation.getPhoneList().getCellPhone().isOwn());
                mPrimaryPhoneContainer.setVisibility(View.VISIBLE);
            } else {
                mPrimaryPhoneContainer.setVisibility(View.GONE);
            }
            if (mPersonalInformation.getPhoneList().getHomePhone().getPhoneNumber() != -1) {
                mSecondaryPhoneEditText.setText(Integer.toString(personalInformation.getPhoneList().getHomePhone().getPhoneNumber()));
                mSecondaryPhoneNotifications.setChecked(personalInformation.getPhoneList().getHomePhone().hasNotifications());
                mSecondaryPhoneOwn.setChecked(personalInformation.getPhoneList().getHomePhone().isOwn());
                mSecondaryPhoneContainer.setVisibility(View.VISIBLE);
            } else {
                mSecondaryPhoneContainer.setVisibility(View.GONE);
            }
        } else {
            mPhoneSection.setVisibility(View.GONE);
        }

        // For login type 1 no email is displayed: the form field shows the unknown text and the
        // header is blanked.
        if (SessionManager.getInstance().getLoginType() == 1) {
            mMailEditText.setText(getString(R.string.unknown_cell_value_text));
            mUserEmailTextView.setText("");
        } else {
            String mail;
            // A null or empty record email falls back to the session email. The header shows the
            // value in lowercase and the form field in uppercase, so the same value appears once
            // in each case.
            if (personalInformation.getEmail() != null && !personalInformation.getEmail().isEmpty()) {
                mail = personalInformation.getEmail();
            } else {
                mail = SessionManager.getInstance().getEmail(MainApp.getContext()).toLowerCase();
            }
            mUserEmailTextView.setText(mail.toLowerCase());
            mMailEditText.setText(mail.toUpperCase());
        }

        // Without a direction the whole location section is hidden. With one, each part falls back
        // to the unknown text, except the description, which falls back to an empty string and is
        // otherwise uppercased.
        if (mPersonalInformation.hasDirection()) {
            mDirectionTypeEditText.setText(personalInformation.getDirection().getType() != null ? personalInformation.getDirection().getType().getName() : getString(R.string.unknown_cell_value_text));
            mProvinceEditText.setText(personalInformation.getDirection().getProvince() != null ? personalInformation.getDirection().getProvince().getName() : getString(R.string.unknown_cell_value_text));
            mCantonEditText.setText(personalInformation.getDirection().getCanton() != null ? personalInformation.getDirection().getCanton().getName() : getString(R.string.unknown_cell_value_text));
            mDistrictEditText.setText(personalInformation.getDirection().getDistrict() != null ? personalInformation.getDirection().getDistrict().getName() : getString(R.string.unknown_cell_value_text));
            mTownEditText.setText(personalInformation.getDirection().getTown() != null ? personalInformation.getDirection().getTown().getName() : getString(R.string.unknown_cell_value_text));
            mDirectionDescriptionEditText.setText(personalInformation.getDirection().getDescription() != null ? personalInformation.getDirection().getDescription().toUpperCase() : "");
            mHealthCenterEditText.setText(personalInformation.getDirection().getHealthCenter() != null ? personalInformation.getDirection().getHealthCenter().getName() : getString(R.string.unknown_cell_value_text));
        } else {
            mLocationSection.setVisibility(View.GONE);
        }
        // Stops the loading animation only after every field has been set.
        loadingView.cancelAnimation();
    }

    // Presenter
    public void initPresenter() {
        // presenterComponent must already exist, so setAccessibilityLabels has to run before this
        // call; attachView gives the presenter this ProfileView to call back.
        presenter = presenterComponent.presenter();
        presenter.attachView(this);
    }

    public ProfilePresenter getPresenter() {
        return presenter;
    }

    public final void clearEditTextBackgrounds() {
        // Background resource 0 removes the background drawable; only these four edit texts lose
        // it, and the others keep theirs.
        mPrimaryPhoneEditText.setBackgroundResource(0);
        mSecondaryPhoneEditText.setBackgroundResource(0);
        mMailEditText.setBackgroundResource(0);
        mDirectionDescriptionEditText.setBackgroundResource(0);
    }

    @Override
    public void loadPersonalInformation() {
        // Reads the user id and token from SessionManager with the activity as context, so it
        // needs an attached activity.
        presenter.fetchPersonalInformation(SessionManager.getInstance().getUserId(getActivity()), SessionManager.getInstance().getToken(getActivity()));
    }



    @Override
    public void onStop() {
        loadingView.resumeAnimation();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in initPresenter, which attaches again if onViewCreated runs for a
        // recreated view.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick({R.id.mail_info_item, R.id.health_center_info_item, R.id.personal_info_item, R.id.direction_info_item, R.id.phone_info_item})
    public void showSectionInfo(View view) {
        switch (view.getId()){
            case  R.id.mail_info_item:
                DialogUtils.showInfoDialog(getString(R.string.mail_section_cell), getString(R.string.mail_help_info), getActivity());
                break;
            case  R.id.health_center_info_item:
                DialogUtils.showInfoDialog(getString(R.string.health_center_section_cell), getString(R.string.health_center_help_info), getActivity());
                break;
            case  R.id.personal_info_item:
                DialogUtils.showInfoDialog(getString(R.string.personal_section_cell), getString(R.string.personal_info_help_info), getActivity());
                break;
            case  R.id.direction_info_item:
                DialogUtils.showInfoDialog(getString(R.string.location_section_cell), getString(R.string.location_help_info), getActivity());
                break;
            case  R.id.phone_info_item:
                DialogUtils.showInfoDialog(getString(R.string.phone_section_cell), getString(R.string.phone_help_info), getActivity());

                break;
        }

    }

    // Builds the profile component and injects this fragment
    @Override
    public void setAccessibilityLabels() {
        // Builds on the application's AppComponent and supplies a ContextModule for the host
        // activity and a new ApiModule.
        MainApp mainApp = MainApp.get(getActivity());
        AppComponent appComponent;
        appComponent = mainApp.getComponent();
        presenterComponent = DaggerProfileComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule((getActivity())))
                .apiModule(new ApiModule()).build();
        // After inject, presenterComponent is ready for initPresenter in onViewCreated.
        presenterComponent.inject(this);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
    /**
     * Gives nine edit texts an accessibility delegate built by AccessibilityUtils from a label
     * string. The id type, id number, blood, phone, mail, description and added-address fields get
     * none. It must run after binding, which is why onViewCreated calls it last.
     */
    public void setupAccessibilityDelegates(){
        mCivilStatusEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.civilState)));
        mAcademicLevelEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.education)));
        mOccupationEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.occupation)));
        mDirectionTypeEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.address)));
        mProvinceEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.province)));
        mCantonEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.canton)));
        mDistrictEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.district)));
        mTownEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.town)));
        mHealthCenterEditText.setAccessibilityDelegate(AccessibilityUtils.createAccessibilityDelegate(getResources().getString(R.string.healthCenter)));
    }
}
