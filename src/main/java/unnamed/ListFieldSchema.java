/*
 * Handles repeated fields of generated messages, reached at a raw field offset through UnsafeUtil.
 * makeImmutable freezes the list stored at that offset. mergeList appends another message's list
 * onto this one, first replacing a frozen or wrapped list with a growable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    /**
     * Class of the JDK unmodifiable-list wrapper, taken once so that isAssignableFrom can
     * recognise lists that are already wrapped.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListFieldSchema() {
        super(null);
    }

    public ListFieldSchema(MessageInfoFactory messageInfoFactory) {
        this();
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        // The field must hold a non-null list, because its class is read below.
        List<?> list = (List) UnsafeUtil.getObject(message, offset);
        if (list instanceof LazyStringList) {
            list = ((LazyStringList) list).getUnmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Protobuf lists are frozen in place, so nothing is written back. Any other list is
            // wrapped.
            if ((list instanceof RandomAccessList) && (list instanceof ProtobufList)) {
                ProtobufList<?> protoList = (ProtobufList) list;
                if (protoList.isMutable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    @Override
    public final void mergeList(Object message, Object other, long offset) {
        List other2 = (List) UnsafeUtil.getObject(other, offset);
        int size = other2.size();
        List mine = (List) UnsafeUtil.getObject(message, offset);
        // An empty list is replaced by a fresh growable list of the same family, presized to the
        // other list's size.
        if (mine.isEmpty()) {
            if (mine instanceof LazyStringList) {
                mine = new LazyStringArrayList(size);
            } else if (!(mine instanceof RandomAccessList) || !(mine instanceof ProtobufList)) {
                mine = new ArrayList(size);
            } else {
                mine = ((ProtobufList) mine).mutableCopyWithCapacity(size);
            }
            UnsafeUtil.putObject(message, offset, mine);
        } else {
            // A non-empty list that can't grow is copied and stored first; for example, 3 own
            // items plus 2 incoming gives a capacity of 5.
            if (unmodifiableListClass.isAssignableFrom(mine.getClass())) {
                List arrayList = new ArrayList(mine.size() + size);
                arrayList.addAll(mine);
                mine = arrayList;
                UnsafeUtil.putObject(message, offset, arrayList);
            } else if (mine instanceof LazyStringCollection) {
                List lazyStringArrayList = new LazyStringArrayList(mine.size() + size);
                lazyStringArrayList.addAll(lazyStringArrayList.size(), (LazyStringCollection) mine);
                mine = lazyStringArrayList;
                UnsafeUtil.putObject(message, offset, lazyStringArrayList);
            } else if ((mine instanceof RandomAccessList) && (mine instanceof ProtobufList)) {
                ProtobufList<?> protoList = (ProtobufList) mine;
                if (!protoList.isMutable()) {
                    mine = protoList.mutableCopyWithCapacity(mine.size() + size);
                    UnsafeUtil.putObject(message, offset, mine);
                }
            }
        }
        // When this list had items, the incoming items are appended and the combined list is
        // stored. Otherwise the other message's list object itself is stored at the offset.
        int listSize = mine.size();
        int otherSize = other2.size();
        if (listSize > 0 && otherSize > 0) {
            mine.addAll(other2);
        }
        if (listSize > 0) {
            other2 = mine;
        }
        UnsafeUtil.putObject(message, offset, other2);
    }
}
