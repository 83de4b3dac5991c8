package com.branovio.expedienteunico.activities.base;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.CompatSettings;
import unnamed.Constants;
import unnamed.DataLoadCallback;
import unnamed.InfiniteScrollListener;
import unnamed.ItemClickListener;
import unnamed.ListItem;
import unnamed.LoadingDialogFragment;
import unnamed.LoadingStateHelper;
import unnamed.SearchViewHelper;
import unnamed.SelectableListAdapter;

/**
 * Actividad base para listas con soporte de paginación, búsqueda, refresco y modo selección.
 *
 * @param <M> Tipo del objeto modelo
 */
public abstract class ListActivity<M> extends Activity implements DataLoadCallback<M>, ItemClickListener<M> {

    /**
     * Contenedor principal de la vista.
     */
    public View mainView;

    /**
     * Área de contenido principal.
     */
    public View contentView;

    /**
     * Vista de error.
     */
    public TextView errorView;

    /**
     * Indicador de carga de datos.
     */
    public LottieAnimationView loadingView;

    /**
     * Lista de datos actuales.
     */
    public List<M> items;

    /**
     * Adaptador de lista personalizado.
     */
    public SelectableListAdapter adapter;

    /**
     * {@link InfiniteScrollListener} para peticiones de datos paginadas.
     */
    public InfiniteScrollListener scrollListener;

    /**
     * Posición del último elemento pulsado, o -1.
     */
    public int selectedPosition = -1;

    /**
     * Set to 1 here and never changed, but loadList passes the literal 1 to loadPage rather than
     * reading this field.
     */
    public final int firstPage;

    /**
     * These hold color resource IDs, not color values. onCreate resolves them with
     * getResources().getColor, and backgroundColor is also handed to the adapter as the same ID.
     */
    public int backgroundColor, recyclerColor;
    /**
     * This is a color resource ID, resolved through ColorResolver.getColor when the search menu is
     * built.
     */
    public int searchIconColor;
    public boolean hasError;
    public boolean refreshing;
    public RelativeLayout bannerView;

    public boolean autoLoad = false;
    public boolean paginated = false;
    public boolean searchEnabled = false;
    public boolean refreshEnabled = false;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public boolean selectionMode;

    /**
     * Constructor utilizado por subclases.
     *
     * @param layoutId       ID del recurso XML.
     * @param backgroundId   ID del color de fondo.
     * @param recyclerId     Recurso ID del color de fondo de la lista.
     * @param searchEnabled  Si se habilitó la búsqueda.
     * @param searchIconId   Recurso ID del color del ícono de búsqueda.
     * @param autoLoad       Cargar elementos.
     * @param paginated      Si recuperación es paginada.
     * @param refreshEnabled Si se habilitó el refresco por deslizamiento.
     */
    public ListActivity(int layoutId, int backgroundId, int recyclerId, boolean searchEnabled, int searchIconId,
                        boolean autoLoad, boolean paginated, boolean refreshEnabled) {
        super(layoutId, true);
        this.firstPage = 1;
        this.backgroundColor = backgroundId;
        this.recyclerColor = recyclerId;
        this.searchEnabled = searchEnabled;
        this.searchIconColor = searchIconId;
        this.autoLoad = autoLoad;
        this.paginated = paginated;
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    public void onItemClick(View itemView, int position, M item) {
        // This is recorded before the mode check, so it holds the last tapped position in both
        // normal and selection mode.
        this.selectedPosition = position;

        // Items selection
        if (selectionMode) {
            adapter.toggleSelection(position);
            // Toggling off the last selected item leaves nothing selected, so selection mode is
            // left instead of staying open and empty.
            if (adapter.getSelectedCount() == 0) {
                exitSelectionMode();
            } else {
                onSelectionChanged(position);
            }
        } else {
            // Default mode treatment
            onItemOpen(item);
        }
    }
    @Override
    public void onItemLongClick(View itemView, int position) {
        // Even inside selection mode, a long press goes through toggleSelection, so it can
        // deselect an item instead of adding it.
        enterSelectionMode(position);
    }
    /**
     * @param position The selected position {@code int}
     */
    public void onSelectionChanged(int position) {}

    /**
     * Handles item click in default mode (no selection).
     *
     * @param item The clicked data
     */
    public abstract void onItemOpen(M item);

    /**
     * Converts domain model into ListItem wrapper.
     *
     * @param data Input model
     * @return the created {@link ListItem}
     */
    public abstract ListItem<M> toListItem(M data);

    /**
     * Called for each list item by {@link #clearSelection()}.
     */
    public void onItemUnselected(ListItem<M> item) {}

    /**
     * Reloads the list from the service, enabling automatic loading.
     */
    public void forceRefresh() {
        refreshing = true;
        // autoLoad stays true after this call, so every later reload (swipe, error tap) also
        // fetches from the service. refreshing is reset only in onCreate.
        autoLoad = true;
        loadList();
    }

    /**
     * Notifies every list item as unselected and refreshes the adapter.
     */
    public void clearSelection() {
        for (ListItem<M> item : adapter.getListItems()) {
            onItemUnselected(item);
        }
        adapter.notifyDataChanged();
    }

    /**
     * @return si la última carga falló.
     */
    public boolean hasError() {
        return hasError;
    }

    /**
     * @return si se forzó una recarga.
     */
    public boolean isRefreshing() {
        return this.refreshing;
    }

    /**
     * Exit selection mode.
     */
    public void exitSelectionMode() {
        selectionMode = false;
        adapter.clearSelectionMode();
        // Pull-to-refresh is re-enabled only if the constructor allowed it, so a list built with
        // refreshEnabled false stays without it.
        if (swipeRefresh != null && refreshEnabled) {
            swipeRefresh.setEnabled(true);
        }
        invalidateOptionsMenu();
    }

    /**
     * Toggles the given position and enters selection mode.
     *
     * @param position The position selected
     */
    public void enterSelectionMode(int position) {
        adapter.toggleSelection(position);
        selectionMode = true;
        // Refresh is blocked while selecting because loadList builds a new adapter, and that would
        // throw away the current selection.
        if (swipeRefresh != null && refreshEnabled) swipeRefresh.setEnabled(false);
        invalidateOptionsMenu();
    }

    /**
     * Called when the banner text is clicked.
     */
    public void onBannerAction() {}

    /**
     * Override if {@link Activity#onBackPressed()} should be blocked.
     */
    public boolean canNavigateBack() {
        return true;
    }

    /**
     * Sets the content view height; non-negative values are dimension resource IDs.
     *
     * @param height dimension resource ID or a raw layout height
     */
    public void setContentHeight(int height) {
        // Non-negative values are looked up as dimension resources. Negative values pass straight
        // through, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2). A 0 is treated as a resource
        // ID, so a literal zero height can't be set this way.
        int resolvedHeight = height >= 0 ? (int) getResources().getDimension(height) : height;
        contentView.getLayoutParams().height = resolvedHeight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign views
        mainView = findViewById(R.id.mainView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        loadingView = findViewById(R.id.loadingView);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recycler_data);

        // Apply background color
        mainView.setBackgroundColor(getResources().getColor(backgroundColor, getTheme()));

        // Initialize items
        if (!autoLoad) items = createInitialItems();
        hasError = false;
        refreshing = false;

        // Custom view setup (setupViews, the presenter hook, already ran in Activity.onCreate)
        setupViews2();

        // Create layout manager
        LinearLayoutManager layoutManager = createLayoutManager();
        // The same manager instance must be the one InfiniteScrollListener watches, otherwise its
        // scroll position checks would read the wrong layout.
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setBackgroundColor(getResources().getColor(recyclerColor, getTheme()));

        // Optional: setup infinite scroll
        if (paginated) {
            scrollListener = new InfiniteScrollListener(layoutManager, false) {
                @Override
                public void onLoadMore(int page) {
                    loadPage(page);
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }

        // If SwipeRefreshLayout exists
        if (swipeRefresh != null) {
            if (refreshEnabled) {
                swipeRefresh.setOnRefreshListener(this::onRefresh);
            } else {
                // When the layout has no swipe_refresh view, none of the refresh handling applies.
                swipeRefresh.setEnabled(false); // Disable completely if refreshEnabled == false
            }
        }

        // Error view click listener
        errorView.setOnClickListener(this::onErrorClick);

        // Load items
        loadList();
    }

    /**
     * Reloads when the error view is clicked.
     */
    private void onErrorClick(View view) {
        reload();
    }

    /**
     * Lista inicial usada cuando no hay carga automática.
     *
     * @return modelos iniciales.
     */
    public List<M> createInitialItems() {
        // When autoLoad is false, loadList passes this list to onDataLoaded, which iterates it.
        // Subclasses that don't auto-load must return a non-null list.
        return null;
    }

    /**
     * Create a layout manager for the RecyclerView.
     * By default, returns a {@link LinearLayoutManager}.
     * Override if you need a different layout (e.g., GridLayoutManager).
     *
     * @return a LayoutManager instance
     */
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    private void reload() {
        // Vuelva a cargar todos los artículos.
        loadList();
    }

    /**
     * Rebuilds the adapter and loads the items, via {@link #loadPage(int)} when loading automatically.
     */
    private void loadList() {
        // Reset pagination
        if (scrollListener != null) {
            // This restarts page counting, so the next loadMore after a reload asks for the page
            // after 1, not one after the old last page.
            scrollListener.reset();
        }
        // onDataLoaded appends to the adapter's current items. A fresh adapter is what makes a
        // reload replace the list instead of extending it.
        adapter = new SelectableListAdapter(this);
        adapter.setEmptyLayoutRes(getEmptyLayoutRes());
        adapter.setBackgroundColor(backgroundColor);
        recyclerView.setAdapter(adapter);

        // Reset selection mode
        exitSelectionMode();

        // Load items from service
        if (autoLoad) {
            // The models are restarted empty so pages accumulate from scratch. For example, page 1
            // with 20 and page 2 with 20 gives 40.
            items = new ArrayList<>();
            loadPage(1);
        } else {
            onDataLoaded(items);
        }
    }

    /**
     * Fetch a list page from external service.
     *
     * @param page The current page to fetch
     */
    public abstract void loadPage(int page);

    /**
     * Callback del refresco por deslizamiento.
     */
    private void onRefresh() {
        // Reload everything
        loadList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDataLoaded(List<M> data) {
        List<ListItem> newItems = new ArrayList<>();

        // Restore view
        if (isLoading()) exitFullscreen();
        hasError = false;
        // Clearing the loading flag lets the scroll listener request the next page.
        if (scrollListener != null) scrollListener.setLoading(false);

        // Keep loaded models when loading automatically
        if (autoLoad) {
            // Only auto-loaded data is kept in items. In the other mode items already holds the
            // list that was passed in here.
            items.addAll(data);
        }

        // Add new items to list
        for (ListItem<M> item : adapter.getListItems()) {
            newItems.add(item);
        }
        for (M item : data) {
            newItems.add(toListItem(item));
        }

        // Update adapter
        adapter.setListItems(newItems);
        adapter.notifyDataChanged();

        // Update loading views
        LoadingStateHelper.showContent(loadingView, contentView, errorView);

        // Check state
        if (adapter.getListItems().size() > 0) {
            if (searchEnabled && searchView != null) {
                // After each load the search box is emptied and collapsed.
                searchView.setQuery(Constants.EMPTY_QUERY, false);
                searchView.setIconified(true);
            }
        } else {
            onEmpty();
        }

        // This makes onPrepareOptionsMenu check the search item's visibility against the new row
        // count.
        invalidateOptionsMenu();
    }

    /**
     * @return si los cambios de estado de carga alternan la pantalla completa.
     */
    public boolean isLoading() {
        // Returning false means loads never toggle fullscreen. Subclasses enable it by overriding.
        return false;
    }

    /**
     * @return modelos cargados.
     */
    public List<M> getItems() {
        return this.items;
    }

    /**
     * Layout shown when the list is empty. Change it by overriding.
     *
     * @return layout resource ID
     */
    public int getEmptyLayoutRes() {
        return R.layout.view_empty_list;
    }

    /**
     * Llamado cuando la lista queda vacía o falla la carga.
     */
    public void onEmpty() {
        onNoRecords();
    }

    /**
     * Same hook as {@link #onEmpty()}, under the name some screens override.
     */
    public void onNoRecords() {}

    // Names some screens and presenters use for onDataLoaded and onLoadStarted.

    public void setItems(List<M> data) {
        onDataLoaded(data);
    }

    public void onItemsLoaded(List<M> data) {
        onDataLoaded(data);
    }

    public void showRecords(List<M> data) {
        onDataLoaded(data);
    }

    public void showUsers(List<M> data) {
        onDataLoaded(data);
    }

    public void onRefreshStarted() {
        onLoadStarted();
    }

    /**
     * The blocking loading screen shown over the list while {@link #isLoading()} holds; null when
     * hidden.
     */
    public LoadingDialogFragment fullscreenLoading;

    public void enterFullscreen() {
        if (fullscreenLoading == null && !isFinishing()) {
            fullscreenLoading = LoadingDialogFragment.newInstance();
            fullscreenLoading.show(getSupportFragmentManager(), LoadingDialogFragment.class.getName());
        }
    }

    public void exitFullscreen() {
        if (fullscreenLoading != null) {
            fullscreenLoading.dismissAllowingStateLoss();
            fullscreenLoading = null;
        }
    }

    /**
     * @return si la pantalla de carga completa está visible.
     */
    public boolean isFullscreen() {
        return fullscreenLoading != null;
    }

    /**
     * Muestra el mensaje de error.
     */
    @Override
    public void onError(String message) {
        // Restore view
        if (isLoading()) exitFullscreen();
        hasError = true;

        errorView.setText(message);

        LoadingStateHelper.showError(loadingView, contentView, errorView);
        invalidateOptionsMenu();
        // onEmpty also runs on failure, so subclasses get one hook for both an empty list and an
        // error.
        onEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadStarted() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        // Restore view
        if (isLoading()) enterFullscreen();
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    /**
     * Shows the banner with the given text.
     */
    public void showBanner(String text) {
        // -1 means no icon, because showBannerWithIcon only applies positive drawable IDs.
        showBannerWithIcon(text, -1);
    }

    /**
     * Shows the banner with text and an optional icon.
     */
    public void showBannerWithIcon(String text, int iconId) {
        // Find views, warning: errors can lead to NPEs here!
        bannerView = findViewById(R.id.main_banner);
        TextView textView = findViewById(R.id.main_banner_text);
        ImageView closeButton = findViewById(R.id.main_banner_close_button);
        ImageView myIcon = findViewById(R.id.main_banner_icon);

        bannerView.setVisibility(View.VISIBLE);
        textView.setText(text);

        // For IDs of 0 or less, the icon view keeps whatever drawable it already had.
        if (iconId > 0) {
            myIcon.setImageDrawable(getDrawable(iconId));
        }

        textView.setOnClickListener(this::onBannerTextClick);
        closeButton.setOnClickListener(this::dismissBanner);
    }

    private void onBannerTextClick(View view) {
        onBannerAction();
    }

    private void dismissBanner(View view) {
        // bannerView is assigned only by showBannerWithIcon. This listener is set there, so it
        // never runs before the field is filled.
        bannerView.setVisibility(View.GONE);
    }

    /**
     * Handler cuando back button es clicked
     */
    @Override
    public void onBackPressed() {
        // Ignore back while fullscreen
        if (isFullscreen()) {
            // While isFullscreen() reports true, back is consumed and does nothing.
            return;
        }

        // Leave selection mode, or go back if allowed
        if (selectionMode) {
            // In selection mode, back only leaves the selection and never closes the screen.
            exitSelectionMode();
        } else if (canNavigateBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Create customized menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Check how to treat a search-like component
        if (searchEnabled) {
            // Inflate search menu
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.search_menu, menu);
            MenuItem item = menu.findItem(R.id.search_item);
            // The search item starts hidden. onPrepareOptionsMenu shows it once the adapter has
            // rows.
            item.setVisible(false);
            CompatSettings.setEnabled(true);

            // Customize
            searchView = (SearchView) item.getActionView();
            SearchViewHelper.configure(searchView);
            searchView.setQueryHint(getString(R.string.search_text));
            // Without this, the expanded SearchView is capped at its default width instead of
            // filling the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);

            // SearchView icon
            ImageView v = searchView.findViewById(R.id.search_button);
            v.setImageDrawable(ColorResolver.getDrawable(this, R.drawable.ic_search_white));
            v.setColorFilter(ColorResolver.getColor(this, searchIconColor), PorterDuff.Mode.MULTIPLY);

            // Insert listener for input change
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (adapter != null) {
                        // Both submit and every keystroke filter the adapter. Returning true marks
                        // the event as handled.
                        adapter.filter(query);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    if (adapter != null) {
                        adapter.filter(query);
                    }
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the search item only when the list has items.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Force disable if there are no items loaded
        MenuItem item = menu.findItem(R.id.search_item);
        if (item != null) {
            // The adapter is created during onCreate, before the menu is prepared, so it is
            // non-null here.
            item.setVisible(adapter.getListItems().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
