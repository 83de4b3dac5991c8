/*
 * Shows a two-series scatter chart of entries loaded by a presenter, for a period chosen by the
 * chart type, with a date label and arrows to step between periods. onCreate reads the chart and
 * resource types from the arguments. The presenter is created once the fragment is visible, in
 * onViewCreated or setUserVisibleHint, from the component built in injectDependencies. loadData
 * clears the chart and asks the presenter to load. showData, part of the ChartView contract the
 * presenter is attached through, builds both data sets, fits the x axis to the chart type and
 * wires point selection to the description text. Hiding the fragment or destroying its view
 * detaches the presenter.
 */
package com.branovio.expedienteunico.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.ChartType;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ChartComponent;
import unnamed.ChartPresenter;
import unnamed.ChartView;
import unnamed.ContextModule;
import unnamed.DaggerChartComponent;
import unnamed.DateAxisFormatter;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartFragment extends BaseListFragment<LinearLayout, List<Entry>> implements ChartView {

    /**
     * Filled by the generated binder. The view fields are public so the binder can assign them,
     * and it sets them to null again on unbind.
     */
    @Bind(R.id.lbl_date_text)
    public TextView lblDateText;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;
    @Bind(R.id.lineChart)
    public ScatterChart scatterChartView;
    @Bind(R.id.tvContent)
    public TextView tvContent;

    /**
     * Null until initPresenter runs; the null checks in onViewCreated and setUserVisibleHint rely
     * on that to create it only once.
     */
    public ChartPresenter presenter;
    /**
     * Read from the arguments in onCreate. Every switch below depends on it, and a switch on a
     * null enum throws NullPointerException, which is why onCreate finishes the activity when it
     * is missing.
     */
    public ChartType chartType;
    public ResourceType resourceType;
    /**
     * Set by injectDependencies and read by initPresenter, so injection has to happen before the
     * presenter is created.
     */
    public ChartComponent component;

    /**
     * The "chartType" key written here is the literal that onCreate reads back.
     */
    public static ChartFragment newInstance(ChartType chartType, ResourceType resourceType){
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("chartType", chartType);
        args.putSerializable("resourceType", resourceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets the description to its placeholder and shows the label for the current period by
     * asking the presenter with offset 0; TIME and DAY share the day label.
     */
    public void updateDateLabel()  {
        tvContent.setText(getString(R.string.no_data_selected_label));
        switch (chartType){
            case TIME:
            case DAY:
                lblDateText.setText(presenter.getDayLabel(0));
                break;
            case WEEK:
                String weekText = presenter.getWeekLabel(0);
                // The week label must contain " - ". It is split into start and end for the spoken
                // description, and a label without the separator leaves no second element, so the
                // index 1 access throws.
                String[] weekTextArray = weekText.split(" - ");
                lblDateText.setText(weekText);
                lblDateText.setContentDescription(getString(R.string.from_date_description) + " " + weekTextArray[0]  + " " + getString(R.string.until_date_description) + " " + weekTextArray[1]);
                break;
            case MONTH:
                lblDateText.setText(presenter.getMonthLabel(0));
                break;
            case YEAR:
                lblDateText.setText(presenter.getYearLabel(0));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout mainLayout = getActivity().findViewById(R.id.toolbar_container);
        // A presenter is created at most once per instance. setUserVisibleHint applies the same null check, so
        // whichever runs first creates it.
        if (getUserVisibleHint() && presenter == null){
            initPresenter();
            loadData();
        }
    }

    /**
     * Style for the primary series. A value text size of 0 keeps per-point value labels from
     * showing, so details appear only in tvContent.
     */
    public void styleRedSeries(ScatterDataSet set1){
        set1.setColor(Color.RED);
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setScatterShapeSize(12f);
        set1.setValueTextColor(Color.RED);
        set1.setValueTextSize(0f);
    }


    /**
     * Fixes the x range for each chart type. For TIME and DAY the visible window divided by the
     * granularity gives three steps, matching four labels: 3600/1200 and 10800/3600. WEEK uses
     * indices 0 to 6 and YEAR uses 0 to 11, so the whole period fits in one window.
     */
    public void configureXAxis()  {
        scatterChartView.getXAxis().setAxisMinimum(0f);
        switch (chartType) {
            case TIME:
                scatterChartView.setVisibleXRange(3600, 3600);
                scatterChartView.getXAxis().setLabelCount(4,false);

                scatterChartView.getXAxis().setGranularity(1200f);
                scatterChartView.getXAxis().setAxisMaximum(86400f);
                break;

            case DAY:
                scatterChartView.setVisibleXRange(10800, 10800);
                scatterChartView.getXAxis().setLabelCount(4,false);

                scatterChartView.getXAxis().setGranularity(3600f);
                scatterChartView.getXAxis().setAxisMaximum(86400f);
                break;

            case WEEK:
                scatterChartView.setVisibleXRange(7, 7);
                scatterChartView.getXAxis().setLabelCount(7,false);
                scatterChartView.getXAxis().setGranularity(1f);
                scatterChartView.getXAxis().setAxisMaximum(7f - 1);
                break;
            case MONTH:
                scatterChartView.setVisibleXRange(7, 7);
                scatterChartView.getXAxis().setLabelCount(7,false);
                scatterChartView.getXAxis().setGranularity(1f);
                // MONTH takes the actual last day of the presenter's calendar month as the
                // maximum. For example, a 30-day month gives indices 0 to 30 with only seven
                // visible at a time, so the user scrolls.
                scatterChartView.getXAxis().setAxisMaximum(presenter.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case YEAR:
                scatterChartView.setVisibleXRange(12, 12);
                scatterChartView.getXAxis().setLabelCount(12,false);
                scatterChartView.getXAxis().setGranularity(1f);
                scatterChartView.getXAxis().setAxisMaximum(12f - 1);
                break;

        }

    }

    /**
     * Takes a new presenter from the component, attaches this fragment as its view, and hands over
     * both types and the device's time format. It does not load data; callers follow it with
     * loadData.
     */
    public void initPresenter(){
        presenter = component.chartPresenter();
        presenter.attachView(this);
        presenter.setResourceType(resourceType);
        presenter.setChartType(chartType);
        // The cast requires the platform time format to be a SimpleDateFormat. The presenter keeps
        // it for the TIME and DAY axis formatter.
        presenter.setTimeFormat((SimpleDateFormat) android.text.format.DateFormat.getTimeFormat(getContext()));
    }

    /**
     * Style for the secondary series, with the same shape and size as the primary one so only
     * colour tells them apart.
     */
    public void styleBlueSeries(ScatterDataSet set2){
        set2.setColor(Color.BLUE);
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setScatterShapeSize(12f);
        set2.setValueTextColor(Color.BLUE);
        set2.setValueTextSize(0f);
    }

    /**
     * Chooses how x values become labels. TIME and DAY format numeric positions through
     * DateAxisFormatter with the presenter's reference date; the other types index into label
     * lists. It must run after the presenter has loaded, since the labels and calendar come from
     * it.
     */
    public void setXAxisFormatter(){
        switch (chartType){
            case TIME:
            case DAY:
                scatterChartView.getXAxis().setValueFormatter(new DateAxisFormatter(presenter.getTimeFormat(), presenter.getReferenceDate()));
                break;
            case WEEK:
                scatterChartView.getXAxis().setValueFormatter(new IndexAxisValueFormatter(presenter.getWeekDayLabels()));
                break;
            case MONTH:
                // The month-day labels are cut to the number of days in the current month, so in a
                // 30-day month only the first 30 labels are used. The list needs at least that
                // many entries.
                scatterChartView.getXAxis().setValueFormatter(new IndexAxisValueFormatter(presenter.getMonthDayLabels().subList(0, presenter.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH))));
                break;
            case YEAR:
                scatterChartView.getXAxis().setValueFormatter(new IndexAxisValueFormatter(presenter.getMonthLabels()));
                break;
        }
    }

    @OnClick(R.id.arrow)
    public void OnArrowClicked(){
        if(chartType == ChartType.WEEK)
            shiftDisplayedDate(7);
        else
            shiftDisplayedDate(1);
    }

    @OnClick(R.id.back_arrow)
    public void OnBackArrowClicked(){
        if(chartType == ChartType.WEEK)
            shiftDisplayedDate(-7);
        else
            shiftDisplayedDate(-1);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    // clears the chart and asks the presenter for fresh data
    @Override
    public void loadData() {
        // Clearing first means the old series do not stay on screen while the presenter loads.
        scatterChartView.clear();
        presenter.loadChartData();
    }

    @Override
    public void showData() {

        updateDateLabel();
        if(!presenter.getPrimaryEntries().isEmpty()) {
            // The formatter and axis limits are set before the data. configureXAxis runs again
            // after setData to reapply them to the chart now holding data.
            setXAxisFormatter();
            configureXAxis();
            ScatterDataSet set1 = new ScatterDataSet(presenter.getPrimaryEntries(), presenter.getPrimaryLabel());
            ScatterDataSet set2 = new ScatterDataSet(presenter.getSecondaryEntries(), presenter.getSecondaryLabel());

            styleRedSeries(set1);
            styleBlueSeries(set2);

            ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);

            // create a data object with the data sets
            ScatterData data = new ScatterData(dataSets);

            scatterChartView.setData(data);
            configureXAxis();
            // general parameters for the chart
            scatterChartView.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            scatterChartView.getAxisRight().setEnabled(false);
            scatterChartView.setDescription(null);
            scatterChartView.setDoubleTapToZoomEnabled(false);
            scatterChartView.setPinchZoom(false);
            scatterChartView.getXAxis().setDrawGridLines(true);
            scatterChartView.setExtraTopOffset(10f);
            scatterChartView.setExtraRightOffset(18f);
            scatterChartView.setDragOffsetX(10);
            scatterChartView.getAxisLeft().setGridColor(Color.LTGRAY);
            scatterChartView.getAxisLeft().setGridLineWidth(0.5f);

            scatterChartView.getXAxis().setGridColor(Color.LTGRAY);
            scatterChartView.getXAxis().setGridLineWidth(0.5f);
            // position the view relative to the latest entry
            if(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).getX() == 0f)
                scatterChartView.moveViewToX(-1600f);
            else {
                // When the last primary point sits at x 0, the view moves to -1600 instead.
                // Otherwise the window starts one granularity step left of that point so it sits
                // just inside the left edge. For example, DAY with a last x of 43200 moves to
                // 39600; TIME steps back 1200 and the index-based types step back 1.
                switch (chartType){
                    case TIME:
                        scatterChartView.moveViewToX(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).getX()- 1200f);
                        break;
                    case DAY:
                        scatterChartView.moveViewToX(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).getX()- 3600f);
                        break;
                    default:
                        scatterChartView.moveViewToX(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).getX()- 1f);
                }
            }

            scatterChartView.setTouchEnabled(true);
            // Blood pressure pairs the last primary entry with the secondary entry at the same
            // index, so the secondary list must be at least as long as the primary one. Other
            // resource types describe the primary entry alone.
            if(resourceType == ResourceType.BLOOD_PRESSURE)
                tvContent.setText(presenter.getEntryDescription(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1), presenter.getSecondaryEntries().get(presenter.getPrimaryEntries().size()-1)));
            else
                tvContent.setText(presenter.getEntryDescription(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1), null));
            // Selection pairs the two series by position. A tapped primary point takes the
            // secondary point at its index, and any other point is treated as secondary and takes
            // the primary point at its index. With an empty secondary list the point is described
            // alone.
            scatterChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if(!presenter.getSecondaryEntries().isEmpty()){
                        if(presenter.getPrimaryEntries().contains(e)) {
                            tvContent.setText(presenter.getEntryDescription(e, presenter.getSecondaryEntries().get(presenter.getPrimaryEntries().indexOf(e))));
                        }
                        else
                            tvContent.setText(presenter.getEntryDescription(presenter.getPrimaryEntries().get(presenter.getSecondaryEntries().indexOf(e)), e));
                    }
                    else
                        tvContent.setText(presenter.getEntryDescription(e, null));
                }

                @Override
                public void onNothingSelected() {

                }
            });
            Legend legend = scatterChartView.getLegend();
            legend.setEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setXEntrySpace(6f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setTextSize(12f);
            legend.setTextColor(Color.BLACK);
            legend.setFormSize(12f);
            // refresh
            scatterChartView.invalidate();
            tvContent.setVisibility(View.VISIBLE);
        }
        else{
            scatterChartView.setNoDataText(getString(R.string.no_data_text));
            scatterChartView.setNoDataTextColor(scatterChartView.getResources().getColor(R.color.general_black_text));
            tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b){
        setHasOptionsMenu(true);
        return li.inflate(R.layout.chart_view, vg, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is read only when the arguments exist and hold it, so a missing one stays
        // null.
        if(getArguments() != null && getArguments().getSerializable("chartType") != null){
            chartType = (ChartType) getArguments().getSerializable("chartType");
        }
        if(getArguments() != null && getArguments().getSerializable(getString(R.string.resourceType)) != null){
            resourceType = (ResourceType) getArguments().getSerializable(getString(R.string.resourceType));
        }
        // Without a chart type the fragment cannot render, so the host activity is closed.
        // resourceType may stay null, which only affects the blood pressure check in showData.
        if(chartType == null && getActivity() != null)
            getActivity().finish();

    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView() so the presenter holds no view reference past this point.
        if(presenter!=null)
            presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser) {
            if (presenter == null){
                initPresenter();
            }
            else if(!presenter.isViewAttached())
                presenter.attachView(this);
            loadData();
        }else{
            if(presenter!=null)
                presenter.detachView();
        }
    }

    @Override
    public void injectDependencies() {
        AppComponent appComponent = MainApp.from(getActivity()).getAppComponent();
        component = DaggerChartComponent.builder().appComponent(appComponent).contextModule(new ContextModule(getActivity())).apiModule(new ApiModule()).build();
        component.inject(this);
    }

    /**
     * Asks the presenter for the label of the period shifted by amount, using the getter for the
     * chart type. An empty label means no change, so nothing reloads. Otherwise the description is
     * cleared, data reloads and the new label is shown.
     */
    public void shiftDisplayedDate(int amount){
        String newLabelText = "";
        switch (chartType){
            case TIME:
            case DAY:
                newLabelText = presenter.getDayLabel(amount);
                break;
            case WEEK:
                newLabelText = presenter.getWeekLabel(amount);
                break;
            case MONTH:
                newLabelText = presenter.getMonthLabel(amount);
                break;
            case YEAR:
                newLabelText = presenter.getYearLabel(amount);
                break;
        }
        if(!newLabelText.equals("")) {
            tvContent.setText("");
            loadData();
            lblDateText.setText(newLabelText);
        }
    }
}
