/*
 * Static entry point returning a fresh builder of the Dagger-generated rights validation selection
 * component; the class cannot be instantiated.
 */
package unnamed;

/** Builder of the older rights validation menu's graph (ValidateRightsSelectionComponent). */
public final class ValidateRightsComponentFactory {

    private ValidateRightsComponentFactory() {
    }

    public static DaggerValidateRightsSelectionComponent.Builder builder() {
        return DaggerValidateRightsSelectionComponent.builder();
    }
}
