/*
 * Hosts the pending and history tabs of the user's appointments and starts the new-appointment
 * flow. The injected presenter becomes lifecycleCallback and is cast to AppointmentPresenter to
 * fetch appointments and to request center authorisation; results arrive through the
 * AppointmentView callbacks. Making an appointment needs a health center id above zero, then a
 * one-time authorisation check recorded in SessionStore, then a verified user. A successful
 * booking returns under code 777 and refreshes the pending tab.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;
import com.branovio.expedienteunico.activities.selectables.SelectableServiceTypeListActivity;
import com.branovio.expedienteunico.models.enums.StatusPerson;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.AppointmentListFragment;
import unnamed.AppointmentPagerAdapter;
import unnamed.AppointmentPresenter;
import unnamed.AppointmentView;
import unnamed.Constants;
import unnamed.CancelRequestData;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.PersonStatus;
import unnamed.PresenterComponent;
import unnamed.PresenterComponentBuilder;
import unnamed.SessionStore;
import unnamed.SessionUser;

public class AppointmentListActivity extends TabListActivity<CancelRequestData> implements AppointmentView {

  public PresenterComponent screenComponent;
  public FloatingActionButton newAppointmentButton;
  public PersonStatus person;

  public AppointmentListActivity() {
    super(R.layout.activity_appointment_list, R.color.appointments_bg_green, true, false);
  }

  @Override
  public void setupViews() {
    // injectDependencies must run before this, because screenComponent is assigned there.
    lifecycleCallback = screenComponent.presenter();
  }

  @Override
  public void injectDependencies(ActivityComponent activityComponent) {
    screenComponent = PresenterComponentBuilder.builder().activity(activityComponent).module(new AppModule())
        .build();

    screenComponent.inject(this);
  }

  @Override
  public String getTabTitle(int position) {
    // Position 0 is the pending tab and 1 the history tab; any other position gets the empty
    // title.
    String title = Constants.EMPTY_STRING;

    switch (position) {
      case 0:
        title = getString(R.string.pending_appointments);
        break;

      case 1:
        title = getString(R.string.historic_appointments);
        break;

      default:
        break;
    }

    return title;
  }

  @Override
  public void loadData() {

  }

  @Override
  public void setPageData(List<CancelRequestData> data) {
    // The passed list is not used; only a new pager adapter is created.
    pagerAdapter = new AppointmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
  }

  /**
   * Appointments are requested by the session user's id number and id type.
   */
  public final void loadAppointments() {
    ((AppointmentPresenter) lifecycleCallback)
        .fetchAppointments(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), SessionStore.getSessionUser().getPersonalInformation().getIdType());
  }

  @Override
  public void setupViews3() {
    newAppointmentButton = findViewById(R.id.fab_new_appointment);
    newAppointmentButton.setOnClickListener(this::onNewAppointmentClicked);
    // The banner is set up and hidden straight away; onPersonStatus later calls displayBanner for
    // uninsured people.
    showBanner(getString(R.string.appointments_list_text), R.drawable.ic_warning_red);
    hideBanner();
    loadAppointments();
  }

  private void onNewAppointmentClicked(@SuppressWarnings("unused") View view) {
    startAppointmentFlow();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 777 is the request code used by startServiceTypeSelection.
    if (requestCode == 777) {

      // new appointment creation result
      if (resultCode == RESULT_OK) {

        // refresh pending appointments
        tabLayout.getTabAt(0).select();
        // The pending tab is selected first. If the adapter has no fragment at position 0, a
        // message says the list could not be updated.
        AppointmentListFragment fragment = (AppointmentListFragment) pagerAdapter.getFragment(0);

        if (fragment != null) {
          fragment.refresh(true);
          registerEventBus();

        } else {
          DialogUtils.showMessageDialog(R.string.not_be_update_appointments_list_text, this);
        }
      }
    }
  }

  @Override
  public void onVerifiedResult(boolean success) {
    hideProgressDialog();

    // The check is marked done whatever the outcome, while the user's verified flag stores the
    // outcome. For example, success false means later taps skip the server request and go straight
    // to the not-allowed dialog.
    SessionStore.setMakeAppointmentsVerified(true);
    SessionUser user = SessionStore.getSessionUser();
    user.setVerified(success);
    SessionStore.setSessionUser(user);
    startServiceTypeSelection();
  }

  @Override
  public void onPersonStatus(PersonStatus personStatus) {
    person = personStatus;

    if (personStatus.getStatus() == StatusPerson.UnEnsured) {
      displayBanner();
    }
  }

  @Override
  public void onBannerClicked() {
    // Uses the person stored by onPersonStatus.
    DialogUtils.showIconDialog(person.getMessage(), R.drawable.ic_no_insurance, this, null);
  }

  public final void startAppointmentFlow() {

    // A health center id of 0 or less ends the flow with an info dialog.
    if (SessionStore.getSessionUser().getPersonalInformation().getHealthCenterId() > 0) {

      // Authorisation is requested only until onVerifiedResult marks the check as done.
      if (!SessionStore.isMakeAppointmentsVerified()) {
        AppointmentPresenter presenter = (AppointmentPresenter) lifecycleCallback;
        presenter.requestCenterAuthorization(SessionStore.getSessionUser().getPersonalInformation().getHealthCenterId());

      } else {
        startServiceTypeSelection();
      }

    } else {
      DialogUtils.showInfoDialog(R.string.general_attention, getString(R.string.no_health_center), R.string.accept, this);
    }
  }

  public final void startServiceTypeSelection() {

    if (SessionStore.getSessionUser().isVerified()) {
      Intent intent = new Intent(this, SelectableServiceTypeListActivity.class);
      String healthCenterCode = SessionStore.getSessionUser().getPersonalInformation().getHealthCenterInfo().getCenter().getCode();
      // The center code is held as a string. Integer.parseInt turns "120" into 120 and throws
      // NumberFormatException on non-digit text.
      intent.putExtra("healthCenterCode", Integer.parseInt(healthCenterCode));
      startActivityForResult(intent, 777);

    } else {
      // Unverified users get a dialog whose listener opens the web list path through ACTION_VIEW.
      DialogUtils.showConfirmDialog(R.string.general_attention, getString(R.string.center_not_allow_appointment),
          R.string.search_list_health_center_appoint_web, R.string.accept, this, new DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appointment_web_list_path)));
              startActivity(intent);
            }
          });
    }
  }

}
