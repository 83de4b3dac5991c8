package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.enums.InternetUsage;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerInternetUsageComponent;
import unnamed.InternetUsageComponent;
import unnamed.InternetUsagePresenter;
import unnamed.InternetUsageView;
import unnamed.UsagePreferences;

/**
 * Esta clase representa un fragmento donde el usuario puede seleccionar con cual tipo de conexion quiere
 * hacer uso de datos. En este caso, permite al usuario utilizar solamente datos moviles, solamente Wi-Fi, o
 * la opcion automatica.
 */

public class InternetUsageConfigurationFragment extends BaseListFragment<View, Object> implements InternetUsageView {

    @Bind(R.id.switch_auto_option)
    public Switch _autoSwitch;

    @Bind(R.id.wifi_check)
    public AppCompatCheckBox _wifiCheck;

    @Bind(R.id.data_check)
    public AppCompatCheckBox _dataCheck;

    /**
     * Obtained from component in initPresenter, so injectDependencies must have run first.
     */
    public InternetUsagePresenter presenter;
    public InternetUsageComponent component;

    /**
     * Este metodo se ejecuta cuando el usuario cambia la opcion Auto para sincronizar las opciones de tipo de datos.
     * @param switchView View donde se esta realizando el evento.
     * @param isChecked Estado del switch.
     */
    private void onAutoSwitchChanged(CompoundButton switchView, boolean isChecked) {
        // Every flip of the Auto switch resyncs the boxes and saves.
        syncCheckBoxes();
    }

    @OnClick(R.id.option_only_wifi)
    public void onOnlyWifiClicked(){
        // The two boxes act as a radio pair. Tapping does nothing while Auto is on or when Wi-Fi
        // is already the choice, so no save happens in those cases.
        if(!_autoSwitch.isChecked() && !_wifiCheck.isChecked()){
            _wifiCheck.setChecked(true);
            _dataCheck.setChecked(false);
            saveUsage();
        }
    }

    @OnClick(R.id.option_only_data)
    public void onOnlyDataClicked(){
        if(!_autoSwitch.isChecked() && !_dataCheck.isChecked()){
            _wifiCheck.setChecked(false);
            _dataCheck.setChecked(true);
            saveUsage();
        }
    }

    /**
     * Este metodo se ejecuta para sincronizar las checkboxes segun el estado de la opcion Auto.
     */
    public final void syncCheckBoxes(){
        // Turning Auto on clears both boxes. Turning it off checks Wi-Fi, which makes Wi-Fi the
        // default manual choice.
        if (!_autoSwitch.isChecked()){
            _wifiCheck.setChecked(true);
        }
        else {
            _dataCheck.setChecked(false);
            _wifiCheck.setChecked(false);
        }
        saveUsage();
    }

    public final void saveUsage(){
        // Records whether any stored preference changed. The presenter is notified at most once
        // per save, and not at all when nothing changed.
        boolean apiCallHasChanged = false;
        if(_autoSwitch.isChecked() != UsagePreferences.getInstance().isAutoEnabled(getContext())) {
            UsagePreferences.getInstance().setAutoEnabled(_autoSwitch.isChecked(), getContext());
            apiCallHasChanged = true;
        }
        // The usage type is stored only in manual mode. With Auto on, the stored value is left as
        // it was.
        if(!_autoSwitch.isChecked()){
            InternetUsage internetUsage;
            // Data wins when checked; anything else, including both boxes unchecked, stores WIFI.
            if(_dataCheck.isChecked()){
                internetUsage = InternetUsage.DATA;
            }
            else internetUsage = InternetUsage.WIFI;

            InternetUsage currentInternetUsage = InternetUsage.getFromInt(UsagePreferences.getInstance().getInternetUsage(getContext()));
            if (internetUsage != currentInternetUsage){
                UsagePreferences.getInstance().setInternetUsage(internetUsage.getIntValue(), getContext());
                apiCallHasChanged = true;
            }
        }
        if(apiCallHasChanged) {
            presenter.notifyUsageChanged();
        }
    }

    /**
     * Este metodo se ejecuta luego de que el fragmento es creado
     * @param view View creado por onCreateView.
     * @param savedInstanceState mapa de bytes de informacion del estado del fragmento guardado previamente. Puede
     *                           que sea null si el fragmento nunca ha sido creado antes.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        initPresenter();
        loadData();
        // The listener is attached after loadData, so the setChecked calls that restore state do
        // not trigger a sync and save.
        _autoSwitch.setOnCheckedChangeListener((compound, isChecked) -> onAutoSwitchChanged(compound, isChecked));
    }

    /**
     * Este metodo se ejecuta cuando se configura el toolbar del fragmento, estableciendo el titulo del mismo
     */

    public void setupToolbar() {
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).prepareToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.data_usage_string));

    }

    /**
     * Este metodo inicializa el presentador del fragmento.
     */
    public void initPresenter() {
        presenter = component.presenter();
        presenter.attachView(this);
    }

    @Override
    public void loadData() {

        InternetUsage currentInternetUsage = InternetUsage.getFromInt(UsagePreferences.getInstance().getInternetUsage(getContext()));
        // In manual mode the stored choice is restored, and any stored value other than DATA shows
        // Wi-Fi. With Auto on, both boxes keep their unchecked state.
        if(!UsagePreferences.getInstance().isAutoEnabled(getContext())){
            _autoSwitch.setChecked(false);
            if(currentInternetUsage == InternetUsage.DATA) {
                _dataCheck.setChecked(true);
            } else{
                _wifiCheck.setChecked(true);
            }
        }
        else
            _autoSwitch.setChecked(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Este metodo crea el fragmento a partir del layout.
     * @param inflater Elemento para realizar la vinculacion de elementos.
     * @param container ViewGroup padre al cual se le agregara la vista.
     * @param savedInstanceState mapa de bytes de informacion del estado del fragmento guardado previamente. Puede
     *                           que sea null si el fragmento nunca ha sido creado antes.
     * @return la vista creada a partir del layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internet_usage_configuration, container, false);
    }

    /**
     * Este metodo se ejecuta cuando el fragmento no esta activo.
     */

    @Override
    public void onDestroyView() {
        // Pairs with attachView in initPresenter.
        presenter.detachView();
        super.onDestroyView();

    }

    /**
     * Este metodo es ejecutado cuando se necesita crear un nuevo componente.
     */
    @Override
    public void injectDependencies() {

        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();

        // Must be built before initPresenter reads component.
        component = DaggerInternetUsageComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();

        component.inject(this);

    }
}
