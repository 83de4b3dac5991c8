/*
 * Mutable holder that pairs TrackingStep items with DeliveryTracking groups. Its setters store the
 * given lists as they are, without copying.
 */
package unnamed;

import java.util.List;

public class GroupedListHolder {

    public List<TrackingStep> items;
    public List<DeliveryTracking> groups;

    public List<TrackingStep> getItems() {
        return items;
    }

    public List<DeliveryTracking> getGroups() {
        return groups;
    }

    public void setItems(List<TrackingStep> items) {
        this.items = items;
    }

    public void setGroups(List<DeliveryTracking> groups) {
        this.groups = groups;
    }
}
