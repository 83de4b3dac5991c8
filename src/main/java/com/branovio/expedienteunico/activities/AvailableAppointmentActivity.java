/*
 * Shows a list of available appointments passed in through the launching intent and hands a chosen
 * one on to a reservation summary screen. onCreate binds the views, builds the appointment
 * component, gets the presenter and adapter from it, wires the recycler and finally asks the
 * presenter to load the list from the intent. The presenter calls back through showAppointments,
 * showLoading and hideLoading. Tapping an item opens AppointmentReservationSummaryActivity for a
 * result, and a successful result closes this screen too, passing RESULT_OK to its caller. A
 * connectivity receiver is registered only while the activity is resumed.
 */
package com.branovio.expedienteunico.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.AppointmentAdapter;
import unnamed.AppointmentComponent;
import unnamed.AppointmentComponentFactory;
import unnamed.AppointmentPresenter;
import unnamed.AppointmentView;
import unnamed.ContextModule;
import unnamed.LoadingView;

public class AvailableAppointmentActivity extends AppCompatActivity
        implements AppointmentView, LoadingView {

    @Bind(R.id.recycler_default) public RecyclerView _appointmentRecycler;
    @Bind(R.id.toolbar) public Toolbar _toolbar;
    @Bind(R.id.loadingView) public LottieAnimationView _loading;
    @Bind(R.id.errorView) public TextView _errorView;

    public AppointmentPresenter presenter;
    public AppointmentAdapter adapter;
    /**
     * Original request read from the intent extra; it stays null if the extra is absent and is
     * forwarded as it is to the summary screen.
     */
    public MAppoinmentNew appointmentRequest;
    public AppointmentComponent appointmentComponent;

    /**
     * Registered in onResume and unregistered in onPause, so each register is matched by one
     * unregister.
     */
    public final ConnectionChangeReceiver connectionReceiver = new ConnectionChangeReceiver();

    /**
     * Builds the per-screen component from the application-wide component and injects into this
     * activity; initPresenter and initAdapter read appointmentComponent, so this must run first.
     */
    public void initDependencies() {
        AppComponent appComponent = MainApp.get(this).getAppComponent();
        appointmentComponent = AppointmentComponentFactory.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(this))
                .apiModule(new ApiModule())
                .build();

        appointmentComponent.inject(this);
    }

    public void setupToolbar() {
        setSupportActionBar(_toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.available_appointment_activity_name);
            getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
        }
    }

    public void initAdapter() {
        adapter = appointmentComponent.adapter();
        // The activity itself receives item clicks, handled in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    public void setupRecycler() {
        _appointmentRecycler.setLayoutManager(new LinearLayoutManager(this)); // <== Configura el layout manager que despliega los ítems
        _appointmentRecycler.setAdapter(adapter);
    }

    @Override
    public void showAppointments(MAvailableAppointmentsList availableAppointments) {
        // Hands the adapter the list from the presenter, then notifyDataSetChanged redraws every
        // visible row.
        adapter.setItems(availableAppointments.getAppointmentsList());
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        presenter = appointmentComponent.presenter();
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        // When the intent has no appointment-list extra, appointments stays null and the presenter
        // still receives the call with null.
        MAvailableAppointmentsList appointments = getIntent().hasExtra(getResources().getString(R.string.appointment_list_text)) ?
                (MAvailableAppointmentsList) getIntent().getParcelableExtra(getResources().getString(R.string.appointment_list_text)) : null;

        if (getIntent().hasExtra(getResources().getString(R.string.appointment_request_text)))
            appointmentRequest = getIntent().getParcelableExtra(getResources().getString(R.string.appointment_request_text));

        presenter.loadAppointments(appointments);
    }

    @Override
    public void onItemClick(View v, int position, boolean isFavorite) {
        Intent reservationSummary = new Intent(this, AppointmentReservationSummaryActivity.class);
        reservationSummary.putExtra(getString(R.string.appointment_text), adapter.getItem(position));
        reservationSummary.putExtra(getResources().getString(R.string.appointment_request_text), appointmentRequest);
        // Request code 333 is what onActivityResult checks, so both must change together.
        startActivityForResult(reservationSummary, 333);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled summary or any other request code leaves this screen open.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            // Informo al activity padre exitosidad de operación
            setResult(Activity.RESULT_OK);
            // Destruyo la instancia del activity (regresará automáticamente a la sig. actividad del back stack)
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.available_appointment_activity);
        // Binding happens before setupToolbar because that reads the bound _toolbar.
        ButterKnife.bind(this);
        setupToolbar();

        // initDependencies must precede initPresenter and initAdapter, which read the component;
        // the adapter must exist before setupRecycler attaches it, and loadData comes last because
        // it calls the presenter.
        initDependencies();
        initPresenter();
        initAdapter();
        setupRecycler();
        loadData();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);

        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectionReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.unregisterReceiver(connectionReceiver);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's link to this view before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        _loading.playAnimation();
    }

    @Override
    public void hideLoading() {
        // Stopping the animation also hides the error text, so a load that ends hides any earlier
        // error message.
        _loading.cancelAnimation();
        _errorView.setVisibility(View.GONE);
    }
}
