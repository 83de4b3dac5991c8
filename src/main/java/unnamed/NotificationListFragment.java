/*
 * List screen for notifications, either the session user's personal ones or general ones, chosen
 * by the "type" argument. Personal lists are cached in SessionStore: a successful showItems stores
 * the list and clears the reload flag, showError sets it, and fetchPage uses that flag to choose
 * between a fresh request and the cached list. On resume, the personal list is reloaded when the
 * cached list's size differs from the last shown count. Opening an item starts the detail screen
 * for a result, and that result can trigger a reload.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.NotificationDetailActivity;
import com.branovio.expedienteunico.models.enums.NotificationTarget;

import java.util.List;

public class NotificationListFragment extends BaseListFragment<NotificationItem> implements NotificationListView {
    /**
     * Built in injectDependencies and later asked for the presenter, so injection has to run
     * before onCreatePresenter.
     */
    public NotificationComponent component;

    /**
     * Read from the fragment arguments in initViews. Until then it is null, and fetchPage,
     * showItems, showError and onResume skip their target-specific work.
     */
    public NotificationTarget target;

    /**
     * Matches the detail screen's result in onActivityResult.
     */
    public final int REQUEST_CODE = 777;

    /**
     * Stays 0 until the first successful personal load.
     */
    public int personalCount = 0;

    /**
     * False until the first personal onResume, so that first resume never compares counts.
     */
    public boolean needsRefresh = false;

    public NotificationListFragment() {
        // Same layout and colours as SurgeryListFragment. The only difference is the sixth flag,
        // which is true here.
        super(R.layout.fragment_list, R.color.surgeries_bg_green, R.color.surgeries_bg_green, true, R.color.surgeries_green, true, false, false);
    }

    @Override
    public void initViews() {
        // A missing "type" argument or a value of another type fails here with a null or cast
        // error.
        target = (NotificationTarget) requireArguments().getSerializable("type");
    }

    @Override
    public void fetchPage(int page) {

        if (target == NotificationTarget.PERSONAL) {
            // True here means a reload is due: showError sets it and a successful showItems clears
            // it, so after one success the cached list is shown.
            // Without a cached list yet (the home screen's load has not answered), it is fetched too.
            if (SessionStore.isParametersLoaded() || SessionStore.getNotificationList() == null) {
                showNotifications();
            } else {
                showItems(SessionStore.getNotificationList());
            }
        } else if (target == NotificationTarget.GENERAL) {
            // General notifications are never cached, so every page request goes to the presenter.
            // Targets other than PERSONAL and GENERAL load nothing.
            showNotifications();
        }
    }

    @Override
    public ListItem<NotificationItem> createViewModel(NotificationItem notification) {

        int background;
        int icon = 0;

        // Only unread personal notifications get the highlighted background. General notifications
        // always use the ripple background, even when unread.
        if (notification.isPersonal() && !notification.isRead()) {
            background = R.drawable.selector_not_read_item;
        } else {
            background = R.drawable.ripple_menu_item;
        }

        // Actions other than OPEN_URL and NO_ACTION leave icon at 0.
        switch (notification.getAction()) {
            case OPEN_URL:
                icon = R.drawable.ic_notification_link;
                break;
            case NO_ACTION:
                icon = R.drawable.ic_notification_text;
                break;
        }

        return new ImageCellModel(notification.getTitle(), notification.getMessage(), icon, background, notification);
    }

    /**
     * Asks the presenter to load notifications for the current target, using the app name and the
     * session user's ID type and number. It needs a logged-in session user in SessionStore.
     */
    public final void showNotifications() {
        ((NotificationPresenter) presenter).sendNotification(getString(R.string.app_name), SessionStore.getSessionUser().getPersonalInformation().getIdType(), SessionStore.getSessionUser().getPersonalInformation().getIdNumber(), target);
    }

    @Override
    public void onItemSelected(NotificationItem notification) {

        // Cleared so the next onResume skips the count check; changes made on the detail screen come
        // back through onActivityResult instead.
        needsRefresh = false;

        Intent intent = new Intent(requireActivity(), NotificationDetailActivity.class);
        intent.putExtra("notification", JsonUtils.toJson(notification));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the detail screen finished with RESULT_OK and set "refreshData" to
        // true. Other request codes just go to the superclass.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();

                if (bundle.getBoolean("refreshData", false)) {
                    refresh(false);
                }
            }
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);

        // Setting the flag makes the next personal fetchPage request the list again instead of
        // showing the stale cache.
        if (target == NotificationTarget.PERSONAL) {
            SessionStore.setParametersLoaded(true);
        }
    }

    @Override
    public void showItems(List<NotificationItem> items) {
        super.showItems(items);
        if (target == NotificationTarget.PERSONAL) {
            SessionStore.setNotificationList(items);
            SessionStore.setParametersLoaded(false);
            // Size remembered so onResume can tell when the cached list changed elsewhere.
            personalCount = items.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (target == NotificationTarget.PERSONAL) {
            // Example: the list was shown with 5 items, and on return the cached list holds 4, so
            // the list is refreshed. Equal sizes keep the current list, even if the contents
            // differ.
            if (needsRefresh && SessionStore.getNotificationList() != null && personalCount != SessionStore.getNotificationList().size()) {
                refresh(true);
            }

            // Re-armed on every resume, so only the resume right after onItemSelected skips the
            // check.
            needsRefresh = true;
        }
    }

    @Override
    public void onCreatePresenter() {
        presenter = component.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // Builds a fresh component from the activity's component and a new AppModule, then injects
        // this fragment.
        component = DaggerNotificationComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        component.inject(this);
    }
}
