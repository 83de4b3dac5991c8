/*
 * Turns an opened help entry into one view callback, chosen by its action code and given the
 * trimmed value.
 */
package unnamed;

import javax.inject.Inject;

/**
 * Presenter of the help list: an opened entry calls, writes or browses to its value.
 */
public class HelpListPresenter extends BasePresenter<HelpListView> {

    @Inject
    public HelpListPresenter() {
        // Passes null to BasePresenter; the view is reached through getView when an entry is
        // opened.
        super(null);
    }

    public void openItem(HelpItem item) {
        String value = item.getValue();
        // Null or blank values stop here, so the view never receives an empty phone, address or
        // url.
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        switch (item.getAction()) {
            case HelpItem.ACTION_CALL:
                getView().onCallPhone(value.trim());
                break;
            case HelpItem.ACTION_EMAIL:
                getView().onSendEmail(value.trim());
                break;
            case HelpItem.ACTION_OPEN_URL:
                getView().onOpenUrl(value.trim());
                break;
            // Unknown action codes do nothing, such as 0 from a HelpParameter whose action was
            // never set.
            default:
                break;
        }
    }
}
