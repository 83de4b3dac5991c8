/*
 * Fills the subcomponent's providePresenter by calling buildDetail, so a component only has to
 * declare buildDetail.
 */
package unnamed;

/** The risk conditions component: builds the screen's presenter. */
public interface EditRiskConditionsInjector extends EditRiskConditionsSubcomponent {

    EditRiskConditionsPresenter buildDetail();

    @Override
    default EditRiskConditionsPresenter providePresenter() {
        return buildDetail();
    }
}
