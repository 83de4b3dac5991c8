/*
 * Shows the readings of one vital sign as tabbed charts, and opens the add and full-list screens
 * for that sign. The sign's config arrives as JSON in the intent; for BLOOD_PRESSURE it expands
 * into two types, SYSTOLIC then DIASTOLIC, each loaded in a separate presenter request. queryStep
 * selects which type loadChart asks for, and showRecords either stores the first result or merges
 * the second into it by matching date before drawing. The add screen's RESULT_OK restarts loading
 * from the first type, while the list screen's result replaces the records directly from its
 * returned JSON.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.VitalSignType;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.VitalSignMeasurement;
import unnamed.RightsModule;
import unnamed.JsonUtils;
import unnamed.ColorResolver;
import unnamed.SessionStore;
import unnamed.DaggerHealthRecordChartTypeComponent;
import unnamed.HealthRecordChartAdapter;
import unnamed.HealthRecordChartTypeComponent;
import unnamed.HealthRecordChartTypePresenter;
import unnamed.HealthSignConfig;
import unnamed.ActivityComponent;
import unnamed.HealthRecordChartTypeView;
import unnamed.LoadingStateHelper;
import com.google.gson.reflect.TypeToken;

public class HealthRecordChartTypeActivity extends Activity implements HealthRecordChartTypeView {

    public ViewPager2 viewPager;

    public TabLayout tabLayout;

    public AppCompatImageView healthSignIcon;

    public TextView healthSignTitle;

    public WebView vitalSignDescription;

    public FloatingActionButton fabNewTaking;

    public Button showWholeRegistersButton;

    public LottieAnimationView loadingView;

    public View contentView;

    public TextView errorView;

    public HealthSignConfig healthSignConf;

    /**
     * Records currently charted; after a blood pressure merge each entry carries its diastolic
     * value as a second measurement, and this list is also sent to the list screen.
     */
    public List<VitalSignMeasurement> records;

    /**
     * One entry for a simple sign, or two for blood pressure; queryStep indexes into this list, so
     * it must stay below its size.
     */
    public List<VitalSignType> vitalSignTypes;

    /***
     * The query step allows to know if there are two vital sign records which
     * should be joined in a single chart, when the query step is 1 it is needed
     * add the second vital sign records to current records
     */
    public int queryStep;

    public HealthRecordChartAdapter chartAdapter;

    public String periodLabel;


    /**
     * Request codes used by onActivityResult to tell a returning add screen from a returning list
     * screen.
     */
    public final int REQUEST_ADD_RECORD = 101;

    public final int REQUEST_RECORD_LIST = 102;

    public HealthRecordChartTypeComponent screenComponent;

    public HealthRecordChartTypeActivity() {
        super(R.layout.activity_health_record_chart_type, true);
    }

    private void onAddClick(View view) {
        openAddRecord();
    }

    private void onListClick(View view) {
        openRecordList();
    }

    /**
     * Tapping the error text retries; showError has already reset queryStep, so the retry begins
     * with the first type.
     */
    private void onErrorClick(View view){
        loadChart();
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        screenComponent = DaggerHealthRecordChartTypeComponent
                .builder()
                .activityComponent(activityComponent)
                .rightsModule(new RightsModule())
                .build();

        screenComponent.inject(this);
    }

    @Override
    public void showError(String message) {
        errorView.setText(message);
        // Resetting here means a failure on the second request does not leave queryStep at 1 for
        // the next load.
        queryStep = 0;
        fabNewTaking.setVisibility(View.VISIBLE);
        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }

    @Override
    public void showLoading() {
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void showRecords(List<VitalSignMeasurement> records) {
        // First response: with two types and at least one record, queryStep goes to 1 and a second
        // request is sent instead of drawing; an empty first result is drawn as it is, without the
        // second request.
        if(queryStep == 0) {
            this.records = records;

            if(vitalSignTypes.size() > 1 && this.records.size() > 0){
                //The query step is incremented to fullfill the lis with the second type registers
                queryStep++;
                loadChart();
                return;
            }
        } else {
            // Second response: each first-type record is kept only if a second-type record has an
            // equal date, and it is paired with the first such match. E.g. systolic at 08:00 and
            // 09:00 with diastolic only at 08:00 gives one merged record.
            List<VitalSignMeasurement> unionRecords = new ArrayList<>();
            for (VitalSignMeasurement firstRecord : this.records) {
                for (VitalSignMeasurement secondRecord : records) {
                    if (firstRecord.getDate().equals(secondRecord.getDate())) {
                        VitalSignMeasurement secondVitalRecord = new VitalSignMeasurement();
                        secondVitalRecord.setValue(secondRecord.getValue());

                        // The merged record is given the compound type from the config, replacing
                        // the first-type value it was loaded with.
                        firstRecord.setType(healthSignConf.getType().getValue());
                        firstRecord.setSecondMeasurement(secondVitalRecord);

                        unionRecords.add(firstRecord);
                        break;
                    }
                }
            }

            this.records = unionRecords;
        }

        fabNewTaking.setVisibility(View.VISIBLE);
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
        showChart(this.records);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewPager = findViewById(R.id.viewPager2);
        tabLayout = findViewById(R.id.tabs);
        healthSignIcon = findViewById(R.id.health_sign_icon);
        healthSignTitle = findViewById(R.id.health_sign_title);
        vitalSignDescription = findViewById(R.id.vital_sign_description);
        fabNewTaking = findViewById(R.id.fab_new_taking);
        showWholeRegistersButton = findViewById(R.id.btn_show_whole_registers);
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);

        fabNewTaking.setOnClickListener(this::onAddClick);
        showWholeRegistersButton.setOnClickListener(this::onListClick);
        errorView.setOnClickListener(this::onErrorClick);

        healthSignConf = JsonUtils.fromJson(
                getIntent().getStringExtra("healthSignConf"),
                HealthSignConfig.class
        );

        // A new list each time onCreate runs, so the types are never added twice.
        vitalSignTypes = new ArrayList<>();
        queryStep = 0;

        if(healthSignConf.getType() == VitalSignType.BLOOD_PRESSURE){
            vitalSignTypes.add(VitalSignType.SYSTOLIC);
            vitalSignTypes.add(VitalSignType.DIASTOLIC);
        } else {
            vitalSignTypes.add(healthSignConf.getType());
        }

        loadChart();
    }

    /**
     * notifyCreate and notifyDestroy are paired with start and stop, so they run each time the
     * screen becomes visible or hidden, not only once.
     */
    @Override
    public void onStart() {
        super.onStart();
        notifyCreate();
    }

    @Override
    public void onStop() {
        super.onStop();
        notifyDestroy();
    }

    public final void loadChart(){
        // The add button is hidden while a request is pending and shown again by showRecords or
        // showError.
        fabNewTaking.setVisibility(View.GONE);

        HealthRecordChartTypePresenter chartPresenter = ((HealthRecordChartTypePresenter) lifecycleCallback);

        // The type requested is chosen by queryStep: 0 asks for the first or only type and 1 for
        // DIASTOLIC in the blood pressure case.
        chartPresenter.loadRecords(vitalSignTypes.get(queryStep), SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), SessionStore.getSessionUser().getPersonalInformation().getIdType());
    }

    public final void showChart(List<VitalSignMeasurement> vitalSignRecords){
        //Set up the chart style
        healthSignIcon.setImageDrawable(ColorResolver.getDrawable(this, healthSignConf.getIcon()));
        healthSignTitle.setText(healthSignConf.getTitle());
        //noinspection ConstantConditions
        vitalSignDescription.loadDataWithBaseURL(null, healthSignConf.getDescription(), getString(R.string.mimeType), getString(R.string.encoding), null);

        // Height and weight get three tabs, every other type five; the tab labels below depend on
        // this count.
        int tabsCount = healthSignConf.getType() == VitalSignType.HEIGHT ||
                healthSignConf.getType() == VitalSignType.WEIGHT ? 3 : 5;

        chartAdapter = new HealthRecordChartAdapter(
                getSupportFragmentManager(),
                getLifecycle(),
                tabsCount,
                healthSignConf,
                vitalSignRecords
        );
        viewPager.setAdapter(chartAdapter);

        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Labels follow the adapter's item count: five tabs map positions 0 to 4
                        // to hour, day, week, month and year, and three tabs map 0 to 2 to week,
                        // month and year.
                        if (chartAdapter.getItemCount() == 5) {
                            switch (position) {
                                case 0:
                                    periodLabel = getString(R.string.hour_text_label);
                                    break;

                                case 1:
                                    periodLabel = getString(R.string.day_text_label);
                                    break;

                                case 2:
                                    periodLabel = getString(R.string.week_text_label);
                                    break;

                                case 3:
                                    periodLabel = getString(R.string.month_text_label);
                                    break;

                                case 4:
                                    periodLabel = getString(R.string.year_text_label);
                                    break;
                            }
                        } else if (chartAdapter.getItemCount() == 3) {
                            if (position == 0) {
                                periodLabel = getString(R.string.week_text_label);
                            } else if (position == 1) {
                                periodLabel = getString(R.string.month_text_label);
                            } else if (position == 2) {
                                periodLabel = getString(R.string.year_text_label);
                            }
                        }
                        tab.setText(periodLabel);
                    }
                }
        ).attach();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as leaving the add screen with back, change nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_ADD_RECORD:
                    // After a new record the merge state is reset to the first type and both
                    // requests are made again, so the chart includes the addition.
                    notifyCreate();
                    queryStep = 0;
                    loadChart();
                    break;

                case REQUEST_RECORD_LIST:
                    // The list screen returns its records as JSON under "vitalSignTypeList",
                    // decoded with a TypeToken because the target is a generic List; the chart is
                    // redrawn from them without a new request.
                    Type list = new TypeToken<List<VitalSignMeasurement>>(){}.getType();
                    records = JsonUtils.fromJsonType(
                            data.getExtras().getString("vitalSignTypeList"), list
                    );
                    showChart(records);
                    break;
            }
        }
    }


    public final void openAddRecord(){
        Intent intent = new Intent(this, HealthRecordAddActivity.class);
        intent.putExtra("healthSignConf", JsonUtils.toJson(healthSignConf));
        startActivityForResult(intent, REQUEST_ADD_RECORD);
    }

    public final void openRecordList(){
        Intent intent = new Intent(this, HealthRecordListActivity.class);
        intent.putExtra("healthSignConf", JsonUtils.toJson(healthSignConf));
        // The current records travel as JSON with the config, and the list screen can send an
        // updated list back under the same key.
        intent.putExtra("vitalSignTypeList", JsonUtils.toJson(records));
        startActivityForResult(intent, REQUEST_RECORD_LIST);
    }
}
