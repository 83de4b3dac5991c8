/*
 * Orders ByteStrings byte by byte; the first differing byte decides, otherwise the shorter one
 * sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class BytesComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteStrings first = (ByteStrings) obj;
        ByteStrings second = (ByteStrings) obj2;
        ByteIterator it = first.iterator();
        ByteIterator it2 = second.iterator();
        while (it.hasNext() && it2.hasNext()) {
            // Masking with 255 compares the bytes as unsigned values, so 0xFF counts as 255 and
            // sorts above 0x01.
            int compare = Comparisons.compare(it.nextByte() & 255, it2.nextByte() & 255);
            if (compare != 0) {
                return compare;
            }
        }
        return Comparisons.compare(first.size(), second.size());
    }
}
