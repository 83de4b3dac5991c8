/*
 * Adapts NotificationView to a list page. The default methods send showLoading to showProgress and
 * showNotificationSent to showItems, so an implementer writes only showItems, showProgress and
 * showError.
 */
package unnamed;

import java.util.List;

/**
 * A page of the notifications list: the inbox answer fills the list.
 */
public interface NotificationListView extends NotificationView {

    void showItems(List<NotificationItem> items);

    void showProgress();

    @Override
    default void showLoading() {
        showProgress();
    }

    @Override
    default void showNotificationSent(List<NotificationItem> notifications) {
        showItems(notifications);
    }
}
