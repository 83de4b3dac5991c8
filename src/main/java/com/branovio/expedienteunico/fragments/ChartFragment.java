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
import unnamed.BaseListFragment;
import unnamed.ChartComponent;
import unnamed.ChartPresenter;
import unnamed.ChartView;
import unnamed.ContextModule;
import unnamed.DaggerChartComponent;
import unnamed.DateAxisFormatter;
import unnamed.hl0;
import unnamed.il0;
import unnamed.mk0;
import unnamed.ml0;
import unnamed.pk0;
import unnamed.qm0;
import unnamed.rl0;
import unnamed.wm0;

/**
 * Draws one or two scatter series for the chart type and resource type passed to newInstance. The
 * period shown is moved with the two arrow buttons.
 */
public class ChartFragment extends BaseListFragment<LinearLayout, List<Entry>> implements ChartView {

    @Bind(R.id.lbl_date_text)
    public TextView lblDateText;
    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;
    @Bind(R.id.lineChart)
    public ScatterChart scatterChartView;
    @Bind(R.id.tvContent)
    public TextView tvContent;

    public ChartPresenter presenter;
    public ChartType chartType;
    public ResourceType resourceType;
    public ChartComponent component;

    /**
     * The "chartType" key written here is the literal that e1 reads back.
     */
    public static ChartFragment newInstance(ChartType chartType, ResourceType resourceType){
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("chartType", chartType);
        args.putSerializable("resourceType", resourceType);
        fragment.f2(args);
        return fragment;
    }

    /**
     * An argument of 0 asks the presenter for the label of the period currently shown. This also
     * resets the detail text until data arrives.
     */
    public void updateDateLabel()  {
        tvContent.setText(F0(R.string.no_data_selected_label));
        switch (chartType){
            case TIME:
            case DAY:
                lblDateText.setText(presenter.getDayLabel(0));
                break;
            case WEEK:
                // The week label must contain " - ". Otherwise weekTextArray[1] throws
                // ArrayIndexOutOfBoundsException.
                String weekText = presenter.getWeekLabel(0);
                String[] weekTextArray = weekText.split(" - ");
                lblDateText.setText(weekText);
                lblDateText.setContentDescription(F0(R.string.from_date_description) + " " + weekTextArray[0]  + " " + F0(R.string.until_date_description) + " " + weekTextArray[1]);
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
    public void C1(View view, Bundle savedInstanceState) {
        super.C1(view, savedInstanceState);
        AppBarLayout mainLayout = (AppBarLayout) U().findViewById(R.id.toolbar_container);
        // A presenter is created at most once per instance. p2 applies the same null check, so
        // whichever runs first creates it.
        if (I0() && presenter == null){
            initPresenter();
            loadData();
        }
    }

    /**
     * Primary series style. It matches styleBlueSeries except for the colour.
     */
    public void styleRedSeries(il0 set1){
        set1.V0(Color.RED);
        set1.f1(ScatterChart.a.CIRCLE);
        set1.g1(12f);
        set1.d1(Color.RED);
        set1.W0(0f);
    }


    /**
     * TIME and DAY share the upper bound 86400f. They differ only in the window (3600 vs 10800)
     * and the step (1200 vs 3600), and showData reuses those steps when positioning.
     */
    public void configureXAxis()  {
        scatterChartView.getXAxis().H(0f);
        switch (chartType) {
            case TIME:
                scatterChartView.U(3600, 3600);
                scatterChartView.getXAxis().N(4,false);

                scatterChartView.getXAxis().I(1200f);
                scatterChartView.getXAxis().G(86400f);
                break;

            case DAY:
                scatterChartView.U(10800, 10800);
                scatterChartView.getXAxis().N(4,false);

                scatterChartView.getXAxis().I(3600f);
                scatterChartView.getXAxis().G(86400f);
                break;

            case WEEK:
                scatterChartView.U(7, 7);
                scatterChartView.getXAxis().N(7,false);
                scatterChartView.getXAxis().I(1f);
                // Seven labels on indices 0 to 6, so the bound is 7 - 1 = 6.
                scatterChartView.getXAxis().G(7f - 1);
                break;
            case MONTH:
                scatterChartView.U(7, 7);
                scatterChartView.getXAxis().N(7,false);
                scatterChartView.getXAxis().I(1f);
                // The bound follows the calendar month: 28 for a non-leap February, 31 for March.
                scatterChartView.getXAxis().G(presenter.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case YEAR:
                scatterChartView.U(12, 12);
                scatterChartView.getXAxis().N(12,false);
                scatterChartView.getXAxis().I(1f);
                scatterChartView.getXAxis().G(12f - 1);
                break;

        }

    }

    /**
     * component must already be set by injectDependencies. The cast assumes the platform time
     * format is a SimpleDateFormat; otherwise it throws ClassCastException.
     */
    public void initPresenter(){
        presenter = component.chartPresenter();
        presenter.attachView(this);
        presenter.setResourceType(resourceType);
        presenter.setChartType(chartType);
        presenter.setTimeFormat((SimpleDateFormat) android.text.format.DateFormat.getTimeFormat(o0()));
    }

    public void styleBlueSeries(il0 set2){
        set2.V0(Color.BLUE);
        set2.f1(ScatterChart.a.CIRCLE);
        set2.g1(12f);
        set2.d1(Color.BLUE);
        set2.W0(0f);
    }

    public void setXAxisFormatter(){
        switch (chartType){
            case TIME:
            case DAY:
                scatterChartView.getXAxis().Q(new DateAxisFormatter(presenter.getTimeFormat(), presenter.getReferenceDate()));
                break;
            case WEEK:
                scatterChartView.getXAxis().Q(new ml0(presenter.getWeekDayLabels()));
                break;
            case MONTH:
                // Month-day labels are cut to the month's length. The list must hold at least that
                // many entries, or subList throws.
                scatterChartView.getXAxis().Q(new ml0(presenter.getMonthDayLabels().subList(0, presenter.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH))));
                break;
            case YEAR:
                scatterChartView.getXAxis().Q(new ml0(presenter.getMonthLabels()));
                break;
        }
    }

    @OnClick(R.id.arrow)
    public void OnArrowClicked(){
        // The amount is in the presenter's unit for the chart type. A week moves by 7 and every
        // other type moves by 1.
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
    public void b0() {
        super.b0();
    }

    // clears the chart and asks the presenter for fresh data
    @Override
    public void loadData() {
        scatterChartView.h();
        presenter.loadChartData();
    }

    @Override
    public void showData() {

        updateDateLabel();
        // An empty primary list shows the no-data text and hides tvContent. None of the entry
        // lookups below run in that case.
        if(!presenter.getPrimaryEntries().isEmpty()) {
            setXAxisFormatter();
            configureXAxis();
            il0 set1 = new il0(presenter.getPrimaryEntries(), presenter.getPrimaryLabel());
            il0 set2 = new il0(presenter.getSecondaryEntries(), presenter.getSecondaryLabel());

            styleRedSeries(set1);
            styleBlueSeries(set2);

            ArrayList<qm0> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);

            // create a data object with the data sets
            hl0 data = new hl0(dataSets);

            scatterChartView.setData(data);
            // Runs a second time after setData, so the axis settings are applied again once the
            // new data is attached.
            configureXAxis();
            // general parameters for the chart
            scatterChartView.getXAxis().U(pk0.a.BOTTOM);
            scatterChartView.getAxisRight().g(false);
            scatterChartView.setDescription(null);
            scatterChartView.setDoubleTapToZoomEnabled(false);
            scatterChartView.setPinchZoom(false);
            scatterChartView.getXAxis().J(true);
            scatterChartView.setExtraTopOffset(10f);
            scatterChartView.setExtraRightOffset(18f);
            scatterChartView.setDragOffsetX(10);
            scatterChartView.getAxisLeft().K(Color.LTGRAY);
            scatterChartView.getAxisLeft().L(0.5f);

            scatterChartView.getXAxis().K(Color.LTGRAY);
            scatterChartView.getXAxis().L(0.5f);
            // position the view relative to the latest entry
            if(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).f() == 0f)
                scatterChartView.R(-1600f);
            else {
                switch (chartType){
                    case TIME:
                        scatterChartView.R(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).f()- 1200f);
                        break;
                    case DAY:
                        scatterChartView.R(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).f()- 3600f);
                        break;
                    default:
                        scatterChartView.R(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1).f()- 1f);
                }
            }

            scatterChartView.setTouchEnabled(true);
            // The secondary list is indexed by the primary size. It must be at least as long as
            // the primary list, or get throws.
            if(resourceType == ResourceType.BLOOD_PRESSURE)
                tvContent.setText(presenter.getEntryDescription(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1), presenter.getSecondaryEntries().get(presenter.getPrimaryEntries().size()-1)));
            else
                tvContent.setText(presenter.getEntryDescription(presenter.getPrimaryEntries().get(presenter.getPrimaryEntries().size()-1), null));
            scatterChartView.setOnChartValueSelectedListener(new wm0() {
                @Override
                public void a(Entry e, rl0 h) {
                    // Series are paired by position: primary index i goes with secondary index i.
                    // An entry not found in the primary list is assumed to be in the secondary
                    // list. If it is in neither, indexOf gives -1 and get throws.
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
                public void b() {

                }
            });
            mk0 legend = scatterChartView.getLegend();
            legend.g(true);
            legend.J(mk0.d.LEFT);
            legend.L(mk0.f.TOP);
            legend.I(6f);
            legend.H(mk0.c.CIRCLE);
            legend.K(mk0.e.HORIZONTAL);
            legend.i(12f);
            legend.h(Color.BLACK);
            legend.M(12f);
            // refresh
            scatterChartView.invalidate();
            tvContent.setVisibility(View.VISIBLE);
        }
        else{
            scatterChartView.setNoDataText(F0(R.string.no_data_text));
            scatterChartView.setNoDataTextColor(scatterChartView.getResources().getColor(R.color.general_black_text));
            tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public View i1(LayoutInflater li, ViewGroup vg, Bundle b){
        g2(true);
        View rootView = li.inflate(R.layout.chart_view, vg, false);
        return rootView;

    }

    @Override
    public void e1(Bundle savedInstanceState) {
        super.e1(savedInstanceState);
        // chartType is read with the literal key and resourceType with the key from
        // R.string.resourceType. Every switch here needs chartType, so finish() is called when it
        // is absent.
        if(m0() != null && m0().getSerializable("chartType") != null){
            chartType = (ChartType) m0().getSerializable("chartType");
        }
        if(m0() != null && m0().getSerializable(F0(R.string.resourceType)) != null){
            resourceType = (ResourceType) m0().getSerializable(F0(R.string.resourceType));
        }
        if(chartType == null && U() != null)
            U().finish();

    }

    @Override
    public void l1() {
        // Detached before super.l1() so the presenter holds no view reference past this point.
        if(presenter!=null)
            presenter.detachView();
        super.l1();
    }

    @Override
    public void p2(boolean isVisibleToUser) {
        super.p2(isVisibleToUser);
        // Data is reloaded each time the fragment becomes visible. Otherwise the presenter is
        // detached, so it never keeps a hidden view attached.
        if (U0() && isVisibleToUser) {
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
        AppComponent appComponent = MainApp.from(U()).getAppComponent();
        component = DaggerChartComponent.builder().appComponent(appComponent).contextModule(new ContextModule(U())).apiModule(new ApiModule()).build();
        component.inject(this);
    }

    /**
     * An empty label counts as a refused shift, and the chart, detail text and label are left as
     * they are. Otherwise the old detail text is cleared before the reload.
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
