/*
 * List item of type 1 that carries a model plus a label, detail, description and index, and
 * matches a filter text against the three strings.
 */
package unnamed;

public class SearchableItem<M> extends ListItem<M> {

    public String label;

    public String description;
    public String detail;
    public Integer index;

    public SearchableItem(String label, Integer index, String detail, String description, M model) {
        super(1, model);
        this.label = label;
        this.index = index;
        this.detail = detail;
        this.description = description;
    }

    @Override
    public boolean matches(String filter) {
        boolean included = false;

        // Matching is a case-insensitive substring test tried on label, then detail, then
        // description, skipping null fields. For example, label "Dr. Ana" with filter "ana"
        // compares "DR. ANA" with "ANA" and matches. An empty filter matches whenever one of the
        // three fields is not null, and a null filter throws once a non-null field is tested.
        if (null != label && label.toUpperCase().contains(filter.toUpperCase())) {
            included = true;
        } else if (null != detail && detail.toUpperCase().contains(filter.toUpperCase())) {
            included = true;
        } else if (null != description && description.toUpperCase().contains(filter.toUpperCase())) {
            included = true;
        }

        return included;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
