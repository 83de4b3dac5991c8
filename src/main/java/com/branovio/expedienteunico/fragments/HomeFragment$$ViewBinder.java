/*
 * Connects the views of the home screen layout to HomeFragment's public fields and routes taps to
 * its handler methods through ButterKnife. bind looks up each id in source with findRequiredView,
 * casts the view to the field's type and stores it on the target, then attaches debouncing click
 * listeners. unbind later sets the same 20 fields back to null. The header card and the name
 * container get both a field and a listener, the help button and the nine menu rows get only a
 * listener, and all nine rows share pickMenuItem, which tells them apart by the view passed in.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

/**
 * Generic over T so the same binder also serves subclasses of HomeFragment; every field it writes
 * is public on HomeFragment, which is what lets it assign them directly.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_fragment, "field 'title_fragment'");
        target.title_fragment = finder.castView(view, R.id.title_fragment, "field 'title_fragment'");
        // The description names both the field and the click method because this one view supplies
        // both; the listener below goes on the same view object that castView stored as
        // headerCard.
        view = finder.findRequiredView(source, R.id.menu_header, "field 'headerCard' and method 'onHeaderClick'");
        target.headerCard = finder.castView(view, R.id.menu_header, "field 'headerCard'");
        // DebouncingOnClickListener drops extra taps that arrive before the previous one has been
        // dispatched, so a fast double tap calls onHeaderClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClick();
            }
        });
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.header_info_text, "field 'headerInfo'");
        target.headerInfo = finder.castView(view, R.id.header_info_text, "field 'headerInfo'");
        view = finder.findRequiredView(source, R.id.header_action_text, "field 'headerAction'");
        target.headerAction = finder.castView(view, R.id.header_action_text, "field 'headerAction'");
        // The text and icon pairs bound from here are the menu row labels that HomeFragment
        // recolors according to the card state.
        view = finder.findRequiredView(source, R.id.diagnostic_text, "field 'diagnosticsText'");
        target.diagnosticsText = finder.castView(view, R.id.diagnostic_text, "field 'diagnosticsText'");
        view = finder.findRequiredView(source, R.id.diagnostics_icon, "field 'diagnosticsIcon'");
        target.diagnosticsIcon = finder.castView(view, R.id.diagnostics_icon, "field 'diagnosticsIcon'");
        view = finder.findRequiredView(source, R.id.prescriptions_text, "field 'prescriptionsText'");
        target.prescriptionsText = finder.castView(view, R.id.prescriptions_text, "field 'prescriptionsText'");
        view = finder.findRequiredView(source, R.id.prescriptions_icon, "field 'prescriptionsIcon'");
        target.prescriptionsIcon = finder.castView(view, R.id.prescriptions_icon, "field 'prescriptionsIcon'");
        view = finder.findRequiredView(source, R.id.allergies_text, "field 'allergiesText'");
        target.allergiesText = finder.castView(view, R.id.allergies_text, "field 'allergiesText'");
        view = finder.findRequiredView(source, R.id.allergies_icon, "field 'allergiesIcon'");
        target.allergiesIcon = finder.castView(view, R.id.allergies_icon, "field 'allergiesIcon'");
        view = finder.findRequiredView(source, R.id.surgeries_text, "field 'surgeriesText'");
        target.surgeriesText = finder.castView(view, R.id.surgeries_text, "field 'surgeriesText'");
        view = finder.findRequiredView(source, R.id.surgeries_icon, "field 'surgeriesIcon'");
        target.surgeriesIcon = finder.castView(view, R.id.surgeries_icon, "field 'surgeriesIcon'");
        view = finder.findRequiredView(source, R.id.vaccinations_text, "field 'vaccinationsText'");
        target.vaccinationsText = finder.castView(view, R.id.vaccinations_text, "field 'vaccinationsText'");
        view = finder.findRequiredView(source, R.id.vaccinations_icon, "field 'vaccinationsIcon'");
        target.vaccinationsIcon = finder.castView(view, R.id.vaccinations_icon, "field 'vaccinationsIcon'");
        view = finder.findRequiredView(source, R.id.health_record_text, "field 'healthRecordText'");
        target.healthRecordText = finder.castView(view, R.id.health_record_text, "field 'healthRecordText'");
        view = finder.findRequiredView(source, R.id.health_record_icon, "field 'healthRecordIcon'");
        target.healthRecordIcon = finder.castView(view, R.id.health_record_icon, "field 'healthRecordIcon'");
        // menuScroll is the ScrollView whose scrollY HomeFragment saves before navigating away and
        // restores on resume.
        view = finder.findRequiredView(source, R.id.menu_scroll, "field 'menuScroll'");
        target.menuScroll = finder.castView(view, R.id.menu_scroll, "field 'menuScroll'");
        view = finder.findRequiredView(source, R.id.title_container, "field '_nameContainer' and method 'pickUser'");
        target._nameContainer = finder.castView(view, R.id.title_container, "field '_nameContainer'");
        // Two guards stop a second selector launch: the debounce here, and pickUser disabling this
        // container with setClickable(false).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickUser();
            }
        });
        // Field only, with no listener here; HomeFragment uses it to attach an accessibility
        // action.
        view = finder.findRequiredView(source, R.id.dropdown_icon, "field '_dropdownIcon'");
        target._dropdownIcon = finder.castView(view, R.id.dropdown_icon, "field '_dropdownIcon'");
        // Listener only, with no field, so the description names just the method.
        view = finder.findRequiredView(source, R.id.help_btn, "method 'goToHelo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToHelo();
            }
        });
        // From here each menu row gets its own listener instance, but every one calls pickMenuItem
        // with the tapped view v, whose id selects the destination screen.
        view = finder.findRequiredView(source, R.id.personal_data, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.appointments, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.validate_rights, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.diagnostics, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.prescriptions, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.allergies, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.surgeries, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.health_record, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vaccinations, "method 'pickMenuItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickMenuItem(v);
            }
        });
    }

    /**
     * Clears only the 20 fields set in bind; the click listeners attached there are left on their
     * views. Any field the fragment reads after this stays null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.title_fragment = null;
        target.headerCard = null;
        target.headerTitle = null;
        target.headerInfo = null;
        target.headerAction = null;
        target.diagnosticsText = null;
        target.diagnosticsIcon = null;
        target.prescriptionsText = null;
        target.prescriptionsIcon = null;
        target.allergiesText = null;
        target.allergiesIcon = null;
        target.surgeriesText = null;
        target.surgeriesIcon = null;
        target.vaccinationsText = null;
        target.vaccinationsIcon = null;
        target.healthRecordText = null;
        target.healthRecordIcon = null;
        target.menuScroll = null;
        target._nameContainer = null;
        target._dropdownIcon = null;
    }
}
