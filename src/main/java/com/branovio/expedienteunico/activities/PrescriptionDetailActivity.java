/*
 * Shows the details of a prescription, passed in the starting Intent, as a list of cells. onCreate
 * gets the presenter and adapter from an injected component, hands the prescription to the
 * presenter and asks it to load the details. The presenter answers through the view callbacks, and
 * onDetailsLoaded fills the adapter behind the recycler. Window transitions, and a connectivity
 * receiver active between onResume and onPause, complete the screen.
 */
package com.branovio.expedienteunico.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;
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
import com.branovio.expedienteunico.models.MPrescription;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerPrescriptionDetailComponent;
import unnamed.PrescriptionDetailAdapter;
import unnamed.PrescriptionDetailComponent;
import unnamed.PrescriptionDetailPresenter;
import unnamed.PrescriptionDetailView;

public class PrescriptionDetailActivity extends AppCompatActivity implements PrescriptionDetailView {

	@Bind(R.id.recycler_default)
	public RecyclerView _summaryDetailsRecycler;

	@Bind(R.id.toolbar)
	public Toolbar _toolbar;

	@Bind(R.id.loadingView)
	public LottieAnimationView _loadingView;

	@Bind(R.id.errorView)
	public TextView _errorView;

	/**
	 * Holds the DaggerPrescriptionDetailComponent built in injectDependencies; initPresenter and
	 * initAdapter both take their objects from it.
	 */
	public PrescriptionDetailComponent appointmentComponent;

	public PrescriptionDetailAdapter detailAdapter;

	public MPrescription prescription;

	public PrescriptionDetailPresenter detailPresenter;

	public final ConnectionChangeReceiver connectivityReceiver = new ConnectionChangeReceiver();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prescription_detail);
		ButterKnife.bind(this);

		//Prepaere animations
		setupTransitions();

		//Inject controller dependencies
		injectDependencies();

		//Load needed UI elements
		setupToolbar();

		// The calls after injection are ordered. The presenter must exist before loadPrescription
		// hands it the prescription, the adapter must exist before setupRecycler attaches it, and
		// requestDetails runs last so results arrive in a ready list.
		initPresenter();

		loadPrescription();

		initAdapter();

		setupRecycler();

		requestDetails();
	}

	@Override
	public void onDestroy() {
		// Detaching before super stops the presenter from calling back into a destroyed view.
		detailPresenter.detachView();
		super.onDestroy();
	}

	/**
	 * Control of the ActionBar Controls
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Balanced with registerReceiver in onResume, because unregistering a receiver that is not
		// registered throws.
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, filter);
	}

	public void loadPrescription() {

		//Gets the prescription passed as an argument
		prescription = getIntent().getExtras().getParcelable(getString(R.string.prescription_text));
		// getExtras must be non-null, so the starting Intent has to carry the prescription under
		// the prescription_text key. The presenter keeps it for loadDetails.
		detailPresenter.setPrescription(prescription);
	}

	public void injectDependencies() {
		AppComponent app = MainApp.get(this).getAppComponent();
		appointmentComponent = DaggerPrescriptionDetailComponent.builder()
				.appComponent(app)
				.contextModule(new ContextModule(this))
				.apiModule(new ApiModule())
				.build();
		appointmentComponent.inject(this);
	}

	public void setupToolbar() {

		//Set the toolbar
		setSupportActionBar(_toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
		}
	}

	public void initAdapter() {
		detailAdapter = appointmentComponent.adapter();
		// The adapter is given this activity as its context before setupRecycler attaches it to
		// the list.
		detailAdapter.setContext(this);
	}

	@Override
	public void onDetailsLoaded(List<cellTypes> data) {
		// Replaces the adapter's items with the loaded cells, then refreshes the list so they are
		// shown.
		detailAdapter.setItems(data);
		detailAdapter.refresh();
	}

	public void initPresenter() {
		detailPresenter = appointmentComponent.presenter();
		detailPresenter.attachView(this);
	}

	public void setupRecycler() {
		//Generate UI components
		_summaryDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
		_summaryDetailsRecycler.setAdapter(detailAdapter);
	}

	public void setupTransitions() {
		// These window transitions are set only on Lollipop and later; older devices open without
		// them. The enter transition slides in from the right and the exit is a fade, both using
		// the medium duration resource.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setAllowEnterTransitionOverlap(true);
			Slide newActivityTransition =
					new Slide(Gravity.RIGHT);
			newActivityTransition.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
			// Excluding the status and navigation bar backgrounds keeps the system bars still
			// while the content moves.
			newActivityTransition.excludeTarget(android.R.id.statusBarBackground, true);
			newActivityTransition.excludeTarget(android.R.id.navigationBarBackground, true);
			getWindow().setEnterTransition(newActivityTransition);

			Fade outFade = new Fade();
			outFade.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
			outFade.excludeTarget(android.R.id.statusBarBackground, true);
			outFade.excludeTarget(android.R.id.navigationBarBackground, true);
			getWindow().setExitTransition(outFade);
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public void showLoading() {
		_loadingView.playAnimation();
		// Hides any earlier error text while a new load runs.
		_errorView.setVisibility(View.GONE);
	}

	@Override
	public void requestDetails() {
		detailPresenter.loadDetails();
	}

	@Override
	public void hideLoading() {
		_loadingView.cancelAnimation();
	}
}
