/*
 * Hosts a tabbed pager of appointment lists and a floating button for booking a new appointment. A
 * tap, when online, disables the button and asks the presenter to create an appointment from the
 * session. The view callback setCanRegisterAppointment then tints the button and calls
 * startNewAppointment. That method either opens the new-appointment screen for result 777 or shows
 * a dialog that opens a web page. An OK result selects the first tab and reloads the page at index
 * 1.
 */
package com.branovio.expedienteunico.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.activities.NewAppointmentActivity;
import com.branovio.expedienteunico.models.MAppointment;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppointmentsListComponent;
import unnamed.AppointmentsListPresenter;
import unnamed.AppointmentsListView;
import unnamed.AppointmentsPagerAdapter;
import unnamed.ContextModule;
import unnamed.DaggerAppointmentsListComponent;
import unnamed.DialogButton;
import unnamed.DialogUtils;
import unnamed.PromptDialog;
import unnamed.PagerModule;
import unnamed.SessionManager;
import unnamed.TabsProvider;

public class AppointmentsListFragment extends Fragment implements AppointmentsListView {

  /**
   * Defaults to true. onViewCreated may change it from the arguments, and
   * setCanRegisterAppointment sets it again before startNewAppointment reads it.
   */
  public boolean canRegisterAppointment = true;

  @Bind(R.id.pager)
  public ViewPager _pager;

  @Bind(R.id.sliding_tabs)
  public TabLayout _tabs;

  @Bind(R.id.newcitas)
  public FloatingActionButton mImageButton;

  public AppointmentsListPresenter presenter;

  public AppointmentsListComponent listComponent;

  public AppointmentsPagerAdapter pagerAdapter;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Views are bound before anything touches them. Injection comes next because initPresenter and
    // the pager adapter both read listComponent.
    ButterKnife.bind(this, view);

    injectDependencies();

    setupToolbar();

    initPresenter();

    pagerAdapter = listComponent.pagerAdapter();

    _pager.setAdapter(pagerAdapter);
    // The tabs take their count and titles from the pager, so the adapter is set first.
    _tabs.setupWithViewPager(_pager);

    Bundle arguments = getArguments();
    // The key is a string resource. When the key is absent, the default of true stays.
    if (arguments != null && arguments.containsKey(getResources().getString(R.string.can_register_appointment_text))) {
      canRegisterAppointment = arguments.getBoolean(getResources().getString(R.string.can_register_appointment_text), true);
    }
  }

  @Override
  public void setCanRegisterAppointment(boolean canRegisterAppointment) {
    // A false value tints the button grey; a true value tints it green. Either way it then calls
    // startNewAppointment, which opens the new-appointment screen or shows the not-allowed dialog.
    this.canRegisterAppointment = canRegisterAppointment;

    if (!canRegisterAppointment) {
      mImageButton.setColorNormal(getResources().getColor(R.color.disable_hint_color));
      mImageButton.setColorPressed(getResources().getColor(R.color.disable_hint_color));
      mImageButton.setColorRipple(getResources().getColor(R.color.surgery_detail_dark_gray_text));
    } else {
      mImageButton.setColorNormal(getResources().getColor(R.color.appointments_green));
      mImageButton.setColorPressed(getResources().getColor(R.color.appointments_green));
      mImageButton.setColorRipple(getResources().getColor(R.color.appointments_green));
    }
    startNewAppointment();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Re-enables the button on any result, including a cancel. On OK, it selects the first tab and
    // reloads the page at pager index 1, which must be an AppointmentsFragment or the cast throws.
    mImageButton.setEnabled(true);
    if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
      _tabs.getTabAt(0).select();
      ((AppointmentsFragment) pagerAdapter.getFragment(1)).loadData();
    }
  }

  @OnClick(R.id.newcitas)
  public void navNewCitas() {
    if (hasNetworkConnection()) {
      // Disabled so repeated taps send no duplicate request. onActivityResult or the not-allowed dialog branch
      // enables it again. Offline, it stays enabled.
      mImageButton.setEnabled(false);
      presenter.createAppointment(SessionManager.getInstance().buildAppointmentRequest(MainApp.getAppContext()));
    } else {
      DialogUtils.showMessage(R.string.general_attention, R.string.no_connection_message, getActivity());
    }

  }

  /**
   * Returns false when there is no active network or the network is not connected. It needs an
   * attached activity.
   */
  public final boolean hasNetworkConnection() {
    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    return  activeNetwork != null && activeNetwork.isConnected();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    return inflater.inflate(R.layout.fragment_appointment_list, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The presenter is detached after the base tears the view down.
    presenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home (up) item acts as a back press, and other items go to the base.
    switch (item.getItemId()) {
      case android.R.id.home:
        getActivity().onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  public void startNewAppointment() {
    if (canRegisterAppointment) {
      Intent intent = new Intent(getActivity(), NewAppointmentActivity.class);
      // Request code 777 is the one onActivityResult checks.
      startActivityForResult(intent, 777);
    } else {
      DialogUtils.showConfirmation(
        getString(R.string.general_attention),
        getString(R.string.center_not_allow_appointment),
        getString(R.string.search_list_health_center_appoint_web),
        getString(R.string.accept),
        getActivity(),
        new PromptDialog.ButtonCallback() {
          @Override
          public void onClick(PromptDialog dialog, DialogButton which) {
            dialog.dismiss();
            Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appointment_web_list_path)));
            startActivity(url);
          }
        });
      // No activity result follows this branch, so the button is enabled here instead of in onActivityResult.
      mImageButton.setEnabled(true);
    }
  }

  public void injectDependencies() {
    AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
    // The pager module gets a TabsProvider built on the child fragment manager, so the pager's
    // pages are children of this fragment.
    listComponent = DaggerAppointmentsListComponent.builder()
      .appComponent(appComponent)
      .contextModule(new ContextModule(getActivity()))
      .pagerModule(new PagerModule(new TabsProvider(getChildFragmentManager(), getActivity())))
      .build();
    listComponent.inject(this);
  }

  /**
   * Casts the host to HomeActivity, so this fragment must be hosted there.
   */
  public void setupToolbar() {
    ((HomeActivity) getActivity()).resetToolbar();
    ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.appointments_list_activity_name));
  }

  public void initPresenter() {
    // Needs listComponent from injectDependencies, and attaches this fragment as the presenter's
    // view.
    presenter = listComponent.presenter();
    presenter.attachView(this);
  }

  /**
   * The list callbacks of the view interface are left empty, since this fragment holds no list of
   * its own.
   */
  @Override
  public void showAppointments(List<MAppointment> appointments) {

  }

  @Override
  public void appendAppointments(List<MAppointment> appointments) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showError(Throwable t) {

  }
}
