/*
 * Wires ChartFragment's views after inflation. Four views are looked up by id, cast to their field
 * types and stored on the fragment. The two arrow views get click listeners that call the
 * fragment's navigation methods. Each description string names the field or method in the error
 * raised when a view is missing. unbind only clears the four fields.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.github.mikephil.charting.charts.ScatterChart;

public class ChartFragment$$ViewBinder<T extends ChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lbl_date_text, "field 'lblDateText'");
    target.lblDateText = finder.castView(view, R.id.lbl_date_text, "field 'lblDateText'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    // The layout id lineChart is bound to the field scatterChartView, which is a ScatterChart.
    view = finder.findRequiredView(source, R.id.lineChart, "field 'scatterChartView'");
    target.scatterChartView = finder.castView(view, R.id.lineChart, "field 'scatterChartView'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'OnBackArrowClicked'");
    // DebouncingOnClickListener passes the click to doClick and filters out clicks that arrive
    // immediately after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnBackArrowClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.arrow, "method 'OnArrowClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnArrowClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the field references are dropped.
    target.lblDateText = null;
    target.loadingView = null;
    target.scatterChartView = null;
    target.tvContent = null;
  }
}
