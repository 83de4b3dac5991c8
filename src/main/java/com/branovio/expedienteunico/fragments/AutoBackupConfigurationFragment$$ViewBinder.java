/*
 * Connects an AutoBackupConfigurationFragment to its inflated layout. bind looks up the four
 * backup checkboxes by id and stores them in the target's public fields, then attaches a click
 * handler to each of four option rows, and all four call optionSelected. unbind clears only the
 * checkbox fields, so the row listeners stay on their views until those views are discarded.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class AutoBackupConfigurationFragment$$ViewBinder<T extends com.branovio.expedienteunico.fragments.AutoBackupConfigurationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView fails when the found view is not the declared type, so a layout
        // change shows up at bind time rather than as a later null.
        target._noCheck = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.no_check, "field '_noCheck'"), R.id.no_check, "field '_noCheck'");
        target._dailyCheck = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.daily_check, "field '_dailyCheck'"), R.id.daily_check, "field '_dailyCheck'");
        target._weeklyCheck = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.weekly_check, "field '_weeklyCheck'"), R.id.weekly_check, "field '_weeklyCheck'");
        target._monthlyCheck = (AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.monthly_check, "field '_monthlyCheck'"), R.id.monthly_check, "field '_monthlyCheck'");
        View view;
        // The same local is reused for each row, because the rows are looked up only to get
        // listeners and are never stored on the target.
        view = (View) finder.findRequiredView(source, R.id.option_no, "method 'optionSelected'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap gives one optionSelected call and one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.optionSelected(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.option_daily, "method 'optionSelected'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.optionSelected(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.option_weekly, "method 'optionSelected'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.optionSelected(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.option_monthly, "method 'optionSelected'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.optionSelected(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target._noCheck = null;
        target._dailyCheck = null;
        target._weeklyCheck = null;
        target._monthlyCheck = null;
    }
}
