package com.branovio.expedienteunico.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.ApiModule;
import unnamed.AppComponent;
import unnamed.v1.BaseListFragment;
import unnamed.ConfirmDialog;
import unnamed.ContextModule;
import unnamed.DaggerHealthRecordComponent;
import unnamed.DialogAction;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import unnamed.HealthRecordAdapter;
import unnamed.HealthRecordComponent;
import unnamed.HealthRecordDataManager;
import unnamed.HealthRecordView;
import unnamed.LoadingView;
import androidx.appcompat.view.ActionMode;

/**
 * Esta clase presenta un fragmento el cual muestra una lista de datos del expediente..
 */

public class HealthRecordListFragment extends BaseListFragment<LinearLayout, List<cellTypes>>

        implements HealthRecordView, LoadingView {

    /**
     * Vista del recycler donde se estan mostrando los elementos
     */
    @Bind(R.id.recycler_health_record)
    public RecyclerView _recycler;

    @Bind(R.id.sign_title)
    public TextView _signTitle;

    @Bind(R.id.sign_subtitle)
    public TextView _signSubtitle;

    @Bind(R.id.loadingView)
    public LottieAnimationView loadingView;

    /**
     * Read from the arguments in onCreate and handed to the data manager in initDataManager, so it must
     * be set before that call.
     */
    public ResourceType resourceType;
    /**
     * True only while the selection action mode is open. Loading calls pass the opposite of this
     * flag to the data manager.
     */
    public boolean editMode;
    /**
     * Null until the edit item is chosen, so onDestroy checks it before finishing.
     */
    public ActionMode actionMode;
    public HealthRecordDataManager dataManager;
    public HealthRecordComponent component;
    public HealthRecordAdapter adapter;
    public EndlessScrollListener scrollListener;
    @Bind(R.id.registers_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;

    /**
     * Static accessors let the anonymous listeners below reach these fields through
     * HealthRecordListFragment.this.
     */
    public static HealthRecordDataManager getDataManager(HealthRecordListFragment fragment) {
        return fragment.dataManager;
    }

    public static boolean isEditMode(HealthRecordListFragment fragment) {
        return fragment.editMode;
    }

    public static ActionMode getActionMode(HealthRecordListFragment fragment) {
        return fragment.actionMode;
    }

    public static HealthRecordAdapter getAdapter(HealthRecordListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * En este metodo se crea el adaptador y el data manager
     * @param savedInstanceState instacia guardad localmente
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here. component must already be built by injectDependencies. initAdapter
        // must run before setupRecycler, which attaches the adapter. initDataManager must run
        // before the title is read.
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        initDataManager();
        setupToolbar();
        initAdapter();
        setupRecycler();

        _signTitle.setText(dataManager.getTitle());


        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSwipeRefresh));
        mSwipeRefresh.setOnRefreshListener(() -> refreshData());

        // The list is read straight after the request, and whatever getRecordList holds at that
        // moment is shown.
        loadData();
        onRecordsLoaded(dataManager.getRecordList());

    }

    /**
     * Reinicia el listener de paginacion y vuelve a pedir los registros
     */
    private void refreshData() {
        // Resetting the paging state makes endless scrolling start over after a pull-to-refresh.
        if (scrollListener != null) {
            scrollListener.resetState();
        }
        loadData();
        onRecordsLoaded(dataManager.getRecordList());
    }

    /**
     * En este metodo se piden mas registros al data manager segun el modo de edicion
     */
    public void toggleEditMode() {
        // Despite the name, editMode is not changed here. It asks for the next page, passing true
        // outside edit mode and false inside it.
        if (editMode) {
            dataManager.getMoreRecords(false);
        } else {
            dataManager.getMoreRecords(true);
        }

    }

    /**
     * En este metodo se setea el toolbar con su respectivo titulo y icono
     */

    public void setupToolbar() {
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).prepareToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.all_register));

    }

    /**
     * En este metodo se inicia el adaptador de la clase
     * Y se define el listener entre la clase y el adaptador
     */
    public void initAdapter() {
        adapter = component.adapter();
        adapter.setListener(this);
    }

    @Override
    public void onRecordsLoaded(List<cellTypes> records) {
        // Stops the pull-to-refresh spinner before the new items are shown.
        mSwipeRefresh.setRefreshing(false);
        adapter.setItems(records);
        // The first record is read, so the list must hold at least one element. An empty cell
        // title there hides the sign title, and nothing here makes it visible again.
        if (records.get(0).getCellTitle().equals("")) {
            _signTitle.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * En este metodo se inicia el data manager de la clase
     */
    public void initDataManager() {
        dataManager = component.dataManager();
        // The resource type is set before attaching the view, so the manager knows what to load.
        dataManager.setResourceType(resourceType);
        dataManager.attachView(this);
    }

    /**
     * En este metodo se inicia el recycler de la clase
     * Se definen las caracteristicas necesarios para el cargado por paginas
     */

    public void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        _recycler.setLayoutManager(linearLayoutManager);

        // The offset is ignored. Each load-more asks for the next page and then shows the whole
        // accumulated list.
        scrollListener = new EndlessScrollListener(linearLayoutManager, false) {

            @Override
            public void onLoadMore(int offset) {
                toggleEditMode();
                showRecords(getDataManager(HealthRecordListFragment.this).getRecordList());

            }

        };

        _recycler.addOnScrollListener(scrollListener);
        _recycler.setAdapter(adapter);

    }


    @Override
    public void onItemClick(View v, int position, boolean isChecked) {

        if (editMode) {
            dataManager.toggleSelection(position);
            adapter.setItems(dataManager.getRecordList());
            adapter.notifyDataSetChanged();
            // The delete item's state depends on the selection count, so the action mode is
            // invalidated after every toggle.
            actionMode.invalidate();
        } else {
            // Outside edit mode a tap opens the detail screen. The record is passed as a
            // Serializable under the key from R.string.register, which the detail fragment must
            // read with the same key.
            Fragment detailsFragment = new HealthRecordDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable(getString(R.string.register), dataManager.getRecord(position));
            detailsFragment.setArguments(args);
            ((HomeActivity) getActivity()).showFragment(detailsFragment);
        }

    }

    public void showRecords(List<cellTypes> items) {
        // Clearing the loading flag lets the scroll listener request another page.
        if (scrollListener != null) {
            scrollListener.setLoading(false);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Este metodo se encarga de desactivar el dialogo de carga
     */
    @Override
    public void showContent() {
        super.showContent();
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * En este metodo se llama al metodo getRecords desde el data manager de la clase en cuestion
     */
    @Override
    public void loadData() {
        // The first page is requested with true outside edit mode and false inside it.
        if (editMode) {
            dataManager.getRecords(false);
        } else {
            dataManager.getRecords(true);
        }
    }

    /**
     * En este metodo se crean los elementos necesarios para la clase
     * @param args instancia guardada localmente
     */
    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // The resource type comes from the arguments under the R.string.resourceType key. Every
        // new instance starts outside edit mode.
        resourceType = (ResourceType) getArguments().getSerializable(getString(R.string.resourceType));
        editMode = false;

    }

    /**
     * En este metodo se oculta el loadingview del dialogo
     */
    @Override
    public void hideLoadingView() {
        loadingView.resumeAnimation();
        super.hideLoadingView();
    }

    /**
     * Se instancia el layout
     * @param inflater Elemento para realizar la vinculacion de elementos
     * @param container Elemento contenedor
     * @param savedInstanceState instacia guardad localmente
     * @return Retorna la vista cree en los recursos
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_health_record_list, container, false);
    }

    /**
     * En este metodo se destruye el actionbar de la pantalla
     */

    @Override
    public void onDestroy() {
        // Finishes a selection mode still open when this runs.
        if (actionMode != null) {
            actionMode.finish();
        }
        super.onDestroy();
    }

    /**
     * En este metodo se destruye el manejador de datos de la clase
     */

    @Override
    public void onDestroyView() {
        // Pairs with attachView in initDataManager.
        dataManager.detachView();
        super.onDestroyView();

    }

    /**
     * Este metodo controla eventos en la opciones de la toolbar
     * @param item recibe el item que el usuario presiono
     * @return se procesa el elemento recibido
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // While in edit mode, home is swallowed: it returns true without going back.
                if (!editMode) {
                    getActivity().onBackPressed();

                }
                return true;

            case R.id.edit_item:
                // Entering edit mode reloads the records with false. The first record is read
                // again, so the list must not be empty here either.
                editMode = true;
                dataManager.getRecords(false);
                adapter.setItems(dataManager.getRecordList());
                if (dataManager.getRecordList().get(0).getCellTitle().equals("")) {
                    _signTitle.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

                    /**
                     * Este metodo crea el actionmode
                     * @param selectionActionMode Es el actionmode que se quiere inflar la vista
                     * @param menu Recibe el menu
                     * @return returna si se incio o no el actionmode corrrectamente
                     */

                    @Override
                    public boolean onCreateActionMode(ActionMode selectionActionMode, Menu menu) {
                        MenuInflater inflater = selectionActionMode.getMenuInflater();
                        inflater.inflate(R.menu.delete_option, menu);
                        return true;
                    }

                    /**
                     * Este metodo prepara el actionmode
                     * @param selectionActionMode Recibe el actionMOde
                     * @param menu Recibe el menu
                     * @return Retorna la preparacion del menu
                     */

                    @Override
                    public boolean onPrepareActionMode(ActionMode selectionActionMode, Menu menu) {
                        MenuItem deleteActionMenu = menu.findItem(R.id.delete);
                        // Delete is greyed out and disabled when the list is empty or nothing is
                        // selected, and enabled with its tint cleared otherwise. The subtitle is
                        // shown only when there are records.
                        if (getDataManager(HealthRecordListFragment.this).isEmpty() && isEditMode(HealthRecordListFragment.this)) {
                            deleteActionMenu.setEnabled(false);
                            deleteActionMenu.getIcon().setColorFilter(getResources().getColor(R.color.defaultGray), PorterDuff.Mode.SRC_ATOP);

                        } else {
                            if (!getDataManager(HealthRecordListFragment.this).isEmpty() && isEditMode(HealthRecordListFragment.this)) {
                                _signSubtitle.setVisibility(View.VISIBLE);
                                if (getDataManager(HealthRecordListFragment.this).getSelectedCount() == 0 && isEditMode(HealthRecordListFragment.this)) {
                                    deleteActionMenu.setEnabled(false);
                                    deleteActionMenu.getIcon().setColorFilter(getResources().getColor(R.color.defaultGray), PorterDuff.Mode.SRC_ATOP);

                                } else {
                                    deleteActionMenu.setEnabled(true);
                                    deleteActionMenu.getIcon().setColorFilter(null);
                                }
                            }

                        }

                        return true;
                    }

                    /**
                     * Este metodo es el que se ejecuta al dar clic en uno de los items del actionmode
                     * @param selectionActionMode Recibe el actionMode
                     * @param menuItem Recibe el item que fue presionado
                     * @return Retorna si se proceso el clic
                     */

                    @Override
                    public boolean onActionItemClicked(ActionMode selectionActionMode, MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.delete:
                                // The count is taken before the dialog opens. Exactly 1 picks the
                                // singular message, and any other count picks the plural one.
                                int selectedItems = getDataManager(HealthRecordListFragment.this).getSelectedCount();

                                ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                                    /**
                                     * Este metodo es llamado cuando se presiono el boton aceptar en la pantalla de confirmacion de eliminacion
                                     * @param dialog El tipo de dialogo que se esta mostrando
                                     * @param whichButton Codigo que indentifica que se ha selecionado
                                     */

                                    @Override
                                    public void onClick(ConfirmDialog dialog, DialogAction whichButton) {

                                        // Deletes the selection, then closes the action mode,
                                        // whose destroy callback reloads the list in normal mode.
                                        getDataManager(HealthRecordListFragment.this).deleteSelected();
                                        getActionMode(HealthRecordListFragment.this).finish();
                                    }

                                };

                                if (selectedItems == 1) {
                                    DialogUtils.showConfirmDialog(
                                            getString(R.string.general_attention),
                                            getString(R.string.delete_register_confirmation),
                                            getString(R.string.delete),
                                            getString(R.string.cancel),
                                            getActivity(), callback);
                                } else {
                                    DialogUtils.showConfirmDialog(
                                            getString(R.string.general_attention),
                                            getString(R.string.delete_registers_confirmation),
                                            getString(R.string.delete),
                                            getString(R.string.cancel),
                                            getActivity(), callback);
                                }
                                return true;

                            default:
                                // Other action items are consumed without effect.
                                return true;
                        }
                    }

                    /**
                     * Este metodo se ejecuta cuando se destruye el actionMode y se setea todas las variables correpsondientes al center action bar
                     * @param selectionActionMode recibe el actionMode de la clase con el nombre del selectionMode
                     */

                    @Override
                    public void onDestroyActionMode(ActionMode selectionActionMode) {
                        // Leaving selection mode resets the flag, reloads with true and rebuilds
                        // the options menu so the edit item can appear again.
                        editMode = false;
                        dataManager.getRecords(true);
                        adapter.setItems(getDataManager(HealthRecordListFragment.this).getRecordList());
                        getAdapter(HealthRecordListFragment.this).notifyDataSetChanged();
                        getActivity().invalidateOptionsMenu();
                    }
                };
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
                actionMode.setTitle(getString(R.string.delete_register));

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * En este metodo se construye el componente para la inyeccion de datos
     */

    @Override
    public void injectDependencies() {

        AppComponent appComponent = MainApp.get(getActivity()).getAppComponent();

        // Must be built before initDataManager and initAdapter read component.
        component = DaggerHealthRecordComponent.builder()
                .appComponent(appComponent)
                .contextModule(new ContextModule(getActivity()))
                .apiModule(new ApiModule())
                .build();

        component.inject(this);

    }

    /**
     * Este metodo es el encargado de ordenar que se oculte o no los items del menu dependiendo de si
     * Y se infla nuevamente el menu para que surgan los cambios mencionados
     * esta en cierto modelo de edicion
     * @param menu Menu enviado por android que se debe inflar nuevamente
     */

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The toolbar is set up again on every menu build.
        setupToolbar();

        // The edit option is never offered for DAILY_RANGE_HEART_RATE or BODY_MASS_INDEX, nor
        // while in edit mode, nor when there are no records.
        if (resourceType != ResourceType.DAILY_RANGE_HEART_RATE && resourceType != ResourceType.BODY_MASS_INDEX) {
            if (!editMode) {
                _signSubtitle.setVisibility(View.GONE);
                if (!dataManager.isEmpty()) {
                    getActivity().getMenuInflater().inflate(R.menu.edit_option, menu);
                    menu.findItem(R.id.edit_item).getIcon().setColorFilter(getResources().getColor(R.color.healthrecord_purple), PorterDuff.Mode.SRC_ATOP);

                }
            }
        }

        super.onPrepareOptionsMenu(menu);
    }
}
