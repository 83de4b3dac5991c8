package unnamed;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;
import com.branovio.expedienteunico.models.personalInformationModels.SelectableType;

/** The older option selector (personal data tables, address levels, appointment service/specialty/day). */
public interface SelectTypeListView extends LceView<MPersonalInformationSelectableList> {

    /** The options of the current type. */
    void setItems(MPersonalInformationSelectableList options);

    /** The selector moved on to the next type of an address (province, canton, ...). */
    void onTypeSelected(SelectableType selectedType);

    /** The options cannot be shown; the screen closes when the message is dismissed. */
    void showErrorMessage(String message);
}
