package unnamed;

import java.util.List;

/**
 * View of HomeMenuPresenter.
 */
public interface HomeMenuView {

    /** The app started a new session since the menu was last shown. */
    void onSessionReset();

    /** The current profile's personal notifications. */
    void onNotificationsReceived(List<NotificationItem> notifications);
}
