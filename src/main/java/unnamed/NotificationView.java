/*
 * Callbacks NotificationPresenter makes on a page: loading, the list of results, or an error
 * message.
 */
package unnamed;

import java.util.List;

/**
 * View of NotificationPresenter.
 */
public interface NotificationView {

    void showLoading();

    /** The notifications the inbox answered with. */
    void showNotificationSent(List<NotificationItem> notifications);

    void showError(String message);
}
