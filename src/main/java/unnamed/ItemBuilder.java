/*
 * Mutable builder for Item. Each setter stores its argument unchanged, null included, and returns
 * the same builder so calls can be chained. The static getters read a given builder's fields from
 * outside. build passes the builder itself to the Item constructor, not a copy of its values.
 */
package unnamed;

public final class ItemBuilder {

    /**
     * Every field uses a reference type, so any value never set stays null instead of taking a
     * primitive default such as false or 0.
     */
    public String title;

    public String label;

    public String subtitle;

    public Integer color;

    public Boolean enabled;

    public Boolean editable;

    public Boolean visible;

    public ItemType type;

    public Integer priority;

    public String url;

    public String text;

    /**
     * These static accessors take the builder as an argument rather than reading from this, and
     * return the raw field, null when unset.
     */
    public static ItemType getType(ItemBuilder builder) {
        return builder.type;
    }

    public static Boolean getEnabled(ItemBuilder builder) {
        return builder.enabled;
    }

    public static Boolean getEditable(ItemBuilder builder) {
        return builder.editable;
    }

    public static Boolean getVisible(ItemBuilder builder) {
        return builder.visible;
    }

    public static Integer getColor(ItemBuilder builder) {
        return builder.color;
    }

    public static Integer getPriority(ItemBuilder builder) {
        return builder.priority;
    }

    public static String getTitle(ItemBuilder builder) {
        return builder.title;
    }

    public static String getSubtitle(ItemBuilder builder) {
        return builder.subtitle;
    }

    public static String getLabel(ItemBuilder builder) {
        return builder.label;
    }

    public static String getUrl(ItemBuilder builder) {
        return builder.url;
    }

    public static String getText(ItemBuilder builder) {
        return builder.text;
    }

    public final ItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ItemBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public final ItemBuilder setColor(Integer color) {
        // Stores the color as given, alpha byte included. Example: 0xFF112233 stays 0xFF112233.
        this.color = color;
        return this;
    }

    public final ItemBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ItemBuilder setEditable(Boolean editable) {
        this.editable = editable;
        return this;
    }

    public final ItemBuilder setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public final ItemBuilder setType(ItemType type) {
        this.type = type;
        return this;
    }

    public final ItemBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final ItemBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public final ItemBuilder setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public final ItemBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public final Item build() {
        // The second constructor argument is always null here; nothing is cleared, so the builder
        // still holds its values after build.
        return new Item(this, null);
    }
}
