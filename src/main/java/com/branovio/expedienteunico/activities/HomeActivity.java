package com.branovio.expedienteunico.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.ActivityComponent;
import unnamed.BaseFragment;
import unnamed.DaggerHomeComponent;
import unnamed.HomeComponent;
import unnamed.HomeMenuFragment;
import unnamed.HomePresenter;
import unnamed.HomeSettingsFragment;
import unnamed.SessionStore;

public class HomeActivity extends Activity {

    public BottomNavigationView bottomNav;
    public HomeMenuFragment moreFragment;
    public HomeComponent component;

    public HomeActivity() {
        super(R.layout.activity_home, true);
    }

    @Override
    public void setupViews() {
        presenter = component.createPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = DaggerHomeComponent.builder()
                .activityComponent(activityComponent)
                .build();

        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bottomNav = findViewById(R.id.navigation);

        setupNavigation();
    }

    public final void setupNavigation() {
        // Both fragments are created once here and reused on every tab switch.
        moreFragment = HomeMenuFragment.newInstance();
        final HomeSettingsFragment settingsFragment = HomeSettingsFragment.newInstance();

        // Registers the token only when it was not saved yet.
        if (!SessionStore.isFcmTokenAlreadySaved()) {
            ((HomePresenter) presenter).registerFcmToken(SessionStore.getFcmToken(),
                    SessionStore.getLoggedUser().getAccount().getId(), SessionStore.getLoggedUser().getCode());
        }

        bottomNav.setOnNavigationItemSelectedListener(item -> {
            BaseFragment selectedFragment = settingsFragment;
            if (item.getItemId() == R.id.navigation_more) {
                // Only one of the first two menu items is made checkable at a time.
                bottomNav.getMenu().getItem(0).setCheckable(false);
                bottomNav.getMenu().getItem(1).setCheckable(true);
            } else {
                bottomNav.getMenu().getItem(0).setCheckable(true);
                bottomNav.getMenu().getItem(1).setCheckable(false);
                selectedFragment = moreFragment;
            }

            showFragment(selectedFragment);

            return true;
        });

        // Selecting the home item here runs the listener above, so a fragment is shown on first
        // open.
        bottomNav.setSelectedItemId(R.id.navigation_home);
    }

    public final void showFragment(Fragment selectedFragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, selectedFragment)
                .commit();
    }
}
