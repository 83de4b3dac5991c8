/*
 * Dagger component of the list screen on ActivityComponent plus the app and network modules. With
 * no custom builder declared, builder() returns the generated Builder type directly.
 */
package unnamed;

import dagger.Component;

/** Component of the dispatched medicine list; builder() starts the one dagger-compiler generates. */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = {AppModule.class, NetworkModule.class})
public interface DispatchedMedicineListComponent extends DispatchedMedicineListScope {

    static DaggerDispatchedMedicineListComponent.Builder builder() {
        return DaggerDispatchedMedicineListComponent.builder();
    }
}
