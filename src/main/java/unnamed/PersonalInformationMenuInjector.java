/*
 * Contract the menu's component fulfils: member injection of PersonalInformationMenuActivity and a
 * way to obtain its presenter.
 */
package unnamed;

import com.branovio.expedienteunico.activities.PersonalInformationMenuActivity;

/**
 * What the personal data menu takes from its component (PersonalInformationMenuComponent).
 */
public interface PersonalInformationMenuInjector {

    void inject(PersonalInformationMenuActivity activity);

    PersonalInformationMenuPresenter presenter();
}
