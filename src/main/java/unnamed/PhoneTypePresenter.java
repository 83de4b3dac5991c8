/*
 * Builds a fixed two-entry list of phone types in memory and hands it to the attached view; no
 * request or bus event is involved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Offers the phone types of the pre-registration form: cellphone and landline.
 */
public class PhoneTypePresenter extends BasePresenter<DataLoadCallback<SelectableItem>> {

    public static final int LANDLINE_TYPE_ID = 2;
    public static final String LANDLINE_TYPE_CODE = "HAB";

    @Inject
    public PhoneTypePresenter() {
        // Passes null for the bus because load answers the view directly, without events.
        super(null);
    }

    public void load() {
        // With no attached view the call does nothing, and no list is built.
        if (getView() == null) {
            return;
        }
        getView().onLoadStarted();
        List<SelectableItem> types = new ArrayList<>();
        types.add(new PhoneType(Constants.CELLPHONE_TYPE_NAME, Constants.CELLPHONE_TYPE_ID,
                Constants.CELLPHONE_TYPE_CODE, Constants.CELLPHONE_HINT));
        types.add(new PhoneType(Constants.LANDLINE_TYPE_NAME, LANDLINE_TYPE_ID, LANDLINE_TYPE_CODE,
                Constants.LANDLINE_HINT));
        getView().onDataLoaded(types);
    }
}
