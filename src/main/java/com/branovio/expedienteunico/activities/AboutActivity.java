/*
 * Shows a fixed screen built from its layout; it injects nothing and sets up no views of its own.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class AboutActivity extends Activity {
  public AboutActivity() {
    super(R.layout.activity_about, false);
  }

  @Override
  public void injectDependencies(ActivityComponent component) {

  }

  @Override
  public void setupViews() {

  }
}
