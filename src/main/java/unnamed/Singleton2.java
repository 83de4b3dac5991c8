/*
 * Holds the one eagerly created instance, and the private constructor prevents any other.
 */
package unnamed;

public final class Singleton2 {

   public static final Singleton2 instance = new Singleton2();

   private Singleton2() {
   }
}
