/*
 * Every visible row is matched to the first registered CellType whose class it is an instance of,
 * and that index is also its view type. One index past the list means the fallback text cell, and
 * -1 means the empty layout. setItems, filter and refresh rebuild visibleItems from items, and
 * every RecyclerView position indexes visibleItems, never items. Binding runs the OnBindListener,
 * sizes the cell and calls the binder, then clears and rewires the tap handlers. The selection is
 * an identity set of rows that outlives setItems only for rows still present as the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The one adapter of the app's lists and detail screens. Each row is a {@link ListItem}; the row's
 * class picks the cell layout and the {@link CellBinders} method that fills it. Taps go to the
 * {@link ItemClickListener} with the row's model, on the view the binder hands back (rows whose
 * binder hands back none are not tappable). It also filters rows by a search text, keeps a
 * multiple selection (long press on selectable cells) and shows an empty layout when there is no
 * row.
 */
public class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Fills a cell from its row and returns the view that takes the tap, or null. */
    public interface Binder {
        /**
         * The returned view may be the cell or a child of it; tap handlers go only on that view,
         * and a null return leaves the row untappable.
         */
        View bind(View cell, Object item, SelectableListAdapter adapter);
    }

    /** Told about each row just before its cell is filled, so the screen can refresh it. */
    public interface OnBindListener {
        void onBind(ListItem item, int position);
    }

    /** A kind of cell: the row class it shows, its layout and its binder. */
    public static final class CellType {
        /**
         * Matched with isInstance, so a row whose class extends this one also matches this kind.
         */
        public final Class<?> itemClass;
        public final int layoutRes;
        public final Binder binder;
        /** Whether a long press starts the multiple selection. */
        public final boolean selectable;

        public CellType(Class<?> itemClass, int layoutRes, boolean selectable, Binder binder) {
            this.itemClass = itemClass;
            this.layoutRes = layoutRes;
            this.selectable = selectable;
            this.binder = binder;
        }
    }

    /**
     * Registration indexes start at 0, so -1 never collides with a cell kind.
     */
    public static final int EMPTY_VIEW_TYPE = -1;

    /** Checked in order, so a subclass must come before its superclass. */
    public static final List<CellType> CELL_TYPES = new ArrayList<>();

    static {
        // Only this binder gets selection state: whether this row is selected and how many rows
        // are. That is why toggleSelection rebinds every cell rather than just one.
        register(SelectableCellModel.class, R.layout.cell_selectable, true,
                (cell, item, adapter) -> CellBinders.bindSelectableCell(cell, (SelectableCellModel) item,
                        adapter.isSelected((ListItem) item), adapter.getSelectedCount()));
        // Binders that return null, like this one, make their rows untappable whatever the row's
        // isTappable says.
        register(ValuePair.class, R.layout.cell_detail, false,
                (cell, item, adapter) -> {
                    CellBinders.bindDetailCell(cell, (ValuePair) item);
                    return null;
                });
        register(SearchableItem.class, R.layout.cell_separator, false,
                (cell, item, adapter) -> CellBinders.bindSeparatorCell(cell, (SearchableItem) item));
        register(ClickableTextModel.class, R.layout.cell_clickable_text, false,
                (cell, item, adapter) -> CellBinders.bindClickableTextCell(cell, (ClickableTextModel) item));
        register(ClickableItem.class, R.layout.cell_optional_description, false,
                (cell, item, adapter) -> CellBinders.bindOptionalDescriptionCell(cell, (ClickableItem) item));
        register(DetailImageModel.class, R.layout.cell_detail_image, false,
                (cell, item, adapter) -> {
                    CellBinders.bindDetailImage(cell, (DetailImageModel) item);
                    return null;
                });
        register(SubtitleRowModel.class, R.layout.cell_subtitle, false,
                (cell, item, adapter) -> {
                    CellBinders.bindSubtitleRow(cell, (SubtitleRowModel) item);
                    return null;
                });
        // Sharing the subtitle layout with the kind above still gives two view types, because the
        // type is the registration index, not the layout.
        register(SubtitleCellModel.class, R.layout.cell_subtitle, false,
                (cell, item, adapter) -> {
                    CellBinders.bindSubtitleCell(cell, (SubtitleCellModel) item);
                    return null;
                });
        register(InfoNoteItem.class, R.layout.cell_info_note, false,
                (cell, item, adapter) -> {
                    CellBinders.bindOptionalTitleCell(cell, (InfoNoteItem) item);
                    return null;
                });
        register(ButtonCellModel.class, R.layout.cell_button, false,
                (cell, item, adapter) -> CellBinders.bindButtonCell(cell, (ButtonCellModel) item));
        register(DualColumnModel.class, R.layout.cell_dual_column, false,
                (cell, item, adapter) -> {
                    // The view returned for a dual-column row is used for taps only when the model
                    // is clickable.
                    DualColumnModel model = (DualColumnModel) item;
                    View view = CellBinders.bindDualColumnCell(cell, model);
                    return model.isClickable() ? view : null;
                });
        register(BalanceCellModel.class, R.layout.cell_balance, false,
                (cell, item, adapter) -> CellBinders.bindBalanceCell(cell, (BalanceCellModel) item));
        register(ImageCellModel.class, R.layout.cell_image, false,
                (cell, item, adapter) -> CellBinders.bindImageCell(cell, (ImageCellModel) item));
        register(SurgeryProgressModel.class, R.layout.cell_surgery_progress, false,
                (cell, item, adapter) -> {
                    CellBinders.bindSurgeryProgress(cell, (SurgeryProgressModel) item);
                    return null;
                });
        register(SurgeryTipsModel.class, R.layout.cell_cares_buttons, false,
                (cell, item, adapter) -> {
                    // The model is never read, so every SurgeryTipsModel row is bound the same
                    // way.
                    CellBinders.bindCaresButtons(cell);
                    return null;
                });
        register(ActionItem.class, R.layout.cell_status, false,
                (cell, item, adapter) -> CellBinders.bindStatusCell(cell, (ActionItem) item));
        register(NotificationHeaderModel.class, R.layout.cell_notification_header, false,
                (cell, item, adapter) -> {
                    CellBinders.bindNotificationHeader(cell, (NotificationHeaderModel) item);
                    return null;
                });
        register(WarningCellModel.class, R.layout.cell_warning, false,
                (cell, item, adapter) -> CellBinders.bindWarningCell(cell, (WarningCellModel) item));
        register(TitleCellModel.class, R.layout.cell_title, false,
                (cell, item, adapter) -> {
                    CellBinders.bindTitleCell(cell, (TitleCellModel) item);
                    return null;
                });
        register(DateHourCellModel.class, R.layout.cell_date_hour, false,
                (cell, item, adapter) -> {
                    CellBinders.bindDateHourCell(cell, (DateHourCellModel) item);
                    return null;
                });
        register(TitleDescriptionModel.class, R.layout.cell_title_description, false,
                (cell, item, adapter) -> {
                    CellBinders.bindTitleDescriptionCell(cell, (TitleDescriptionModel) item);
                    return null;
                });
        register(TimelineCellModel.class, R.layout.cell_timeline, false,
                (cell, item, adapter) -> {
                    CellBinders.bindTimelineCell(cell, (TimelineCellModel) item);
                    return null;
                });
        register(AppointmentCellModel.class, R.layout.cell_appointment, false,
                (cell, item, adapter) -> CellBinders.bindAppointmentCell(cell, (AppointmentCellModel) item));
        register(TimeLocationModel.class, R.layout.cell_time_location, false,
                (cell, item, adapter) -> CellBinders.bindTimeLocationDoctor(cell, (TimeLocationModel) item));
        register(DayCellModel.class, R.layout.cell_day, false,
                (cell, item, adapter) -> CellBinders.bindDayCell(cell, (DayCellModel) item));
        register(HelpItemModel.class, R.layout.cell_help_item, false,
                (cell, item, adapter) -> CellBinders.bindHelpItem(cell, (HelpItemModel) item));
        register(RemovableCellModel.class, R.layout.cell_removable, false,
                (cell, item, adapter) -> CellBinders.bindRemovableCell(cell, (RemovableCellModel) item));
        register(RateTrackingModel.class, R.layout.cell_rate_tracking, false,
                (cell, item, adapter) -> CellBinders.bindRateTrackingCell(cell, (RateTrackingModel) item));
        register(AppointmentStatusModel.class, R.layout.cell_appointment_status, false,
                (cell, item, adapter) -> CellBinders.bindAppointmentStatus(cell, (AppointmentStatusModel) item));
        register(CheckboxCellModel.class, R.layout.cell_checkbox, false,
                (cell, item, adapter) -> CellBinders.bindCheckboxCell(cell, (CheckboxCellModel) item));
        register(CheckboxItemModel.class, R.layout.cell_checkbox, false,
                (cell, item, adapter) -> CellBinders.bindCheckboxItem(cell, (CheckboxItemModel) item));
        register(RelationshipModel.class, R.layout.cell_relationship, false,
                (cell, item, adapter) -> CellBinders.bindRelationshipCell(cell, (RelationshipModel) item));
        register(StatusTextModel.class, R.layout.cell_status_text, false,
                (cell, item, adapter) -> CellBinders.bindStatusTextCell(cell, (StatusTextModel) item));
        register(RatingCellModel.class, R.layout.cell_rating, false,
                (cell, item, adapter) -> CellBinders.bindRatingCell(cell, (RatingCellModel) item));
        register(CitizenCellModel.class, R.layout.cell_citizen, false,
                (cell, item, adapter) -> CellBinders.bindCitizenCell(cell, (CitizenCellModel) item));
        register(ImageButtonModel.class, R.layout.cell_image_button, false,
                (cell, item, adapter) -> CellBinders.bindImageButtonCell(cell, (ImageButtonModel) item));
        register(IconTextItem.class, R.layout.cell_icon_text, false,
                (cell, item, adapter) -> {
                    CellBinders.bindOptionalIconCell(cell, (IconTextItem) item);
                    return null;
                });
    }

    /** Rows of a class with no cell of its own show their model's text. */
    public static final CellType FALLBACK_CELL = new CellType(ListItem.class, R.layout.cell_clickable_text, false,
            (cell, item, adapter) -> {
                // A row that has no model, or is its own model, shows its toString. Any other row
                // shows String.valueOf of its model; for example, a row whose model is a
                // SelectableItem shows that item's name.
                Object model = ((ListItem) item).getItem();
                TextView text = cell.findViewById(R.id.cell_text);
                text.setText(model == null || model == item ? item.toString() : String.valueOf(model));
                // Returning the whole cell makes fallback rows tappable wherever the row allows
                // it.
                return cell;
            });

    /** Adds a kind of cell; kinds registered later are checked after the built-in ones. */
    public static void register(Class<?> itemClass, int layoutRes, boolean selectable, Binder binder) {
        // The new kind takes the next index, so existing registrations keep their numbers. A class
        // already matched by an earlier entry, itself or a superclass, never reaches the new kind,
        // because cellTypeIndex stops at the first match.
        CELL_TYPES.add(new CellType(itemClass, layoutRes, selectable, binder));
    }

    /**
     * May be null; then taps and long presses are ignored and onItemBound is never called.
     */
    public final ItemClickListener listener;
    public OnBindListener onBindListener;

    /** Every row, in order. */
    public List<ListItem> items = new ArrayList<>();
    /** The rows that match the current filter; what the list shows. */
    public List<ListItem> visibleItems = new ArrayList<>();
    public String filterText;

    /**
     * Membership is by reference, so two rows that are equal are still selected separately, and a
     * row rebuilt as a new object starts unselected.
     */
    public final Set<ListItem> selectedItems = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * 0 means no empty layout, so an empty list shows zero rows instead of one empty view.
     */
    public int emptyLayoutRes;
    /** Colour resource of the empty view's background; 0 keeps the layout's. */
    public int backgroundColorRes;

    public SelectableListAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    // Rows -----------------------------------------------------------------------------------

    public List<ListItem> getItems() {
        // The live list, not a copy; changes made through it show only after refresh.
        return items;
    }

    public List<ListItem> getListItems() {
        return items;
    }

    /** Replaces the rows; the current filter is applied again and the selection kept if present. */
    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        // The caller's list is kept as is, not copied, so later changes to it appear after the
        // next refresh.
        this.items = items == null ? new ArrayList<>() : (List<ListItem>) items;
        // The selection is pruned by reference. For example, selecting row A and then passing a
        // list that holds a fresh copy of A drops A from the selection.
        Set<ListItem> present = Collections.newSetFromMap(new IdentityHashMap<>());
        present.addAll(this.items);
        selectedItems.retainAll(present);
        // No notify happens here, so callers still need refresh or a notify call before the new
        // rows appear.
        applyFilter();
    }

    public void setListItems(List items) {
        setItems(items);
    }

    /** Shows the rows again after they changed in place. */
    public void refresh() {
        // The filter runs before notifying so that the counts the RecyclerView reads match the new
        // visibleItems.
        applyFilter();
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        refresh();
    }

    /** Keeps the rows that match the text; an empty text shows every row. */
    public void filter(String text) {
        // The text is kept and applied again by every later setItems and refresh until filter is
        // called with another text.
        filterText = text;
        refresh();
    }

    private void applyFilter() {
        // The field is public and may have been set to null directly; this restores an empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (filterText == null || filterText.trim().isEmpty()) {
            // A copy, so later changes to items reach the screen only when the filter runs again.
            visibleItems = new ArrayList<>(items);
            return;
        }
        // Surrounding spaces are dropped before matching, so " ab " matches as "ab", and a text of
        // only spaces counted as empty above.
        String text = filterText.trim();
        List<ListItem> matching = new ArrayList<>();
        for (ListItem item : items) {
            // Each row decides for itself how the trimmed text matches it.
            if (item.matches(text)) {
                matching.add(item);
            }
        }
        visibleItems = matching;
    }

    public ListItem getItem(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1) from a detached holder,
        // give null instead of throwing; the tap and selection handlers use this to ignore stale
        // positions.
        return position >= 0 && position < visibleItems.size() ? visibleItems.get(position) : null;
    }

    // Look ------------------------------------------------------------------------------------

    public void setEmptyLayout(int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    /**
     * Only stores the id and does not notify; getItemCount reads it from the next layout on.
     */
    public void setEmptyLayoutRes(int emptyLayoutRes) {
        setEmptyLayout(emptyLayoutRes);
    }

    public void setBackgroundColor(int backgroundColorRes) {
        // A colour resource id, not a colour value; it is resolved only when the empty view is
        // inflated.
        this.backgroundColorRes = backgroundColorRes;
    }

    public void setBackgroundColorRes(int backgroundColorRes) {
        setBackgroundColor(backgroundColorRes);
    }

    public void setOnBindListener(OnBindListener onBindListener) {
        this.onBindListener = onBindListener;
    }

    // Selection --------------------------------------------------------------------------------

    public void toggleSelection(int position) {
        // The position is in visibleItems, so under a filter it selects the row shown there, not
        // the row at that index of items.
        ListItem item = getItem(position);
        if (item == null) {
            return;
        }
        // remove returns false when the row was absent, so each call flips it: the first call adds
        // it and the second removes it.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        // Every selectable cell shows the selection icon while anything is selected.
        notifyDataSetChanged();
    }

    public boolean isSelected(ListItem item) {
        return selectedItems.contains(item);
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /** The selected rows, in list order. */
    public List<ListItem> getSelectedItems() {
        // Walks items rather than the set, so the result follows list order and includes selected
        // rows the filter currently hides.
        List<ListItem> selected = new ArrayList<>();
        for (ListItem item : items) {
            if (selectedItems.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void clearSelectionMode() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // RecyclerView -----------------------------------------------------------------------------

    public boolean isShowingEmptyView() {
        // Both conditions are needed. For example, 0 visible rows with an empty layout set gives a
        // count of 1 and view type -1, while 0 rows without one gives a count of 0.
        return visibleItems.isEmpty() && emptyLayoutRes != 0;
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView() ? 1 : visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmptyView()) {
            return EMPTY_VIEW_TYPE;
        }
        // For example, a SelectableCellModel row gets 0 because it was registered first, and a row
        // of no registered class gets CELL_TYPES.size(), the fallback.
        return cellTypeIndex(visibleItems.get(position));
    }

    /** Index of the first registered kind that shows the row; CELL_TYPES.size() for none. */
    public static int cellTypeIndex(ListItem item) {
        for (int i = 0; i < CELL_TYPES.size(); i++) {
            if (CELL_TYPES.get(i).itemClass.isInstance(item)) {
                return i;
            }
        }
        return CELL_TYPES.size();
    }

    /** The cell kind at the index; the index past the registered kinds is the fallback. */
    public static CellType cellType(int index) {
        // Any index at or past the size, not only one equal to it, maps to the fallback.
        return index < CELL_TYPES.size() ? CELL_TYPES.get(index) : FALLBACK_CELL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == EMPTY_VIEW_TYPE) {
            // On this path isShowingEmptyView held, so emptyLayoutRes is non-zero.
            view = inflater.inflate(emptyLayoutRes, parent, false);
            if (backgroundColorRes != 0) {
                // The theme-taking getColor needs API 23; the colour is resolved against the
                // parent's theme.
                view.setBackgroundColor(parent.getResources().getColor(backgroundColorRes, parent.getContext().getTheme()));
            }
        } else {
            view = inflater.inflate(cellType(viewType).layoutRes, parent, false);
        }
        // A bare holder is enough, because binders look up their views from itemView on every
        // bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isShowingEmptyView()) {
            // The single empty row has nothing to fill.
            return;
        }
        ListItem item = visibleItems.get(position);
        // The kind comes from the holder's view type rather than from the row, so the binder
        // always matches the layout this holder was inflated with.
        CellType type = cellType(holder.getItemViewType());
        View cell = holder.itemView;
        if (onBindListener != null) {
            // Called before sizing and binding, so whatever the listener changes on the row is
            // what gets drawn.
            onBindListener.onBind(item, position);
        }
        applySize(cell, item);
        View target = type.binder.bind(cell, item, this);
        // A recycled cell may still carry handlers from an earlier row; clearing them first keeps
        // a now-untappable row from reacting.
        cell.setOnClickListener(null);
        cell.setOnLongClickListener(null);
        cell.setClickable(false);
        // Taps need both a view from the binder and isTappable. Long press is wired only for kinds
        // registered as selectable, which among the built-in kinds is only SelectableCellModel.
        if (target != null && item.isTappable()) {
            target.setOnClickListener(view -> onRowClicked(view, holder));
            if (type.selectable) {
                target.setOnLongClickListener(view -> onRowLongClicked(view, holder));
            }
        } else if (target != null) {
            // The returned view may be a child that the reset on the cell above did not reach, so
            // it is cleared here too.
            target.setOnClickListener(null);
            target.setClickable(false);
        }
        if (listener != null) {
            // Runs after all wiring, so handlers the listener adds to the cell are not cleared by
            // this bind.
            listener.onItemBound(cell, position);
        }
    }

    /** A size set on a detail row is a dimension resource for the cell's height. */
    private void applySize(View cell, ListItem item) {
        // Only BaseItem rows with a positive size change the height; other rows keep the height
        // the cell already has.
        if (item instanceof BaseItem && ((BaseItem) item).getSize() > 0) {
            int size = ((BaseItem) item).getSize();
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            if (params != null) {
                try {
                    // The size is first tried as a dimension resource id. A number that is not a
                    // resource is taken as dp instead: for example, 40 on a screen of density 2.0
                    // becomes 80 px.
                    params.height = cell.getResources().getDimensionPixelSize(size);
                } catch (android.content.res.Resources.NotFoundException notAResource) {
                    // A plain number is a height in dp.
                    params.height = Math.round(size * cell.getResources().getDisplayMetrics().density);
                }
                // Setting the params again makes the view lay itself out with the new height.
                cell.setLayoutParams(params);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onRowClicked(View view, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        ListItem item = getItem(position);
        if (item == null || listener == null) {
            return;
        }
        // Rows with a model pass that model, and rows without one use the two-argument callback,
        // so the listener must handle both forms.
        if (item.getItem() != null) {
            listener.onItemClick(view, position, item.getItem());
        } else {
            listener.onItemClick(view, position);
        }
    }

    private boolean onRowLongClicked(View view, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (getItem(position) == null || listener == null) {
            // Returning false leaves the long press unconsumed; returning true below consumes it,
            // so no click follows.
            return false;
        }
        listener.onItemLongClick(view, position);
        return true;
    }
}
