/*
 * Creates a Typeface from a single font family by calling Typeface.createFromFamiliesWithDefault
 * through reflection. findCreateMethod looks up that method for a given family class.
 * createTypeface puts the family into a one-element array of that class and calls the method
 * statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamilyTypefaceCreator extends TypefaceCompatBase {

  @Override
  public Method findCreateMethod(final Class<?> cFamilyClass) throws NoSuchMethodException {
    // The one-element array is built only to get the array class of cFamilyClass for the parameter
    // list.
    Object params = Array.newInstance(cFamilyClass, 1);
    Class[] modifiers = new Class[]{params.getClass(), String.class, int.class, int.class};
    Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", modifiers);
    m.setAccessible(true);
    return m;
  }

  @Override
  public Typeface createTypeface(final Object family) {
    try {
      Object familyArray = Array.newInstance(fontFamilyClass, 1);
      Array.set(familyArray, 0, family);
      // The receiver is null because the method is static; "sans-serif" is passed as the default
      // family name, and both -1 arguments go through unchanged.
      return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif", -1, -1);
    } catch(IllegalAccessException | InvocationTargetException e) {
      // Reflection failures surface as an unchecked RuntimeException that wraps the cause.
      throw new RuntimeException(e);
    }
  }
}
