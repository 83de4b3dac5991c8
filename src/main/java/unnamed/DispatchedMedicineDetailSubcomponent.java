/*
 * Maps the scope's getPresenter onto presenter(), so an implementation only provides presenter()
 * and both names give its result.
 */
package unnamed;

/** The component type that DispatchedMedicineDetailComponent implements. */
public interface DispatchedMedicineDetailSubcomponent extends DispatchedMedicineDetailScope {

    DispatchedMedicineDetailPresenter presenter();

    @Override
    default DispatchedMedicineDetailPresenter getPresenter() {
        return presenter();
    }
}
