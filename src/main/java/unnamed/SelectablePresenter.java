/*
 * Builds a fixed list of four foreign identification types and hands it to the attached view.
 * Labels come from string resources through the application context. No service is called, so load
 * finishes at once: onLoadStarted is followed straight away by onDataLoaded.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the kinds of foreign identification document of the pre-registration form.
 */
public class SelectablePresenter extends BasePresenter<DataLoadCallback<SelectableItem>> {

    /**
     * Codes carried by each item, added in this order, 1 through 4.
     */
    public static final int PASSPORT = 1;
    public static final int DIMEX = 2;
    public static final int REFUGEE_DOCUMENT = 3;
    public static final int OTHER_DOCUMENT = 4;

    public SelectablePresenter() {
        super(null);
    }

    public void load() {
        // With no view attached there is nothing to report to, so load does nothing at all.
        if (getView() == null) {
            return;
        }
        getView().onLoadStarted();
        Context context = MainApp.getAppContext();
        List<SelectableItem> types = new ArrayList<>();
        types.add(new ForeignIdentificationType(PASSPORT, context.getString(R.string.foreign_id_type_passport)));
        types.add(new ForeignIdentificationType(DIMEX, context.getString(R.string.foreign_id_type_dimex)));
        types.add(new ForeignIdentificationType(REFUGEE_DOCUMENT, context.getString(R.string.foreign_id_type_refugee)));
        types.add(new ForeignIdentificationType(OTHER_DOCUMENT, context.getString(R.string.foreign_id_type_other)));
        getView().onDataLoaded(types);
    }
}
