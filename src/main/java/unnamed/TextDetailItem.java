/*
 * Names the pair's two slots: getTitle reads the first value and getValue reads the second.
 */
package unnamed;

/** A detail row with a title and its text value. */
public class TextDetailItem extends ValuePair {

    public TextDetailItem(String title, String value) {
        super(title, value);
    }

    public String getTitle() {
        return getFirst();
    }

    public String getValue() {
        return getSecond();
    }
}
