/*
 * Connects a ProfileFragment to its inflated layout. bind looks up each required view by resource
 * id through the ButterKnife Finder, casts it to the type of the matching field on the fragment
 * and assigns it. It also attaches click listeners that send taps on the five info items to
 * showSectionInfo. unbind later sets the same fields to null so the fragment holds no views once
 * its layout is gone. Both methods write the target's fields directly, so the field names and
 * types here must stay in step with ProfileFragment's @Bind declarations, and bind must run before
 * any of those fields is read.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

/**
 * ButterKnife's ViewBinder contract for ProfileFragment and its subclasses; the type bound lets
 * bind and unbind reach the fragment's fields and showSectionInfo without casts.
 */
public class ProfileFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. A missing id or a view of the wrong type throws during
   * the call, so fields handled before the failure stay assigned and the rest stay untouched.
   * target is final so the anonymous click listeners below can capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view from the latest lookup and is reused for every id, including the ones whose
    // click listener is attached right after the cast.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and the
    // quoted text names the field in that error message; castView does the same when the view
    // cannot be cast to the field's declared type, here Switch.
    view = finder.findRequiredView(source, R.id.primary_phone_own, "field 'mPrimaryPhoneOwn'");
    target.mPrimaryPhoneOwn = finder.castView(view, R.id.primary_phone_own, "field 'mPrimaryPhoneOwn'");
    view = finder.findRequiredView(source, R.id.current_user_name, "field 'mUserNameTextView'");
    target.mUserNameTextView = finder.castView(view, R.id.current_user_name, "field 'mUserNameTextView'");
    // The two header text views get the user's name and a lowercase email from
    // showPersonalInformation, or an empty string for login type 1.
    view = finder.findRequiredView(source, R.id.current_user_email, "field 'mUserEmailTextView'");
    target.mUserEmailTextView = finder.castView(view, R.id.current_user_email, "field 'mUserEmailTextView'");
    // Each form row binds a TextInputLayout and then its TextInputEditText; every widget is looked
    // up by its own id, so both ids of a row must exist in the layout.
    view = finder.findRequiredView(source, R.id.id_type_layout, "field 'mIdTypeLayout'");
    target.mIdTypeLayout = finder.castView(view, R.id.id_type_layout, "field 'mIdTypeLayout'");
    view = finder.findRequiredView(source, R.id.id_type_edit_text, "field 'mIdTypeEditText'");
    target.mIdTypeEditText = finder.castView(view, R.id.id_type_edit_text, "field 'mIdTypeEditText'");
    view = finder.findRequiredView(source, R.id.id_num_layout, "field 'mIdNumberLayout'");
    target.mIdNumberLayout = finder.castView(view, R.id.id_num_layout, "field 'mIdNumberLayout'");
    view = finder.findRequiredView(source, R.id.id_num_edit_text, "field 'mIdNumberEditText'");
    target.mIdNumberEditText = finder.castView(view, R.id.id_num_edit_text, "field 'mIdNumberEditText'");
    view = finder.findRequiredView(source, R.id.blood_layout, "field 'mBloodLayout'");
    target.mBloodLayout = finder.castView(view, R.id.blood_layout, "field 'mBloodLayout'");
    view = finder.findRequiredView(source, R.id.blood_edit_text, "field 'mBloodEditText'");
    target.mBloodEditText = finder.castView(view, R.id.blood_edit_text, "field 'mBloodEditText'");
    view = finder.findRequiredView(source, R.id.civil_status_layout, "field 'mCivilStatusLayout'");
    target.mCivilStatusLayout = finder.castView(view, R.id.civil_status_layout, "field 'mCivilStatusLayout'");
    view = finder.findRequiredView(source, R.id.civil_status_edit_text, "field 'mCivilStatusEditText'");
    target.mCivilStatusEditText = finder.castView(view, R.id.civil_status_edit_text, "field 'mCivilStatusEditText'");
    view = finder.findRequiredView(source, R.id.academic_level_layout, "field 'mAcademicLevelLayout'");
    target.mAcademicLevelLayout = finder.castView(view, R.id.academic_level_layout, "field 'mAcademicLevelLayout'");
    view = finder.findRequiredView(source, R.id.academic_level_edit_text, "field 'mAcademicLevelEditText'");
    target.mAcademicLevelEditText = finder.castView(view, R.id.academic_level_edit_text, "field 'mAcademicLevelEditText'");
    view = finder.findRequiredView(source, R.id.ocupation_layout, "field 'mOccupationLayout'");
    target.mOccupationLayout = finder.castView(view, R.id.ocupation_layout, "field 'mOccupationLayout'");
    view = finder.findRequiredView(source, R.id.ocupation_edit_text, "field 'mOccupationEditText'");
    target.mOccupationEditText = finder.castView(view, R.id.ocupation_edit_text, "field 'mOccupationEditText'");
    view = finder.findRequiredView(source, R.id.primary_phone_layout, "field 'mPrimaryPhoneLayout'");
    target.mPrimaryPhoneLayout = finder.castView(view, R.id.primary_phone_layout, "field 'mPrimaryPhoneLayout'");
    view = finder.findRequiredView(source, R.id.primary_phone_edit_text, "field 'mPrimaryPhoneEditText'");
    target.mPrimaryPhoneEditText = finder.castView(view, R.id.primary_phone_edit_text, "field 'mPrimaryPhoneEditText'");
    view = finder.findRequiredView(source, R.id.secondary_phone_layout, "field 'mSecondaryPhoneLayout'");
    target.mSecondaryPhoneLayout = finder.castView(view, R.id.secondary_phone_layout, "field 'mSecondaryPhoneLayout'");
    view = finder.findRequiredView(source, R.id.secondary_phone_edit_text, "field 'mSecondaryPhoneEditText'");
    target.mSecondaryPhoneEditText = finder.castView(view, R.id.secondary_phone_edit_text, "field 'mSecondaryPhoneEditText'");
    view = finder.findRequiredView(source, R.id.mail_layout, "field 'mMailLayout'");
    target.mMailLayout = finder.castView(view, R.id.mail_layout, "field 'mMailLayout'");
    view = finder.findRequiredView(source, R.id.mail_edit_text, "field 'mMailEditText'");
    target.mMailEditText = finder.castView(view, R.id.mail_edit_text, "field 'mMailEditText'");
    view = finder.findRequiredView(source, R.id.direction_type_layout, "field 'mDirectionTypeLayout'");
    target.mDirectionTypeLayout = finder.castView(view, R.id.direction_type_layout, "field 'mDirectionTypeLayout'");
    view = finder.findRequiredView(source, R.id.direction_type_edit_text, "field 'mDirectionTypeEditText'");
    target.mDirectionTypeEditText = finder.castView(view, R.id.direction_type_edit_text, "field 'mDirectionTypeEditText'");
    view = finder.findRequiredView(source, R.id.province_layout, "field 'mProvinceLayout'");
    target.mProvinceLayout = finder.castView(view, R.id.province_layout, "field 'mProvinceLayout'");
    view = finder.findRequiredView(source, R.id.province_edit_text, "field 'mProvinceEditText'");
    target.mProvinceEditText = finder.castView(view, R.id.province_edit_text, "field 'mProvinceEditText'");
    view = finder.findRequiredView(source, R.id.canton_layout, "field 'mCantonLayout'");
    target.mCantonLayout = finder.castView(view, R.id.canton_layout, "field 'mCantonLayout'");
    view = finder.findRequiredView(source, R.id.canton_edit_text, "field 'mCantonEditText'");
    target.mCantonEditText = finder.castView(view, R.id.canton_edit_text, "field 'mCantonEditText'");
    view = finder.findRequiredView(source, R.id.district_layout, "field 'mDistrictLayout'");
    target.mDistrictLayout = finder.castView(view, R.id.district_layout, "field 'mDistrictLayout'");
    view = finder.findRequiredView(source, R.id.district_edit_text, "field 'mDistrictEditText'");
    target.mDistrictEditText = finder.castView(view, R.id.district_edit_text, "field 'mDistrictEditText'");
    view = finder.findRequiredView(source, R.id.town_layout, "field 'mTownLayout'");
    target.mTownLayout = finder.castView(view, R.id.town_layout, "field 'mTownLayout'");
    view = finder.findRequiredView(source, R.id.town_edit_text, "field 'mTownEditText'");
    target.mTownEditText = finder.castView(view, R.id.town_edit_text, "field 'mTownEditText'");
    view = finder.findRequiredView(source, R.id.direction_description_layout, "field 'mDirectionDescriptionLayout'");
    target.mDirectionDescriptionLayout = finder.castView(view, R.id.direction_description_layout, "field 'mDirectionDescriptionLayout'");
    view = finder.findRequiredView(source, R.id.direction_description_edit_text, "field 'mDirectionDescriptionEditText'");
    target.mDirectionDescriptionEditText = finder.castView(view, R.id.direction_description_edit_text, "field 'mDirectionDescriptionEditText'");
    view = finder.findRequiredView(source, R.id.health_center_layout, "field 'mHealthCenterLayout'");
    target.mHealthCenterLayout = finder.castView(view, R.id.health_center_layout, "field 'mHealthCenterLayout'");
    view = finder.findRequiredView(source, R.id.health_center_edit_text, "field 'mHealthCenterEditText'");
    target.mHealthCenterEditText = finder.castView(view, R.id.health_center_edit_text, "field 'mHealthCenterEditText'");
    view = finder.findRequiredView(source, R.id.direction_add_layout, "field 'mDirectionAddLayout'");
    target.mDirectionAddLayout = finder.castView(view, R.id.direction_add_layout, "field 'mDirectionAddLayout'");
    view = finder.findRequiredView(source, R.id.direction_add_edit_text, "field 'mDirectionAddEditText'");
    target.mDirectionAddEditText = finder.castView(view, R.id.direction_add_edit_text, "field 'mDirectionAddEditText'");
    // The notification and ownership switches for both phones are bound here so
    // showPersonalInformation can set their checked state from the phone records.
    view = finder.findRequiredView(source, R.id.primary_phone_notifications, "field 'mPrimaryPhoneNotifications'");
    target.mPrimaryPhoneNotifications = finder.castView(view, R.id.primary_phone_notifications, "field 'mPrimaryPhoneNotifications'");
    view = finder.findRequiredView(source, R.id.secondary_phone_own, "field 'mSecondaryPhoneOwn'");
    target.mSecondaryPhoneOwn = finder.castView(view, R.id.secondary_phone_own, "field 'mSecondaryPhoneOwn'");
    view = finder.findRequiredView(source, R.id.secondary_phone_notifications, "field 'mSecondaryPhoneNotifications'");
    target.mSecondaryPhoneNotifications = finder.castView(view, R.id.secondary_phone_notifications, "field 'mSecondaryPhoneNotifications'");
    view = finder.findRequiredView(source, R.id.direction_add_container, "field 'mDirectionAddContainer'");
    target.mDirectionAddContainer = finder.castView(view, R.id.direction_add_container, "field 'mDirectionAddContainer'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    // mPhoneSection, mLocationSection and the two phone containers are the views that
    // showPersonalInformation switches to View.GONE when phone numbers or the address are missing.
    view = finder.findRequiredView(source, R.id.phone_section, "field 'mPhoneSection'");
    target.mPhoneSection = finder.castView(view, R.id.phone_section, "field 'mPhoneSection'");
    view = finder.findRequiredView(source, R.id.location_section, "field 'mLocationSection'");
    target.mLocationSection = finder.castView(view, R.id.location_section, "field 'mLocationSection'");
    view = finder.findRequiredView(source, R.id.primary_phone_container, "field 'mPrimaryPhoneContainer'");
    target.mPrimaryPhoneContainer = finder.castView(view, R.id.primary_phone_container, "field 'mPrimaryPhoneContainer'");
    view = finder.findRequiredView(source, R.id.secondary_phone_container, "field 'mSecondaryPhoneContainer'");
    target.mSecondaryPhoneContainer = finder.castView(view, R.id.secondary_phone_container, "field 'mSecondaryPhoneContainer'");
    view = finder.findRequiredView(source, R.id.direction_info_container, "field 'mDirectionInfoContainer'");
    target.mDirectionInfoContainer = finder.castView(view, R.id.direction_info_container, "field 'mDirectionInfoContainer'");
    // The description names both the field and the method because this one view is stored in a
    // field and also gets a click listener; the listener is attached only after the cast has
    // succeeded.
    view = finder.findRequiredView(source, R.id.mail_info_item, "field 'mMailInfo' and method 'showSectionInfo'");
    target.mMailInfo = finder.castView(view, R.id.mail_info_item, "field 'mMailInfo'");
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap opens one info dialog instead of two. doClick passes the clicked view
    // so that showSectionInfo can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showSectionInfo(view);
      }
    });
    // Same pattern for the phone, address and health-center icons. Each listener calls the single
    // showSectionInfo method, which picks the dialog text from the view id.
    view = finder.findRequiredView(source, R.id.phone_info_item, "field 'mPhoneInfo' and method 'showSectionInfo'");
    target.mPhoneInfo = finder.castView(view, R.id.phone_info_item, "field 'mPhoneInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showSectionInfo(view);
      }
    });
    view = finder.findRequiredView(source, R.id.direction_info_item, "field 'mDirectionInfo' and method 'showSectionInfo'");
    target.mDirectionInfo = finder.castView(view, R.id.direction_info_item, "field 'mDirectionInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showSectionInfo(view);
      }
    });
    view = finder.findRequiredView(source, R.id.health_center_info_item, "field 'mHealthCenterInfo' and method 'showSectionInfo'");
    target.mHealthCenterInfo = finder.castView(view, R.id.health_center_info_item, "field 'mHealthCenterInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showSectionInfo(view);
      }
    });
    // showPersonalInformation cancels this animation view's animation and onStop resumes it.
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    // personal_info_item has no field on the fragment, only a click handler, so it is the one
    // clicked view that unbind has no field to clear.
    view = finder.findRequiredView(source, R.id.personal_info_item, "method 'showSectionInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showSectionInfo(view);
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, so the fragment keeps no
   * references to the old views; it does not touch the click listeners attached in bind. A field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mPrimaryPhoneOwn = null;
    target.mUserNameTextView = null;
    target.mUserEmailTextView = null;
    target.mIdTypeLayout = null;
    target.mIdTypeEditText = null;
    target.mIdNumberLayout = null;
    target.mIdNumberEditText = null;
    target.mBloodLayout = null;
    target.mBloodEditText = null;
    target.mCivilStatusLayout = null;
    target.mCivilStatusEditText = null;
    target.mAcademicLevelLayout = null;
    target.mAcademicLevelEditText = null;
    target.mOccupationLayout = null;
    target.mOccupationEditText = null;
    target.mPrimaryPhoneLayout = null;
    target.mPrimaryPhoneEditText = null;
    target.mSecondaryPhoneLayout = null;
    target.mSecondaryPhoneEditText = null;
    target.mMailLayout = null;
    target.mMailEditText = null;
    target.mDirectionTypeLayout = null;
    target.mDirectionTypeEditText = null;
    target.mProvinceLayout = null;
    target.mProvinceEditText = null;
    target.mCantonLayout = null;
    target.mCantonEditText = null;
    target.mDistrictLayout = null;
    target.mDistrictEditText = null;
    target.mTownLayout = null;
    target.mTownEditText = null;
    target.mDirectionDescriptionLayout = null;
    target.mDirectionDescriptionEditText = null;
    target.mHealthCenterLayout = null;
    target.mHealthCenterEditText = null;
    target.mDirectionAddLayout = null;
    target.mDirectionAddEditText = null;
    target.mPrimaryPhoneNotifications = null;
    target.mSecondaryPhoneOwn = null;
    target.mSecondaryPhoneNotifications = null;
    target.mDirectionAddContainer = null;
    target.mScrollView = null;
    target.mPhoneSection = null;
    target.mLocationSection = null;
    target.mPrimaryPhoneContainer = null;
    target.mSecondaryPhoneContainer = null;
    target.mDirectionInfoContainer = null;
    target.mMailInfo = null;
    target.mPhoneInfo = null;
    target.mDirectionInfo = null;
    target.mHealthCenterInfo = null;
    target.loadingView = null;
  }
}
