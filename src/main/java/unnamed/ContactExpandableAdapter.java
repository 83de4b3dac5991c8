/*
 * Adapts a list of group titles and a map from title to entries to an ExpandableListView. Every
 * lookup goes from a position to a title and then from that title to its entries, so each title
 * must equal a key of the map. Group rows show the title in bold, and child rows show the entry in
 * the platform's plain one-line layouts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/** Groups of contact channels (title) with their entries (children) for an ExpandableListView. */
public class ContactExpandableAdapter extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Sets the group order; position n shows the n-th title.
     */
    public final List<CharSequence> groupTitles;
    /**
     * Declared as HashMap, so the LinkedHashMap from ContactDataSource.loadContacts can be passed
     * here as it is.
     */
    public final HashMap<CharSequence, List<CharSequence>> childItems;

    public ContactExpandableAdapter(Context context, List<CharSequence> groupTitles,
                                    HashMap<CharSequence, List<CharSequence>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no key in the map counts as a group with no children instead of failing.
        List<CharSequence> children = childItems.get(groupTitles.get(groupPosition));
        return children != null ? children.size() : 0;
    }

    @Override
    public CharSequence getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public CharSequence getChild(int groupPosition, int childPosition) {
        return childItems.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. This matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a row only when the list offers no recycled view; otherwise the old row is
        // rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView title = convertView.findViewById(android.R.id.text1);
        title.setText(getGroup(groupPosition));
        // The bold style is set on every bind, so a recycled row keeps it.
        title.setTypeface(null, Typeface.BOLD);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            // Children use a different layout from groups, so child rows are only recycled as
            // child rows.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
