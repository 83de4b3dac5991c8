/*
 * Drives a trio of loading, content and error views through ViewStateAnimator for screens that
 * load data, and keeps a connectivity receiver registered while the screen is in the foreground.
 * onCreate first lets the subclass set its layout through initContentView, then looks up the three
 * views by id. Tapping the error view calls retry, which by default runs the subclass's loadData
 * again. showError always puts the general error message in the error view before showing it.
 */
package com.branovio.expedienteunico.activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.utils.ConnectionChangeReceiver;

import unnamed.LceView;
import unnamed.ViewStateAnimator;

public abstract class AbstractBaseActivity<CV extends View, M> extends AppCompatActivity implements
    LceView<M> {

  public CV contentView;
  public TextView errorView;
  public View loadingView;
  /**
   * Registered in onResume and unregistered in onPause, so the two calls stay paired;
   * unregistering a receiver that is not registered throws IllegalArgumentException.
   */
  public final ConnectionChangeReceiver connectionReceiver =
          new ConnectionChangeReceiver();

  @Override public void showLoading() {
    ViewStateAnimator.showLoading(loadingView, contentView, errorView);
  }

  /**
   * Method called from the error view click event.
   */
  private void onErrorViewClick(View view) {
    retry();
  }

  /**
   * Reattempts to execute the action through the shown error using the error view. Clients can
   * override this method if needed.
   */
  public void retry() {
    loadData();
  }

  @Override public void showContent() {
    ViewStateAnimator.showContent(loadingView, contentView, errorView);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must set the layout before the lookups below; otherwise findViewById returns null and
    // setting the click listener on errorView throws NullPointerException.
    initContentView();
    ButterKnife.bind(this);
    this.contentView = findViewById(R.id.contentView);
    this.errorView = findViewById(R.id.errorView);
    this.loadingView = findViewById(R.id.loadingView);
    this.errorView.setOnClickListener(view -> onErrorViewClick(view));
  }

  public abstract void initContentView();

  @Override public void onPause() {
    super.onPause();
    unregisterReceiver(connectionReceiver);
  }

  @Override public void onResume() {
    super.onResume();
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(connectionReceiver, intentFilter);
  }

  @Override public void showError(Throwable throwable) {
    // The throwable is not inspected; every error shows the same general message.
    this.errorView.setText(getString(R.string.general_error_message));
    ViewStateAnimator.showErrorView(loadingView, contentView, errorView);
  }


}
