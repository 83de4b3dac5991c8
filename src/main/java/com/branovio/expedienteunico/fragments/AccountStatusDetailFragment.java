/*
 * Shows the detail cells of one appointment that was tapped in the list fragment. A per-screen
 * injected component supplies the presenter and the adapter. onViewCreated reads the appointment
 * and its type from the arguments, sets the toolbar title, wires the recycler, and then asks the
 * presenter to load. The presenter answers through setData with the cells and through the
 * inherited show and hide methods.
 */
package com.branovio.expedienteunico.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import java.util.List;

import unnamed.AccountStatusDetailPresenter;
import unnamed.DaggerAccountStatusDetailComponent;
import unnamed.v1.BaseListFragment;
import unnamed.AccountStatusDetailComponent;
import unnamed.AccountStatusDetailView;
import unnamed.ContextModule;
import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.AccountStatusDetailAdapter;

public class AccountStatusDetailFragment extends BaseListFragment<LinearLayout, List<cellTypes>> implements AccountStatusDetailView {

    @Bind(R.id.recycler_default)
    public RecyclerView _summaryDetailsRecycler;
    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;
    @Bind(R.id.errorView)
    public TextView _errorView;

    public AccountStatusDetailComponent component;
    public AppointmentType appointmentType;
    public MAppointment appointment;
    public AccountStatusDetailPresenter presenter;
    public AccountStatusDetailAdapter adapter;

    @Override
    public void injectDependencies() {
        // The screen component is built on the application component and adds an activity-bound
        // context module and a new API module. onViewCreated needs component to be set, because it
        // takes the adapter and the presenter from it.
        final AppComponent parentComponent = MainApp.get(getActivity()).getAppComponent();
        component =DaggerAccountStatusDetailComponent.builder()
                .appComponent(parentComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_account_status_detail,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // These keys are the string resources that the list fragment writes in onItemClick.
        // Without arguments, appointment and appointmentType stay null, the deductions title is
        // shown, and the presenter is handed nulls.
        Bundle args = getArguments();
        if(args!=null){
            appointment = args.getParcelable(getString(R.string.appointment_text));
            appointmentType = (AppointmentType) args.getSerializable(getResources().getString(R.string.type_text));
            Log.e("type===", appointmentType.toString());
        }
        ((HomeActivity)getActivity()).showBackArrow();
        // Only HISTORIC gets the payments title; any other type, null included, gets the
        // deductions title.
        if(appointmentType == AppointmentType.HISTORIC)
            ((HomeActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.payments_toolbar_title));
        else
            ((HomeActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.deductions_toolbar_title));
        _summaryDetailsRecycler.setLayoutManager(layoutManager);
        adapter = component.adapter();
        _summaryDetailsRecycler.setAdapter(adapter);

        // attachPresenter has to run before loadData, which calls into the presenter. After
        // createAdapter, setupRecycler attaches the adapter that is now in the field, and that is
        // the instance setData fills.
        attachPresenter();
        updateToolbarTitle();
        createAdapter();
        setupRecycler();
        loadData();
    }

    @Override
    public void loadData() {
        // The type and the appointment are handed over before loadDetail, so the request works
        // with the values read from the arguments.
        presenter.setAppointmentType(appointmentType);
        presenter.setAppointment(appointment);
        presenter.loadDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showContent() {
        super.showContent();
        // Once content is shown, the loading animation is stopped and any earlier error text is
        // hidden.
        _loadingView.cancelAnimation();
        _errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingState() {
        _loadingView.resumeAnimation();
        super.hideLoadingState();
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the base class clears the view, while the bound view
        // fields are still set.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void setData(List<cellTypes> listMCellPayment) {
        // The adapter's items are replaced in full and every row is redrawn. An empty list leaves
        // the recycler with no rows.
        adapter.setItems(listMCellPayment);
        adapter.notifyDataSetChanged();
    }

    public void createAdapter() {
        adapter = component.adapter();
    }

    public void setupRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        _summaryDetailsRecycler.setLayoutManager(layoutManager);
        _summaryDetailsRecycler.setAdapter(adapter);
    }

    public void attachPresenter(){
        presenter = component.presenter();
        presenter.attachView(this);
    }

    public void updateToolbarTitle(){
        ((HomeActivity)getActivity()).showBackArrow();
        if(appointmentType == AppointmentType.HISTORIC)
            ((HomeActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.payments_toolbar_title));
        else
            ((HomeActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.deductions_toolbar_title));
    }
}
