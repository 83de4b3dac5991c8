/*
 * Kotlin-style helpers for arrays and lists: one returns an array typed as Object[], copying it
 * only when needed, and the other wraps a single element in a one-element list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayConversionsKt {

  public static final <T> Object[] toObjectArray(T[] tArr, boolean allowToCopy) {
    Intrinsics.checkNotNullParameter(tArr, "<this>");
    // The same array comes back only when allowToCopy is true and its runtime class is exactly
    // Object[]. Otherwise it is copied into a new Object[]. For example, a String[] is always
    // copied, and an Object[] passed with false is copied too.
    if (!allowToCopy || !Intrinsics.areEqual(tArr.getClass(), Object[].class)) {
      Object[] objectArrCopyOf = Arrays.copyOf(tArr, tArr.length, Object[].class);
      Intrinsics.checkNotNullExpressionValue(objectArrCopyOf, "copyOf(this, this.size, Array<Any?>::class.java)");
      return objectArrCopyOf;
    }
    return tArr;
  }

  public static final <T> List<T> singletonList(T t) {
    List<T> listSingletonList = Collections.singletonList(t);
    Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(element)");
    return listSingletonList;
  }
}
