/*
 * Static entry point to the Dagger-generated DaggerAllergyListComponent builder, so callers need
 * not name the generated class.
 */
package unnamed;

import unnamed.v1.DaggerAllergyListComponent;

/** Builder of the older allergy list's graph (unnamed.v1.AllergyListComponent). */
public final class AllergyListComponentFactory {

    private AllergyListComponentFactory() {
    }

    public static DaggerAllergyListComponent.Builder builder() {
        return DaggerAllergyListComponent.builder();
    }
}
