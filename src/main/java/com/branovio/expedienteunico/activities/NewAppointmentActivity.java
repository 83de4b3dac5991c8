/*
 * Builds a new appointment request from the user's identity and health center, supplied by a
 * presenter, and from a service, speciality and date chosen one at a time in a separate list
 * activity started for a result. onActivityResult writes each choice into the shared
 * MAppoinmentNew request and clears any later choices that depend on it. Once the request is
 * complete, the presenter is asked for available appointments. When some are found, a list
 * activity opens; if it returns OK, that result is passed up by finishing this screen with
 * RESULT_OK. The presenter reports back through the NewAppointmentView callbacks.
 */
package com.branovio.expedienteunico.activities;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAvailableAppointmentsList;
import com.branovio.expedienteunico.models.MDateForAppointment;
import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.MService;
import com.branovio.expedienteunico.models.MSpeciality;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;
import com.branovio.expedienteunico.models.service.MAppoinmentNew;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import unnamed.AccessibilityDelegates;
import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.ContextModule;
import unnamed.DaggerNewAppointmentComponent;
import unnamed.DialogButton;
import unnamed.DialogUtils;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogFactory;
import unnamed.MessageDialog;
import unnamed.NewAppointmentComponent;
import unnamed.NewAppointmentPresenter;
import unnamed.NewAppointmentView;
import unnamed.SessionManager;

public class NewAppointmentActivity extends AppCompatActivity implements NewAppointmentView {

	@Bind(R.id.toolbar)
	public Toolbar _toolbar;

	@Bind(R.id.loadingView)
	public LottieAnimationView loadingView;

	@Bind(R.id.loadingBar)
	public LottieAnimationView _loadingBar;

	@Bind(R.id.name_value)
	public TextView _nameText;

	@Bind(R.id.health_center_value)
	public TextView _healthCenterText;

	@Bind(R.id.date_value)
	public TextView _dateText;

	@Bind(R.id.service_value)
	public TextView _serviceText;

	@Bind(R.id.speciality_value)
	public TextView _specialityText;

	@Bind(R.id.btn_find_appointments)
	public Button _banFindAppointments;

	@Bind(R.id.service_title)
	public TextView _service_title;

	@Bind(R.id.speciality_title)
	public TextView _speciality_title;

	@Bind(R.id.date_title)
	public TextView _date_title;

	/**
	 * Taken from the component in initPresenter, attached to this view there and detached in
	 * onDestroy.
	 */
	public NewAppointmentPresenter appointmentPresenter;

	public LoadingDialog progressController;

	/**
	 * The one request object built across the screen. onPersonalInformationLoaded and
	 * onActivityResult fill it, btnEnterClicked checks it, and it is sent to the presenter and to
	 * the child activities.
	 */
	public MAppoinmentNew appointmentRequest;
	public NewAppointmentComponent appointmentComponent;

	/**
	 * True while a selection activity started by openSelectableActivity is open. It stops a second
	 * selector from being launched, and onActivityResult clears it whatever the result.
	 */
	public boolean selectorBusy;

	public final ConnectionChangeReceiver connectivityReceiver = new ConnectionChangeReceiver();

	/**
	 * Use dependency injection to bind the presenter and the view to the activity.
	 */
	public void injectDependencies() {
		AppComponent app = MainApp.get(this).getAppComponent();
		appointmentComponent = DaggerNewAppointmentComponent.builder()
				.appComponent(app)
				.contextModule(new ContextModule(this))
				.apiModule(new ApiModule())
				.build();
		// The component is kept in a field because initPresenter takes the presenter from it, so
		// this method must run first.
		appointmentComponent.inject(this);
	}

	public void setupToolbar() {

		//Set the toolbar
		setSupportActionBar(_toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.new_citas_activity_name);
			getSupportActionBar().setHomeActionContentDescription(R.string.back_text);
		}
	}

	@Override
	public void onPersonalInformationLoaded(final MPersonalInformation data) {
		appointmentRequest.setUserCode(data.getUserCode());
		appointmentRequest.setFullName(data.getName());
		appointmentRequest.setIdNumber(data.getIdNumber());
		appointmentRequest.setIdType(data.getIdType());
		// Either the address or its health center may be missing. In that case the request's
		// health center is set to null and the text is cleared, and btnEnterClicked will not
		// search until a health center is present.
		if (data.getDirection() != null && data.getDirection().getHealthCenter() != null) {
			appointmentRequest.setHealthCenter(data.getDirection().getHealthCenter());
			_healthCenterText.setText(data.getDirection().getHealthCenter().getName());
		} else {
			appointmentRequest.setHealthCenter(null);
			_healthCenterText.setText("");
		}
		_nameText.setText(data.getName());
	}

	public void initPresenter() {
		appointmentPresenter = appointmentComponent.presenter();
		appointmentPresenter.attachView(this);
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public void showLoading() {
		loadingView.playAnimation();
	}

	@OnClick(R.id.btn_find_appointments)
	public void btnEnterClicked() {

		// Checks run in a fixed order and only the first missing field is reported. For example,
		// with no service and no date set, the user sees only the service message.
		if (appointmentRequest.getService() == null) {
			DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_service_message), this);
		} else if (appointmentRequest.getHealthCenter() == null) {
			DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_health_center_message), this);
		} else if (appointmentRequest.getDate() == null) {
			DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_date_message), this);
		} else if (appointmentRequest.getSpeciality() == null) {
			DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_speciality_message), this);
		} else {
			// Only a complete request reaches the presenter, together with the user id and token
			// read from the session. The loading dialog stays up until onAppointmentsLoaded or
			// onError dismisses it.
			progressController.show();
			_loadingBar.playAnimation();
			appointmentPresenter.findAppointments(SessionManager.getInstance().getUserId(this), SessionManager.getInstance().getToken(this), appointmentRequest);
		}
	}

	@Override
	public void onError(String failMessage) {
		// Makes the search button visible again before showing the server's message.
		progressController.dismiss();
		_banFindAppointments.setVisibility(View.VISIBLE);
		DialogUtils.showMessage(getString(R.string.general_attention), failMessage, this);
	}

	@Override
	public void onFailure(Throwable t) {
		DialogUtils.showMessage(getString(R.string.general_attention), t.getMessage(), this);
	}

	@Override
	public void requestPersonalInformation() {
		appointmentPresenter.loadPersonalInformation(SessionManager.getInstance().getUserId(this), SessionManager.getInstance().getToken(this));
	}

	@Override
	public void hideLoading() {
		loadingView.cancelAnimation();
	}

	@Override
	public void onFatalError(String errorMessage) {
		// The loading animation is hidden, and pressing any dialog button closes the screen. On
		// Lollipop and later, finishAfterTransition lets the exit transition play.
		loadingView.setVisibility(View.INVISIBLE);

		DialogUtils.showMessageWithCallback(getString(R.string.general_attention), errorMessage, this, new MessageDialog
				.ButtonCallback() {
			@Override
			public void onClick(final MessageDialog dialog, final DialogButton which) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					finishAfterTransition();
				} else {
					finish();
				}
			}
		});
	}

	@Override
	public void onAppointmentsLoaded(MAvailableAppointmentsList data) {
		// An empty list only shows a message and keeps the screen open. A non-empty list opens the
		// list activity with the results and the current request, under request code 444, which
		// onActivityResult checks for.
		progressController.dismiss();
		//Check if there are available appointments
		if (data.getAppointmentsList().size() > 0) {
			//Open the list Activity
			Intent intent = new Intent(this, AvailableAppointmentActivity.class);
			intent.putExtra(getResources().getString(R.string.appointment_list_text), data);
			intent.putExtra(getResources().getString(R.string.appointment_request_text), appointmentRequest);
			this.startActivityForResult(intent, 444);
		} else {
			DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.appointments_not_available), this);
		}
	}

	@SuppressLint("RestrictedApi")
	@OnClick({R.id.speciality_cell_selector, R.id.service_cell_selector, R.id
			.date_cell_selector})
	public void openSelectableActivity(final View v) {

		// For any other view id, type stays null and the click does nothing.
		SelectableType type = null;

		switch (v.getId()) {

			case R.id.speciality_cell_selector:
				type = SelectableType.SPECIALITY_TYPE;
				break;
			case R.id.service_cell_selector:
				type = SelectableType.SERVICE_TYPE;
				break;
			case R.id.date_cell_selector:
				type = SelectableType.DATE_TYPE;
				break;
		}

		if (type != null && !selectorBusy) {
			Intent intent = new Intent(this, SelectTypeListActivity.class);
			intent.putExtra(getResources().getString(R.string.type_text), type.getType());
			intent.putExtra(getResources().getString(R.string.appointment_info_text), appointmentRequest);

			// The Intent is built first but started only when its prerequisites hold: a speciality
			// needs a service, and a date needs a speciality. This matches the clearing order in
			// onActivityResult.
			if (type == SelectableType.SPECIALITY_TYPE && appointmentRequest.getService() == null) {
				DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_service_message), this);

			} else if (type == SelectableType.DATE_TYPE && appointmentRequest.getSpeciality() == null) {
				DialogUtils.showMessage(getString(R.string.general_attention), getString(R.string.add_speciality_message), this);
			} else {
				//SEts the choose flag
				selectorBusy = true;

				//Starts for a result the Selection activity
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// The type's getType value is also the request code, and onActivityResult
					// turns it back into the enum by index. On Lollipop and later, the activity
					// starts with a scene transition.
					startActivityForResult(intent, type.getType(),
							ActivityOptions
									.makeSceneTransitionAnimation(this)
									.toBundle());
				} else {
					startActivityForResult(intent, type.getType());
				}
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode,
	                                final int resultCode, final Intent data) {
		// Reset first, so any return, including a cancel, frees the selectors again.
		selectorBusy = false;

		//Checks if the selection activity returned
		if (requestCode < SelectableType.values().length && resultCode == RESULT_OK) {

			//ake of the value of selectable type enum according to the request code
			SelectableType selectedPos = SelectableType.values()[requestCode];

			//Checks the selected Position
			switch (selectedPos) {

				//The user chose a speciality
				case SPECIALITY_TYPE:
					// A request code below the enum count is read as the position of the chosen
					// SelectableType, so getType must equal that position. The selection activity
					// must return the chosen item under the type_selected_text key.
					MSpeciality speciality = data.getParcelableExtra(getResources().getString(R.string.type_selected_text));

					appointmentRequest.setSpeciality(speciality);
					// A new speciality makes any earlier date invalid, so the date is cleared from
					// both the request and the screen.
					appointmentRequest.setDate(null);
					_dateText.setText("");
					_specialityText.setText(speciality.getName());
					break;

				//The user chose a service
				case SERVICE_TYPE:

					MService service = data.getParcelableExtra(getResources().getString(R.string.type_selected_text));

					appointmentRequest.setService(service);
					// A new service clears both speciality and date, since each depends on the one
					// before it. For example, with service, speciality and date all set, choosing
					// another service leaves only the new service.
					appointmentRequest.setSpeciality(null);
					appointmentRequest.setDate(null);
					_specialityText.setText("");
					_dateText.setText("");
					_serviceText.setText(service.getName());
					break;

				//The user chose a date
				case DATE_TYPE:
					MDateForAppointment selectedDate = data.getParcelableExtra(getResources().getString(R.string.type_selected_text));

					appointmentRequest.setDate(selectedDate.getDate());
					_dateText.setText(selectedDate.getName());
					break;

				default:
					break;
			}
		} else if (requestCode == 444 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointment_new);
		ButterKnife.bind(this);

		// Order matters here. Views are bound first, the component must exist before initPresenter
		// reads from it, and the request must be created before requestPersonalInformation, whose
		// callback writes into it.
		injectDependencies();

		initPresenter();

		setupToolbar();

		appointmentRequest = new MAppoinmentNew();
		// The loading dialog wraps the bound loading bar, so this must come after
		// ButterKnife.bind.
		progressController = LoadingDialogFactory.create(this, _loadingBar);
		selectorBusy = false;
		requestPersonalInformation();

		setupAccessibility();
	}

	@Override
	public void onDestroy() {
		// Detaching before super stops the presenter from calling back into a destroyed view.
		appointmentPresenter.detachView();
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
		// Paired with the registration in onResume, so the receiver listens only while the screen
		// is in the foreground.
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, filter);
	}

	public void setupAccessibility() {
		// Gives each section title a spoken label taken from string resources.
		_service_title.setAccessibilityDelegate(AccessibilityDelegates.withLabel(getResources().getString(R.string.service)));
		_speciality_title.setAccessibilityDelegate(AccessibilityDelegates.withLabel(getResources().getString(R.string.speciality)));
		_date_title.setAccessibilityDelegate(AccessibilityDelegates.withLabel(getResources().getString(R.string.date)));
	}

}
