/*
 * Lets the user pick one automatic-backup frequency from four checkbox rows and keeps that choice
 * in PreferencesManager. On view creation the toolbar is reset, a presenter is taken from the
 * Dagger component built by injectDependencies and attached, and the stored option's box is
 * checked. Tapping a row clears all four boxes, checks the tapped one and calls
 * saveSelectedOption. That method writes the new value and asks the presenter to reschedule only
 * when the value differs from the stored one. onDestroyView detaches the presenter, pairing with
 * the attach in onViewCreated.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.enums.AutoBackupOption;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.AutoBackupComponent;
import unnamed.AutoBackupPresenter;
import unnamed.AutoBackupView;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.DaggerAutoBackupComponent;
import unnamed.PreferencesManager;

public class AutoBackupConfigurationFragment extends BaseListFragment<View, Object> implements AutoBackupView {

    @Bind(R.id.no_check)
    public AppCompatCheckBox _noCheck;
    @Bind(R.id.daily_check)
    public AppCompatCheckBox _dailyCheck;
    @Bind(R.id.weekly_check)
    public AppCompatCheckBox _weeklyCheck;
    @Bind(R.id.monthly_check)
    public AppCompatCheckBox _monthlyCheck;

    /**
     * Set by injectDependencies and read by initPresenter, so injection has to happen before the
     * presenter is requested.
     */
    public AutoBackupComponent component;
    public AutoBackupPresenter presenter;

    @Override
    public void injectDependencies() {
        AppComponent component = MainApp.get(getActivity()).getAppComponent();
        this.component = DaggerAutoBackupComponent.builder()
                .appComponent(component)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();
        this.component.inject(this);
    }

    public void initPresenter() {
        presenter = component.providePresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_backup_configuration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        initPresenter();
        showCurrentOption();
    }

    @OnClick({R.id.option_no, R.id.option_daily, R.id.option_weekly, R.id.option_monthly})
    public void optionSelected(View view) {
        //Uncheck all the options
        _noCheck.setChecked(false);
        _dailyCheck.setChecked(false);
        _weeklyCheck.setChecked(false);
        _monthlyCheck.setChecked(false);
        // With all four boxes cleared above, the switch checks only the tapped row's box, so
        // exactly one option is checked when saveSelectedOption reads them.
        switch (view.getId()) {
            case R.id.option_no:
                _noCheck.setChecked(true);
                break;
            case R.id.option_daily:
                _dailyCheck.setChecked(true);
                break;
            case R.id.option_weekly:
                _weeklyCheck.setChecked(true);
                break;
            case R.id.option_monthly:
                _monthlyCheck.setChecked(true);
                break;
        }
        saveSelectedOption();
    }

    /**
     * Save the selected auto backup option
     */
    public final void saveSelectedOption() {
        boolean changed = false;
        //Set option to DAILY by default
        AutoBackupOption option = AutoBackupOption.DAILY;
        // The checks run weekly, then monthly, then no. When only the daily box is checked, none
        // of them match and the DAILY default stands.
        if (_weeklyCheck.isChecked()) {
            option = AutoBackupOption.WEEKLY;
        } else if (_monthlyCheck.isChecked()) {
            option = AutoBackupOption.MONTHLY;
        } else if (_noCheck.isChecked()) {
            option = AutoBackupOption.NO;
        }
        // The stored int is mapped back through getFromInt and compared with the chosen option. If
        // the user taps the option already stored, for example WEEKLY while WEEKLY is saved,
        // nothing is written and no backup is rescheduled.
        if (option != AutoBackupOption.getFromInt(PreferencesManager.getInstance().getInt(getContext()))) {
            changed = true;
            PreferencesManager.getInstance().putInt(option.getIntValue(), getContext());
        }
        if (changed) {
            // Rescheduling happens only after the new value has been written to preferences.
            presenter.scheduleBackup();
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showCurrentOption() {
        // Only the matching box is checked here and the others are left as inflated, so this suits
        // a freshly created view rather than refreshing one that already shows a choice.
        AutoBackupOption option = AutoBackupOption.getFromInt(PreferencesManager.getInstance().getInt(getContext()));
        switch (option) {
            case NO:
                _noCheck.setChecked(true);
                break;
            case DAILY:
                _dailyCheck.setChecked(true);
                break;
            case WEEKLY:
                _weeklyCheck.setChecked(true);
                break;
            case MONTHLY:
                _monthlyCheck.setChecked(true);
                break;
        }
    }

    public void setupToolbar() {
        AppBarLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.auto_backup_string));
    }

}
