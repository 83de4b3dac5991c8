/*
 * After the base setup, onCreate finds the shared view ids and builds a SelectableListAdapter on a
 * vertical LinearLayoutManager. It then hooks the scroll fading and the refresh triggers and runs
 * initViews; next it shows the fetched model or starts refresh, and it ends with onPostCreate.
 * LoadingStateHelper switches among the loading, content and error states, and the swipe spinner
 * is stopped on every outcome. The adapter reports row taps as onItemClick(View, int, Object), and
 * those taps are turned into the (code, index) form that screens handle.
 */
package com.branovio.expedienteunico.activities.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItem;
import unnamed.DetailItem;
import unnamed.ItemClickListener;
import unnamed.ListItem;
import unnamed.LoadingStateHelper;
import unnamed.SelectableListAdapter;

/**
 * Base of the detail screens: one model shown as a list of rows (image header, label/value pairs,
 * subtitles, buttons...). The model comes from fetchData (usually read from the intent); screens
 * that load it from a service return null there and ask their presenter in onDataRefreshed, which
 * also runs on pull-to-refresh and on a tap on the error text. The presenter hands the model to
 * onDataLoaded. Tapped rows reach onItemClick with the row's action code and index.
 *
 * @param <M> the model shown
 */
public abstract class DetailActivity<M> extends Activity implements ItemClickListener<Object> {

    public View mainView;
    /**
     * contentView, errorView and loadingView are the three states LoadingStateHelper switches;
     * errorView and swipeRefresh may be missing from a layout and are null-checked.
     */
    public View contentView;
    public TextView errorView;
    public LottieAnimationView loadingView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Required: onCreate uses it without a null check.
     */
    public RecyclerView recyclerView;
    /**
     * Built in onCreate with this screen passed in; onDataLoaded replaces all of its items at
     * once.
     */
    public SelectableListAdapter adapter;

    /** The model on screen, once loaded. */
    public M data;

    /** Whether the model is (re)loaded from a service: pull-to-refresh and retry on error. */
    public final boolean refreshEnabled;
    /** Whether the rows are separated by divider lines. */
    public final boolean showDividers;

    public DetailActivity(int layoutRes, boolean refreshEnabled) {
        // Dividers stay off unless the three-argument constructor asks for them.
        this(layoutRes, refreshEnabled, false);
    }

    public DetailActivity(int layoutRes, boolean refreshEnabled, boolean showDividers) {
        // Every detail screen passes hasSnackbar as true, so the base always creates a
        // connectivity receiver.
        super(layoutRes, true);
        this.refreshEnabled = refreshEnabled;
        this.showDividers = showDividers;
    }

    /** The model to show at once, or null when it has to be loaded through onDataRefreshed. */
    public abstract M fetchData();

    /** The rows that show the model, in display order. */
    public abstract List<? extends DetailItem> mapToItems(M data);

    /** Screen-specific views; runs once the base views are found, before the first load. */
    public void initViews() {
    }

    /** Loads the model from a service; the presenter answers with onDataLoaded or onError. */
    public void onDataRefreshed() {
    }

    /**
     * A tapped row: code is the row's action id (or request code), index the entry the row stands
     * for (its list position when it stands for none).
     */
    public void onItemClick(View view, int code, int index) {
        onItemAction(view, code, index);
    }

    /** Same hook as onItemClick(View, int, int), under the name some screens override. */
    public void onItemAction(View view, int code, int index) {
    }

    /** Runs at the end of onCreate, once the first rows are shown. */
    public void onPostCreate() {
        // Starts any enter transition postponed with supportPostponeEnterTransition; an override
        // should keep this call, or the transition stays postponed.
        supportStartPostponedEnterTransition();
    }

    /**
     * The list scrolled by (x, y); header is the first row's cell while it is on screen, which
     * fades out as it scrolls away.
     */
    public void onDetailScrolled(View header, int x, int y) {
        // A header of zero height, not yet laid out, skips the fade and avoids dividing by zero.
        if (header != null && header.getHeight() > 0) {
            // The fraction still on screen: with height 300 and top -120, (300 - 120) / 300 = 0.6,
            // clamped to 0..1 and used as the alpha.
            float visible = (header.getHeight() + header.getTop()) / (float) header.getHeight();
            header.setAlpha(Math.max(0f, Math.min(1f, visible)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainView = findViewById(R.id.mainView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recycler_data);

        adapter = new SelectableListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (showDividers) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Passes the cell only while adapter position 0 is the first visible item;
                // otherwise it passes null, and the default hook then does nothing.
                View first = view.getLayoutManager() != null
                        && ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition() == 0
                        ? view.getChildAt(0) : null;
                onDetailScrolled(first, dx, dy);
            }
        });

        if (swipeRefresh != null) {
            if (refreshEnabled) {
                // Both the pull gesture and a tap on the error text go through refresh, so the
                // loading state shows first.
                swipeRefresh.setOnRefreshListener(this::refresh);
            } else {
                // Disabled rather than left with no listener, so the pull gesture does nothing.
                swipeRefresh.setEnabled(false);
            }
        }
        if (errorView != null && refreshEnabled) {
            errorView.setOnClickListener(view -> refresh());
        }

        initViews();

        // A non-null model shows at once with no loading state. A null one starts refresh, and the
        // screen leaves the loading state only if onDataRefreshed leads to onDataLoaded or
        // onError.
        M fetched = fetchData();
        if (fetched != null) {
            onDataLoaded(fetched);
        } else {
            refresh();
        }
        onPostCreate();
    }

    /** Shows the loading state and asks for the model again. */
    public void refresh() {
        showLoadingState();
        onDataRefreshed();
    }

    public void showLoadingState() {
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    /** Shows the model: rebuilds every row from it. */
    public void onDataLoaded(M data) {
        // Stored first, so getData already returns the new model while rows are mapped and the
        // menu is rebuilt.
        this.data = data;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        List<ListItem> rows = new ArrayList<>();
        // A null model or a null row list shows an empty list rather than failing.
        List<? extends DetailItem> items = data == null ? null : mapToItems(data);
        if (items != null) {
            for (DetailItem item : items) {
                // Every DetailItem must also be a ListItem, since each one is cast for the
                // adapter.
                rows.add((ListItem) item);
            }
        }
        adapter.setItems(rows);
        adapter.notifyDataChanged();
        LoadingStateHelper.showContent(loadingView, contentView, errorView);
        // Asks for the options menu to be prepared again now that the model changed.
        invalidateOptionsMenu();
    }

    /** Same as onDataLoaded, for models that hold grouped rows. */
    public void showGroupedItems(M data) {
        onDataLoaded(data);
    }

    /** Shows the message in place of the rows; with refresh a tap on it retries. */
    public void onError(String message) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (errorView != null) {
            // The message replaces the earlier text; data keeps the last model that loaded.
            errorView.setText(message);
        }
        LoadingStateHelper.showError(loadingView, contentView, errorView);
        invalidateOptionsMenu();
    }

    public M getData() {
        return data;
    }

    /** Rows report their own action code and index; other rows their list position. */
    @Override
    public void onItemClick(View view, int position, Object item) {
        if (item instanceof BaseItem) {
            BaseItem row = (BaseItem) item;
            // A negative index means the row stands for no entry, so the list position is used:
            // getIndex() -1 at position 4 gives index 4.
            onItemClick(view, row.getActionCode(), row.getIndex() >= 0 ? row.getIndex() : position);
        } else {
            // Rows that are not BaseItem report code 0.
            onItemClick(view, 0, position);
        }
    }
}
