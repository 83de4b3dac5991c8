/*
 * Callbacks the presenter calls with a trimmed, non-blank value, one for each entry action.
 */
package unnamed;

/**
 * View of the help list: the three things an entry can do.
 */
public interface HelpListView {

    void onCallPhone(String phone);

    void onSendEmail(String email);

    void onOpenUrl(String url);
}
