/*
 * Shows one health sign chosen by the resourceType argument: an icon and title, an HTML
 * description in a WebView, and a tabbed ViewPager of charts whose page count depends on the type.
 * onCreate reads the type and title from the arguments and finishes the host activity when no type
 * was given. onViewCreated binds views, builds the Dagger component, attaches the presenter and
 * fills the screen. The toolbar's add item and the show-all-records button both replace this
 * fragment through HomeActivity and pass on the same type and title under the same argument keys.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.google.android.material.tabs.TabLayout;

import unnamed.AppComponent;
import unnamed.ChartAdapter;
import unnamed.ChartComponent;
import unnamed.ChartModule;
import unnamed.ChartPagerAdapter;
import unnamed.ChartPresenter;
import unnamed.ChartView;
import unnamed.ContextModule;
import unnamed.DaggerChartComponent;
import androidx.core.content.ContextCompat;

/**
 * Shows the charts, icon and description of a single health sign, chosen through the
 * resourceType argument.
 */
public class ChartContainerFragment extends Fragment implements ChartView {

    @Bind(R.id.health_sign_icon)
    public AppCompatImageView _healthSignIcon;
    @Bind(R.id.health_sign_title)
    public TextView _healthSignTitle;
    @Bind(R.id.pager)
    public ViewPager _pager;
    @Bind(R.id.sliding_tabs)
    public TabLayout _tabs;
    @Bind(R.id.vital_sign_description)
    public WebView _description;

    /**
     * Read from the arguments in onCreate and then used by onViewCreated, the menu, the
     * description and both record screens, all of which rely on it being non-null.
     */
    public ResourceType resourceType;
    public String title;

    public ChartAdapter pagerAdapter;

    public ChartComponent component;
    public ChartPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_chart_container, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument keys are string resources, the same ones written by onOptionsItemSelected
        // and showWholeRegisters, so a screen opened from here receives the type and title
        // unchanged.
        if (getArguments() != null && getArguments().getSerializable(getString(R.string.resourceType)) != null) {
            resourceType = (ResourceType)getArguments().getSerializable(getString(R.string.resourceType));
            title = getArguments().getString(getString(R.string.titulo));
        }
        // Without a type nothing can be shown, so the whole activity is closed. When no activity
        // is attached, the fragment is left as it is.
        if (resourceType == null && getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before anything below touches them, and injection comes before
        // initPresenter because the presenter comes from the component built there.
        ButterKnife.bind(this, view);
        injectDependencies();
        initPresenter();
        setupToolbar();
        int drawableId;
        // Picks the header icon by category. Blood pressure uses the heart icon, glycemia and
        // oxygen saturation use the lab icon, and body measurements and temperature use the
        // measures icon. Every other type, such as the heart-rate ones, falls back to the heart
        // icon.
        switch (resourceType) {
            case BLOOD_PRESSURE:
                drawableId = R.drawable.ic_signos_corazon;
                break;
            case GLYCEMIA:
            case OXYGEN_SATURATION:
                drawableId = R.drawable.ic_signos_lab;
                break;
            case BODY_MASS_INDEX:
            case BODY_FAT_PERCENTAGE:
            case WAIST_CIRCUMFERENCE:
            case WEIGHT:
            case HEIGHT:
            case BODY_TEMPERATURE:
                drawableId = R.drawable.ic_signos_medidas;
                break;
            default:
                drawableId = R.drawable.ic_signos_corazon;
                break;
        }
        _healthSignIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), drawableId));
        _healthSignTitle.setText(title);
        showDescription(resourceType);
        pagerAdapter = component.provideAdapter();
        ((ChartPagerAdapter) pagerAdapter).setResourceType(resourceType);
        // Height, weight and BMI get 3 chart pages, the daily heart-rate range gets 2, and every
        // other type gets 5. For example, GLYCEMIA gives 5 tabs.
        if (resourceType == ResourceType.HEIGHT || resourceType == ResourceType.WEIGHT || resourceType == ResourceType.BODY_MASS_INDEX)
            ((ChartPagerAdapter) pagerAdapter).setPageCount(3);
        else if (resourceType == ResourceType.DAILY_RANGE_HEART_RATE) {
            ((ChartPagerAdapter) pagerAdapter).setPageCount(2);
        } else
            ((ChartPagerAdapter) pagerAdapter).setPageCount(5);
        // ViewPager raises limits below 1 to its default of 1, so the neighbouring chart pages are
        // still built ahead of time.
        _pager.setOffscreenPageLimit(0);
        _pager.setAdapter(pagerAdapter);
        // The tabs are linked after the adapter is set, so they take their count and titles from
        // it.
        _tabs.setupWithViewPager(_pager);
    }

    public void injectDependencies() {
        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();
        // The adapter is created here with the child fragment manager, so the chart page fragments
        // belong to this fragment, and it reaches the graph through ChartModule.
        this.component = DaggerChartComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .chartModule(new ChartModule(new ChartPagerAdapter(this.getChildFragmentManager(), this.getActivity())))
                .build();
        this.component.inject(this);
    }

    public void initPresenter() {
        this.presenter = component.providePresenter();
        this.presenter.attachView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The new-record item is left out for the daily heart-rate range and cardiac training
        // types, so records of those types cannot be added from this screen.
        if (!(resourceType == ResourceType.DAILY_RANGE_HEART_RATE) && !(resourceType == ResourceType.FREQUENCY_CARDIAC_TRAINING))
            inflater.inflate(R.menu.new_register_option, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = null;
        int id = item.getItemId();
        switch (id) {
            case R.id.add_item:
                fragment = new HealthRecordAddFragment();
                Bundle args3 = new Bundle();
                args3.putSerializable(getString(R.string.resourceType), resourceType);
                args3.putString(getString(R.string.titulo), title);
                fragment.setArguments(args3);
                ((HomeActivity) getActivity()).replaceFragment(fragment);
                return true;
            // The home/up arrow behaves like the back button.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_show_whole_registers)
    public void showWholeRegisters() {
        Fragment fragment = new HealthRecordListFragment();
        Bundle args = new Bundle();
        args.putSerializable(getString(R.string.resourceType), resourceType);
        args.putString(getString(R.string.titulo), title);
        fragment.setArguments(args);
        (( HomeActivity )getActivity()).replaceFragment(fragment);
    }

    public void setupToolbar() {
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.health_chart_title));
    }

    public void showDescription(ResourceType resourceType) {
        String text = "";
        switch (resourceType) {
            case BLOOD_PRESSURE:
                text = getResources().getString(R.string.blood_pressure_description);
                break;
            case GLYCEMIA:
                text = getResources().getString(R.string.glycemia_description);
                break;
            case OXYGEN_SATURATION:
                text = getResources().getString(R.string.oxygen_saturation_description);
                break;
            case BODY_MASS_INDEX:
                text = getResources().getString(R.string.bmi_description);
                break;
            case BODY_FAT_PERCENTAGE:
                text = getResources().getString(R.string.body_fat_percentage_description);
                break;
            case WAIST_CIRCUMFERENCE:
                text = getResources().getString(R.string.waist_circumference_description);
                break;
            case WEIGHT:
                text = getResources().getString(R.string.weight_description);
                break;
            case HEIGHT:
                text = getResources().getString(R.string.height_description);
                break;
            case BODY_TEMPERATURE:
                text = getResources().getString(R.string.body_temperature_description);
                break;
            case REST_HEART_FRECUENCY:
                text = getResources().getString(R.string.resting_hearth_rate_description);
                break;
            case HEART_RATE_VARIABILITY:
                text = getResources().getString(R.string.cardiac_variability_description);
                break;
            case DAILY_RANGE_HEART_RATE:
                text = getResources().getString(R.string.daily_range_heart_rate_description);
                break;
            case AVERAGE_HEART_RATE_WALKING:
            case FREQUENCY_CARDIAC_TRAINING:
                text = getResources().getString(R.string.walking_heart_rate_description);
                break;
            default:
                // Other types have no description to show
                return;
        }
        // A null base URL and the text/html type render the description string as UTF-8 HTML in
        // place. On the default branch above, the WebView keeps whatever it showed before.
        _description.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

}
