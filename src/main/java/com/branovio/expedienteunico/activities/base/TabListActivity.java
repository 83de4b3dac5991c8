package com.branovio.expedienteunico.activities.base;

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

import unnamed.DataLoadCallback;
import unnamed.LoadingStateHelper;
import unnamed.TabPagerAdapter;

/**
 * Base for tabbed screens built from ViewPager2 and TabLayout. setPageData must assign
 * pagerAdapter, because setupPager attaches it right after calling it.
 */
public abstract class TabListActivity<M> extends Activity implements DataLoadCallback<M> {

    public View mainView;
    public View contentView;

    public TextView errorView;
    public LottieAnimationView loadingView;

    public SwipeRefreshLayout swipeRefresh;

    public RelativeLayout bannerView;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public boolean refreshEnabled = false;
    /**
     * In static mode loadData is never called, the error view gets no retry listener, and the
     * pager is built with null items.
     */
    public boolean staticMode = false;

    public int backgroundColor;
    /**
     * The four-argument constructor sets this to TabLayout.MODE_FIXED.
     */
    public int tabMode;

    /**
     * Builds tabbable activity.
     *
     * @param layoutId       Recurso vista ID
     * @param backgroundId   Recurso ID del fondo
     * @param staticMode     Mostrar datos estáticos sin carga
     * @param refreshEnabled Si se habilitó el refresco por deslizamiento
     */
    public TabListActivity(int layoutId, int backgroundId, boolean staticMode, boolean refreshEnabled) {
        super(layoutId, true);
        this.backgroundColor = backgroundId;
        this.staticMode = staticMode;
        this.refreshEnabled = refreshEnabled;
        this.tabMode = TabLayout.MODE_FIXED;
    }

    /**
     * Builds tabbable activity with given parameters.
     *
     * @param layoutId       Recurso vista ID
     * @param backgroundId   Recurso ID del fondo
     * @param staticMode     Mostrar datos estáticos sin carga
     * @param refreshEnabled Si se habilitó el refresco por deslizamiento
     * @param tabMode        Modo en qué las pestañas deben mostrarse.
     */
    public TabListActivity(int layoutId, int backgroundId, boolean staticMode, boolean refreshEnabled, int tabMode) {
        super(layoutId, true);
        this.backgroundColor = backgroundId;
        this.staticMode = staticMode;
        this.refreshEnabled = refreshEnabled;
        this.tabMode = tabMode;
    }

    /**
     * Muestra el mensaje de error.
     */
    @Override
    public void onError(String text) {
        // Every load outcome stops the swipe spinner, so a pull-to-refresh never leaves it
        // running.
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        errorView.setText(text);

        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }

    /**
     * Muestra el estado de carga.
     */
    @Override
    public void onLoadStarted() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    /**
     * Construye las pestañas con los datos recibidos.
     *
     * @param items Lista de elementos de datos
     */
    @Override
    public void onDataLoaded(List<M> items) {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        // Each successful load rebuilds the pager adapter and tab link from the new items.
        setupPager(items);
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
    }

    /**
     * Ocultar banner si está mostrado.
     */
    public void hideBanner() {
        // bannerView stays null until showBanner runs, so hiding or revealing before that does
        // nothing.
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Muestra el banner si existe.
     */
    public void revealBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as revealBanner.
     */
    public void displayBanner() {
        revealBanner();
    }

    // Prepares the pager adapter for the given items
    public abstract void setPageData(List<M> items);

    /**
     * Manage SwipeRefreshLayout reset
     */
    private void onRefresh() {
        loadData();
    }

    /**
     * Called when the banner text is clicked.
     */
    public void onBannerClicked() {}

    /**
     * Reloads after an error.
     */
    private void retryLoad() {
        loadData();
    }

    /**
     * Shows the banner with text and an optional icon.
     */
    public void showBanner(String text, int iconId) {
        bannerView = findViewById(R.id.main_banner);
        TextView textView = findViewById(R.id.main_banner_text);
        ImageView closeButton = findViewById(R.id.main_banner_close_button);
        ImageView myIcon = findViewById(R.id.main_banner_icon);

        bannerView.setVisibility(View.VISIBLE);
        textView.setText(text);

        // For IDs of 0 or less, the icon view keeps its current drawable.
        if (iconId > 0) {
            myIcon.setImageDrawable(getDrawable(iconId));
        }

        textView.setOnClickListener(this::onBannerTap);
        closeButton.setOnClickListener(this::onBannerDismiss);
    }

    /**
     * Execute Banner tap
     */
    private void onBannerTap(View view) {
        onBannerClicked();
    }

    /**
     * Handler para el descarte del banner.
     */
    private void onBannerDismiss(View view) {
        // This is reachable only after showBanner has assigned bannerView.
        bannerView.setVisibility(View.GONE); // Dismiss
    }

    // Implemented to return custom-page titles
    public abstract String getTabTitle(int position);

    /**
     * View hook, run once the base views are found and before the first load. Screens override it
     * under one of these names.
     */
    public void setupTabs() {}

    public void setupTabViews() {}

    public void setupViews3() {}

    /** Runs each time the tabs have been linked to new pages. */
    public void onTabsCreated() {}

    /** Runs at the end of onCreate. */
    public void onScreenReady() {}

    // Loads the data shown in the tabs
    public abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign constant views
        mainView = findViewById(R.id.mainView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs_layout);

        // Setup tab mode
        tabLayout.setTabMode(tabMode);

        // Set background color
        mainView.setBackgroundColor(getResources().getColor(backgroundColor, getTheme()));

        // Assign changeable views
        swipeRefresh = findViewById(R.id.swipe_refresh);

        // Setup views custom implementation (setupViews, the presenter hook, already ran in
        // Activity.onCreate)
        setupTabs();
        setupTabViews();
        setupViews3();

        // Static data needs no loading
        if (staticMode) {
            // Disable refresh
            if (swipeRefresh != null) {
                swipeRefresh.setEnabled(false);
            }

            // Build pager
            setupPager(null);

            // Set views
            LoadingStateHelper.showContent(loadingView, contentView, errorView);
        } else {
            // Set refresh listener before initial data fill
            if (swipeRefresh != null) {
                if (refreshEnabled) {
                    swipeRefresh.setOnRefreshListener(this::onRefresh);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }

            // Set retry listener
            errorView.setOnClickListener(this::onErrorClick);

            // Load data
            loadData();
        }
        onScreenReady();
    }

    // Handler to retry another data load
    private void onErrorClick(View view) {
        // Call fill in data
        retryLoad();
    }

    /**
     * Llena el adaptador y enlaza las pestañas.
     *
     * @param items datos para las páginas
     */
    public final void setupPager(List<M> items) {
        // Send information to pages
        setPageData(items);

        // Assign pager adapter
        viewPager.setAdapter(pagerAdapter);

        // Link tabs to pages
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager,
                (tab, position) -> setTabTitle(tab, position)
        );

        // This must come after setAdapter, since TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        tabLayoutMediator.attach();
        onTabsCreated();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // The mediator calls this for each tab position while populating, so getTabTitle must
        // handle every position the adapter reports.
        tab.setText(getTabTitle(position));
    }
}
