/*
 * Holds two strings as a BaseItem, always passing the value 15 to the base constructor; either
 * string may be null.
 */
package unnamed;

public class ValuePair extends BaseItem {

    public String first;

    public String second;

    public ValuePair(String first, String second) {
        super(15);
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
