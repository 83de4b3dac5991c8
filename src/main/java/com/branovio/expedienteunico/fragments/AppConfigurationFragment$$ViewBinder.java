/*
 * Connects AppConfigurationFragment's three text views by id and wires its two buttons to the
 * fragment's click methods. The button listeners are not removed in unbind.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.branovio.expedienteunico.R;

public class AppConfigurationFragment$$ViewBinder<T extends AppConfigurationFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A required view that is missing makes findRequiredView fail, and the quoted description names
   * the field or method in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_usage_text, "field '_data_usage_text'");
    target._data_usage_text = finder.castView(view, R.id.data_usage_text, "field '_data_usage_text'");
    view = finder.findRequiredView(source, R.id.auto_backup_text, "field '_auto_backup_text'");
    target._auto_backup_text = finder.castView(view, R.id.auto_backup_text, "field '_auto_backup_text'");
    view = finder.findRequiredView(source, R.id.root_user_text, "field '_rootUserText'");
    target._rootUserText = finder.castView(view, R.id.root_user_text, "field '_rootUserText'");
    view = finder.findRequiredView(source, R.id.btn_auto_backup, "method 'onAutoBackupClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAutoBackupClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_data_usage, "method 'onDataUsageClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDataUsageClicked();
      }
    });
  }

  /**
   * Only the three text fields are nulled; the button views keep their listeners until they are
   * discarded.
   */
  @Override public void unbind(T target) {
    target._data_usage_text = null;
    target._auto_backup_text = null;
    target._rootUserText = null;
  }
}
