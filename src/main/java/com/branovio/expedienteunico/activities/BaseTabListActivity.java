/*
 * Base screen that spreads items of type M across tabs in a ViewPager2, switching loading, error
 * and content views through ViewStateHelper. Subclasses provide the pages (populatePages must set
 * pagerAdapter), the tab titles and the data load. onCreate reads the views and runs initViews.
 * Static screens then build the pager at once with null items. Other screens wire swipe-to-refresh
 * and retry on error click, then call loadData, whose result comes back through onData. Each
 * setupPager call attaches the adapter and a new TabLayoutMediator that asks getTabTitle for each
 * tab's text.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.ListDataView;
import unnamed.TabPagerAdapter;
import unnamed.ViewStateHelper;

public abstract class BaseTabListActivity<M> extends BaseActivity implements ListDataView<M> {

    public int backgroundColorRes;
    public boolean swipeEnabled;
    /**
     * When true the pager is built once in onCreate with no data, no load runs and swipe refresh
     * is disabled.
     */
    public boolean staticContent;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * Set by showBannerWithIcon; showBannerView and hideBannerView do nothing until then.
     */
    public RelativeLayout bannerView;

    /**
     * Assigned by subclasses in populatePages; setupPager attaches it right after.
     */
    public TabPagerAdapter pagerAdapter;

    public RelativeLayout mainLayout;
    public View contentView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView errorView;
    public LottieAnimationView loadingView;

    public BaseTabListActivity(int contentViewId, int backgroundColorRes,
                               boolean staticContent, boolean swipeEnabled) {
        super(contentViewId, true);

        this.backgroundColorRes = backgroundColorRes;
        this.staticContent = staticContent;
        this.swipeEnabled = swipeEnabled;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mainLayout = findViewById(R.id.mainView);
        contentView  = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs_layout);

        mainLayout.setBackgroundColor(getResources().getColor(backgroundColorRes));

        swipeRefresh = findViewById(R.id.swipe_refresh);

        // To be implemented by descendants.
        initViews();

        if (staticContent) {
            if (swipeRefresh != null){
                swipeRefresh.setEnabled(false);
            }

            // populatePages receives null here, so static pages cannot rely on loaded items.
            setupPager(null);
            ViewStateHelper.showContent(loadingView, contentView, errorView);
        }
        else {
            if (swipeRefresh != null) {
                if (swipeEnabled) {
                    swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }

            // Retry is wired only when content is loaded, since static screens have no load to
            // repeat.
            errorView.setOnClickListener(this::onErrorClick);

            loadData();
        }
    }

    public abstract void initViews();

    public abstract void populatePages(List<M> items);

    public abstract String getTabTitle(int position);

    @Override
    public void onLoading() {

        if (swipeRefresh != null){
            // Stops the pull spinner, since the loading animation takes over.
            swipeRefresh.setRefreshing(false);
        }

        ViewStateHelper.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onError(String errorText) {
        if (swipeRefresh != null){
            swipeRefresh.setRefreshing(false);
        }

        errorView.setText(errorText);
        ViewStateHelper.showError(loadingView, contentView, errorView);
    }

    @Override
    public void onData(List<M> items) {
        if (swipeRefresh != null){
            swipeRefresh.setRefreshing(false);
        }

        // Rebuilds every page from the new list, replacing the existing pager adapter.
        setupPager(items);
        ViewStateHelper.showContent(loadingView, contentView, errorView);
    }

    public void showBannerView() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    public void hideBannerView() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the banner views up on every call; only a positive iconDrawable resource id changes
     * the icon.
     */
    public void showBannerWithIcon(String message, int iconDrawable) {

        bannerView = findViewById(R.id.main_banner);
        TextView bannerText = findViewById(R.id.main_banner_text);
        ImageView closeButton = findViewById(R.id.main_banner_close_button);
        ImageView mainIcon = findViewById(R.id.main_banner_icon);

        bannerView.setVisibility(View.VISIBLE);
        bannerText.setText(message);

        if (iconDrawable > 0) {
            mainIcon.setImageDrawable(getDrawable(iconDrawable));
        }

        bannerText.setOnClickListener(this::onBannerClick);
        closeButton.setOnClickListener(this::onBannerClose);
    }

    private void onBannerClick(View view) {
        onBannerClicked();
    }

    /**
     * Empty hook called when the banner text is tapped.
     */
    public void onBannerClicked() {

    }

    private void onSwipeRefresh() {
        loadData();
    }

    private void onBannerClose(View view) {
        bannerView.setVisibility(View.GONE);
    }

    private void onErrorClick(View view) {
        reload();
    }

    /**
     * populatePages has to run first because it sets the pagerAdapter attached next. The mediator
     * comes after, because TabLayoutMediator needs the pager to have an adapter when it attaches.
     */
    public final void setupPager(List<M> items) {

        populatePages(items);
        viewPager.setAdapter(pagerAdapter);

        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }

    /**
     * Same as loadData; the error view's click handler calls it.
     */
    public final void reload() {
        loadData();
    }

    public abstract void loadData();

    /**
     * Called by the mediator for each tab position to set its title.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(getTabTitle(position));
    }

}
