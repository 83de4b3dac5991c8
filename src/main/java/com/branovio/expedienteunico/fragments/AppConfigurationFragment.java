/*
 * Settings screen that shows whether the device is rooted, the data-usage mode and the auto-backup
 * frequency, all read from AppPreferences. Its two buttons open sub-screens through
 * HomeActivity.replaceFragment. Setup order in onViewCreated matters: the component must exist
 * before initPresenter, and the views must be bound before bindSettingsText writes into them.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.enums.AutoBackupOption;
import com.branovio.expedienteunico.models.enums.InternetUsage;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.ContextModule;
import unnamed.RootChecker;
import unnamed.SettingsComponent;
import unnamed.SettingsComponentFactory;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

public class AppConfigurationFragment extends Fragment implements SettingsView
{

    @Bind(R.id.data_usage_text)
    public TextView _data_usage_text;
    @Bind(R.id.auto_backup_text)
    public TextView _auto_backup_text;
    @Bind(R.id.root_user_text)
    public TextView _rootUserText;


    /**
     * Obtained from component in initPresenter; detached in onDestroyView.
     */
    public SettingsPresenter presenter;
    public SettingsComponent component;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Must run first because initPresenter reads component.
        initComponent();
        // Fills the annotated TextViews, which bindSettingsText needs.
        ButterKnife.bind(this, view);
        configureToolbar();
        initPresenter();
        bindSettingsText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_app_configuration, container, false);
    }

    @Override
    public void onDestroyView()
    {
        presenter.detachView();
        super.onDestroyView();
    }


    @OnClick(R.id.btn_auto_backup)
    public void onAutoBackupClicked()
    {
        // A new instance is created on every click and handed to the host activity, which must be
        // a HomeActivity.
        AutoBackupConfigurationFragment autoBackupFragment = new AutoBackupConfigurationFragment();
        ((HomeActivity) getActivity()).replaceFragment(autoBackupFragment);
    }

    @OnClick(R.id.btn_data_usage)
    public void onDataUsageClicked()
    {
        InternetUsageConfigurationFragment dataUsageFragment = new InternetUsageConfigurationFragment();
        ((HomeActivity) getActivity()).replaceFragment(dataUsageFragment);
    }

    public void initComponent()
    {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        component = SettingsComponentFactory.builder().appComponent(appComponent).contextModule(new ContextModule(getActivity())).apiModule(new ApiModule()).build();
        component.inject(this);
    }


    public void bindSettingsText()
    {
        // The boolean is turned into "true" or "false" and placed into the root_user_text format
        // string.
        String isRooted = getString(R.string.root_user_text, String.valueOf(RootChecker.isRooted()));
        _rootUserText.setText(isRooted);
        InternetUsage internetUsage = InternetUsage.getFromInt(AppPreferences.getInstance().getInternetUsage(getContext()));
        // The automatic flag wins over the stored mode. Only when it is false does the
        // InternetUsage value choose: DATA shows only_data, and any other value shows only_wifi.
        if (AppPreferences.getInstance().isAutoInternetUsage(getContext())) {
            _data_usage_text.setText(R.string.auto_stringo);
        } else {
            if (internetUsage == InternetUsage.DATA) {
                _data_usage_text.setText(R.string.only_data);
            } else {
                _data_usage_text.setText(R.string.only_wifi);
            }
        }
        AutoBackupOption autoBackupOption = AutoBackupOption.getFromInt(AppPreferences.getInstance().getAutoBackupOption(getContext()));
        // Each known option sets its label. An unmatched value reaches default, which leaves the
        // text from the layout in place.
        switch (autoBackupOption) {
            case NO:
                _auto_backup_text.setText(R.string.no);
                break;
            case DAILY:
                _auto_backup_text.setText(R.string.daily_text);
                break;
            case WEEKLY:
                _auto_backup_text.setText(R.string.weekly_text);
                break;
            case MONTHLY:
                _auto_backup_text.setText(R.string.monthly_text);
                break;
            default:
                break;
        }

    }

    public void configureToolbar()
    {
        // The host activity must be a HomeActivity for the casts below to succeed.
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.app_configuration));
    }

    public void initPresenter()
    {
        presenter = component.presenter();
        // Attached here and detached in onDestroyView.
        presenter.attachView(this);
    }


}
