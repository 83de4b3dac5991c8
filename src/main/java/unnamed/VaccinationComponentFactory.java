/*
 * Static entry point that returns a fresh builder of the Dagger-generated vaccination list
 * component; the class itself cannot be instantiated.
 */
package unnamed;

/** Builder of the older vaccinations list's graph (VaccinationListComponent). */
public final class VaccinationComponentFactory {

    private VaccinationComponentFactory() {
    }

    public static DaggerVaccinationListComponent.Builder builder() {
        return DaggerVaccinationListComponent.builder();
    }
}
