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
                    SessionStore.getLoggedUser().getIdType().getId(), SessionStore.getLoggedUser().getIdNumber());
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

    // Host calls of the older (V1) fragments ----------------------------------------------------
    // They reach this screen only when such a fragment is shown in its frame; the screen itself
    // offers no entry to them. navigateTo and openFragment(Fragment) are also the two methods of
    // HomeFragment.OnFragmentInteractionListener, which HomeFragment requires of its host.

    /** Shows the fragment in place of the current one; Back returns to the current one. */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Lays the fragment over the current one; Back removes it. */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frame_layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void openFragment(Fragment fragment) {
        replaceFragment(fragment);
    }

    /** Opens the fragment of the given class (a no-argument Fragment) under the tag; Back returns. */
    public void navigateTo(String fragmentClassName, String tag) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClassName);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void openFragment(String fragmentClassName, String tag) {
        navigateTo(fragmentClassName, tag);
    }

    public void openScreen(String fragmentClassName, String tag) {
        navigateTo(fragmentClassName, tag);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /** The toolbar is shown with this screen's own navigation. */
    public void resetToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void prepareToolbar() {
        resetToolbar();
    }

    public void showToolbar() {
        resetToolbar();
    }

    /** The toolbar shows a back arrow (android.R.id.home). */
    public void showBackArrow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showBackButton() {
        showBackArrow();
    }

    /** The home menu: no back arrow and no title. */
    public void configureForHome() {
        setToolbarTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void onHomeViewCreated() {
        bottomNav.setVisibility(android.view.View.VISIBLE);
    }

    public void onSettingsOpened() {
        configureForHome();
    }

    /** The selected user changed: the shown fragment is built again for that user. */
    public void onUserChanged() {
        refreshUser();
    }

    public void refreshUser() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (current != null) {
            getSupportFragmentManager().beginTransaction().detach(current).commitNow();
            getSupportFragmentManager().beginTransaction().attach(current).commitNow();
        }
    }
}
