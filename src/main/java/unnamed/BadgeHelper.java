/*
 * Uses the icon's laid-out position, so it must run after layout; while every size is still 0, the
 * badge is clamped to 0,0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** Keeps a notification badge over the top-right corner of its icon inside the icon's frame. */
public class BadgeHelper {

    public static void refreshBadge(NotificationBadgeDrawable badge, View icon, FrameLayout frame) {
        badge.setBounds(0, 0, frame.getWidth(), frame.getHeight());
        // For example, with an icon at left 100, 40 wide, and a badge 20 wide, left is 130, so
        // half the badge sits past the icon's edge.
        int left = icon.getLeft() + icon.getWidth() - badge.getBadgeWidthPx() / 2;
        int top = icon.getTop() - badge.getBadgeHeightPx() / 3;
        // The badge stays inside the frame.
        left = Math.max(0, Math.min(left, frame.getWidth() - badge.getBadgeWidthPx()));
        top = Math.max(0, Math.min(top, frame.getHeight() - badge.getBadgeHeightPx()));
        badge.setBadgeRect(left, top);
    }
}
