/*
 * Connects a ProfileEditFragment to its inflated layout through ButterKnife. bind looks up each
 * view the fragment needs by resource id, casts it to the type of the matching fragment field,
 * stores it there, and hooks click handlers onto the selector fields and the info icons. Those
 * clicks go to the fragment's openSelectableActivity or showSectionInfo, and both of those branch
 * on the clicked view's id. unbind undoes the field assignments by nulling each view reference, so
 * the target and this binder share nothing but the fragment's public fields. bind must run after
 * the layout exists and before any fragment code reads these fields.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

/**
 * Typed on T extends ProfileEditFragment so the same binder also serves subclasses. It writes the
 * target's fields directly, which works only because those fields are public.
 */
public class ProfileEditFragment$$ViewBinder<T extends ProfileEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each cast it still points at the found view,
        // so a click listener can be set on it directly.
        View view;
        view = finder.findRequiredView(source, R.id.current_user_name, "field 'mUserNameTextView'");
        target.mUserNameTextView = finder.castView(view, R.id.current_user_name, "field 'mUserNameTextView'");
        view = finder.findRequiredView(source, R.id.current_user_email, "field 'mUserEmailTextView'");
        target.mUserEmailTextView = finder.castView(view, R.id.current_user_email, "field 'mUserEmailTextView'");
        view = finder.findRequiredView(source, R.id.not_editable_data, "field 'notEditableLayout'");
        target.notEditableLayout = finder.castView(view, R.id.not_editable_data, "field 'notEditableLayout'");
        view = finder.findRequiredView(source, R.id.civil_status_layout, "field 'mCivilStatusLayout'");
        target.mCivilStatusLayout = finder.castView(view, R.id.civil_status_layout, "field 'mCivilStatusLayout'");
        // For selector fields the description names both the field and the click method, because
        // one view feeds both the field and the handler.
        view = finder.findRequiredView(source, R.id.civil_status_edit_text, "field 'mCivilStatusEditText' and method 'openSelectableActivity'");
        target.mCivilStatusEditText = finder.castView(view, R.id.civil_status_edit_text, "field 'mCivilStatusEditText'");
        // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one
        // has been handled, so a quick double tap does not start the selection screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged. openSelectableActivity picks the
                // list type from its id, which is why every selector can share this one handler.
                target.openSelectableActivity(v);

            }
        });
        // Academic level, occupation and the address selectors below repeat the
        // layout-plus-edit-text pattern. Each edit text gets its own listener instance, but all
        // call the same fragment method.
        view = finder.findRequiredView(source, R.id.academic_level_layout, "field 'mAcademicLevelLayout'");
        target.mAcademicLevelLayout = finder.castView(view, R.id.academic_level_layout, "field 'mAcademicLevelLayout'");
        view = finder.findRequiredView(source, R.id.academic_level_edit_text, "field 'mAcademicLevelEditText' and method 'openSelectableActivity'");
        target.mAcademicLevelEditText = finder.castView(view, R.id.academic_level_edit_text, "field 'mAcademicLevelEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.ocupation_layout, "field 'mOccupationLayout'");
        target.mOccupationLayout = finder.castView(view, R.id.ocupation_layout, "field 'mOccupationLayout'");
        view = finder.findRequiredView(source, R.id.ocupation_edit_text, "field 'mOccupationEditText' and method 'openSelectableActivity'");
        target.mOccupationEditText = finder.castView(view, R.id.ocupation_edit_text, "field 'mOccupationEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        // The phone and mail fields get no click listener here. Their input is handled by the text
        // watchers and focus listeners the fragment attaches in its own setupListeners.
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
        view = finder.findRequiredView(source, R.id.direction_type_edit_text, "field 'mDirectionTypeEditText' and method 'openSelectableActivity'");
        target.mDirectionTypeEditText = finder.castView(view, R.id.direction_type_edit_text, "field 'mDirectionTypeEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.province_layout, "field 'mProvinceLayout'");
        target.mProvinceLayout = finder.castView(view, R.id.province_layout, "field 'mProvinceLayout'");
        view = finder.findRequiredView(source, R.id.province_edit_text, "field 'mProvinceEditText' and method 'openSelectableActivity'");
        target.mProvinceEditText = finder.castView(view, R.id.province_edit_text, "field 'mProvinceEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.canton_layout, "field 'mCantonLayout'");
        target.mCantonLayout = finder.castView(view, R.id.canton_layout, "field 'mCantonLayout'");
        view = finder.findRequiredView(source, R.id.canton_edit_text, "field 'mCantonEditText' and method 'openSelectableActivity'");
        target.mCantonEditText = finder.castView(view, R.id.canton_edit_text, "field 'mCantonEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.district_layout, "field 'mDistrictLayout'");
        target.mDistrictLayout = finder.castView(view, R.id.district_layout, "field 'mDistrictLayout'");
        view = finder.findRequiredView(source, R.id.district_edit_text, "field 'mDistrictEditText' and method 'openSelectableActivity'");
        target.mDistrictEditText = finder.castView(view, R.id.district_edit_text, "field 'mDistrictEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.town_layout, "field 'mTownLayout'");
        target.mTownLayout = finder.castView(view, R.id.town_layout, "field 'mTownLayout'");
        view = finder.findRequiredView(source, R.id.town_edit_text, "field 'mTownEditText' and method 'openSelectableActivity'");
        target.mTownEditText = finder.castView(view, R.id.town_edit_text, "field 'mTownEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        view = finder.findRequiredView(source, R.id.direction_description_layout, "field 'mDirectionDescriptionLayout'");
        target.mDirectionDescriptionLayout = finder.castView(view, R.id.direction_description_layout, "field 'mDirectionDescriptionLayout'");
        // The description field is also routed to openSelectableActivity. There its id selects no
        // list type, so the call only checks whether the address may be changed.
        view = finder.findRequiredView(source, R.id.direction_description_edit_text, "field 'mDirectionDescriptionEditText' and method 'openSelectableActivity'");
        target.mDirectionDescriptionEditText = finder.castView(view, R.id.direction_description_edit_text, "field 'mDirectionDescriptionEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        // The health centre selector follows the same pattern and also ends in
        // openSelectableActivity.
        view = finder.findRequiredView(source, R.id.health_center_layout, "field 'mHealthCenterLayout'");
        target.mHealthCenterLayout = finder.castView(view, R.id.health_center_layout, "field 'mHealthCenterLayout'");
        view = finder.findRequiredView(source, R.id.health_center_edit_text, "field 'mHealthCenterEditText' and method 'openSelectableActivity'");
        target.mHealthCenterEditText = finder.castView(view, R.id.health_center_edit_text, "field 'mHealthCenterEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        // The add-address entry is bound as a selector too; the fragment maps its id to the same
        // list as the address type field.
        view = finder.findRequiredView(source, R.id.direction_add_layout, "field 'mDirectionAddLayout'");
        target.mDirectionAddLayout = finder.castView(view, R.id.direction_add_layout, "field 'mDirectionAddLayout'");
        view = finder.findRequiredView(source, R.id.direction_add_edit_text, "field 'mDirectionAddEditText' and method 'openSelectableActivity'");
        target.mDirectionAddEditText = finder.castView(view, R.id.direction_add_edit_text, "field 'mDirectionAddEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.openSelectableActivity(v);

            }
        });
        // Each of the four switches is bound separately from the row layout around it. This lets
        // the fragment hide a whole row while still setting the switch's checked state.
        view = finder.findRequiredView(source, R.id.phone_own_layout, "field 'mPrimaryOwnSwitchLayout'");
        target.mPrimaryOwnSwitchLayout = finder.castView(view, R.id.phone_own_layout, "field 'mPrimaryOwnSwitchLayout'");
        view = finder.findRequiredView(source, R.id.primary_phone_own, "field 'mPrimaryPhoneOwn'");
        target.mPrimaryPhoneOwn = finder.castView(view, R.id.primary_phone_own, "field 'mPrimaryPhoneOwn'");
        view = finder.findRequiredView(source, R.id.phone_notifications_layout, "field 'mPrimaryNotificationsSwitchLayout'");
        target.mPrimaryNotificationsSwitchLayout = finder.castView(view, R.id.phone_notifications_layout, "field 'mPrimaryNotificationsSwitchLayout'");
        view = finder.findRequiredView(source, R.id.primary_phone_notifications, "field 'mPrimaryPhoneNotifications'");
        target.mPrimaryPhoneNotifications = finder.castView(view, R.id.primary_phone_notifications, "field 'mPrimaryPhoneNotifications'");
        view = finder.findRequiredView(source, R.id.secondary_phone_own_layout, "field 'mSecondaryOwnSwitchLayout'");
        target.mSecondaryOwnSwitchLayout = finder.castView(view, R.id.secondary_phone_own_layout, "field 'mSecondaryOwnSwitchLayout'");
        view = finder.findRequiredView(source, R.id.secondary_phone_own, "field 'mSecondaryPhoneOwn'");
        target.mSecondaryPhoneOwn = finder.castView(view, R.id.secondary_phone_own, "field 'mSecondaryPhoneOwn'");
        view = finder.findRequiredView(source, R.id.secondary_phone_notifications_layout, "field 'mSecondaryNotificationsSwitchLayout'");
        target.mSecondaryNotificationsSwitchLayout = finder.castView(view, R.id.secondary_phone_notifications_layout, "field 'mSecondaryNotificationsSwitchLayout'");
        view = finder.findRequiredView(source, R.id.secondary_phone_notifications, "field 'mSecondaryPhoneNotifications'");
        target.mSecondaryPhoneNotifications = finder.castView(view, R.id.secondary_phone_notifications, "field 'mSecondaryPhoneNotifications'");
        // The scroll view, the sections and the containers are bound only so the fragment can
        // change their visibility or scroll position; none of them gets a listener.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.phone_section, "field 'mPhoneSection'");
        target.mPhoneSection = finder.castView(view, R.id.phone_section, "field 'mPhoneSection'");
        view = finder.findRequiredView(source, R.id.location_section, "field 'mLocationSection'");
        target.mLocationSection = finder.castView(view, R.id.location_section, "field 'mLocationSection'");
        view = finder.findRequiredView(source, R.id.primary_phone_container, "field 'mPrimaryPhoneContainer'");
        target.mPrimaryPhoneContainer = finder.castView(view, R.id.primary_phone_container, "field 'mPrimaryPhoneContainer'");
        view = finder.findRequiredView(source, R.id.secondary_phone_container, "field 'mSecondaryPhoneContainer'");
        target.mSecondaryPhoneContainer = finder.castView(view, R.id.secondary_phone_container, "field 'mSecondaryPhoneContainer'");
        view = finder.findRequiredView(source, R.id.direction_add_container, "field 'mDirectionAddContainer'");
        target.mDirectionAddContainer = finder.castView(view, R.id.direction_add_container, "field 'mDirectionAddContainer'");
        view = finder.findRequiredView(source, R.id.direction_info_container, "field 'mDirectionInfoContainer'");
        target.mDirectionInfoContainer = finder.castView(view, R.id.direction_info_container, "field 'mDirectionInfoContainer'");
        // The info icons route to showSectionInfo, which picks the help dialog's title and text
        // from the icon's id.
        view = finder.findRequiredView(source, R.id.mail_info_item, "field 'mMailInfo' and method 'showSectionInfo'");
        target.mMailInfo = finder.castView(view, R.id.mail_info_item, "field 'mMailInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.showSectionInfo(v);

            }
        });
        view = finder.findRequiredView(source, R.id.phone_info_item, "field 'mPhoneInfo' and method 'showSectionInfo'");
        target.mPhoneInfo = finder.castView(view, R.id.phone_info_item, "field 'mPhoneInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.showSectionInfo(v);

            }
        });
        view = finder.findRequiredView(source, R.id.direction_info_item, "field 'mDirectionInfo' and method 'showSectionInfo'");
        target.mDirectionInfo = finder.castView(view, R.id.direction_info_item, "field 'mDirectionInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.showSectionInfo(v);

            }
        });
        view = finder.findRequiredView(source, R.id.health_center_info_item, "field 'mHealthCenterInfo' and method 'showSectionInfo'");
        target.mHealthCenterInfo = finder.castView(view, R.id.health_center_info_item, "field 'mHealthCenterInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.showSectionInfo(v);

            }
        });
        // The loading animation view is the last field bound; the fragment later cancels or
        // resumes its animation.
        view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
        // personal_info_item is looked up only to attach a listener. It has no field on the
        // target, which is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.personal_info_item, "method 'showSectionInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.showSectionInfo(v);

            }
        });
    }

    /**
     * Nulls every view field that bind assigned, so the fragment no longer holds references into
     * the old view hierarchy. The click listeners set in bind are left on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigned them. Any field added to bind needs a
        // matching line here, or it keeps pointing at a view from the old hierarchy.
        target.mUserNameTextView = null;
        target.mUserEmailTextView = null;
        target.notEditableLayout = null;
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
        target.mPrimaryOwnSwitchLayout = null;
        target.mPrimaryPhoneOwn = null;
        target.mPrimaryNotificationsSwitchLayout = null;
        target.mPrimaryPhoneNotifications = null;
        target.mSecondaryOwnSwitchLayout = null;
        target.mSecondaryPhoneOwn = null;
        target.mSecondaryNotificationsSwitchLayout = null;
        target.mSecondaryPhoneNotifications = null;
        target.mScrollView = null;
        target.mPhoneSection = null;
        target.mLocationSection = null;
        target.mPrimaryPhoneContainer = null;
        target.mSecondaryPhoneContainer = null;
        target.mDirectionAddContainer = null;
        target.mDirectionInfoContainer = null;
        target.mMailInfo = null;
        target.mPhoneInfo = null;
        target.mDirectionInfo = null;
        target.mHealthCenterInfo = null;
        // Once this returns, fragment methods that read these fields must not run until bind is
        // called again, or they will hit null references.
        target.loadingView = null;
    }
}
