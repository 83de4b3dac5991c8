package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.JsonUtils;
import unnamed.Patient;
import unnamed.PersonalInformationMenuComponent;
import unnamed.PersonalInformationMenuInjector;
import unnamed.PersonalInformationMenuPresenter;
import unnamed.PersonalInformationMenuView;
import unnamed.SessionStore;

/**
 * Personal information menu of the home screen: opens the personal data editor, and the pension
 * menu that fits the person (RetiredMenuActivity for someone who already receives a pension,
 * NotRetiredMenuActivity otherwise). Returns RESULT_OK once the editor was visited, so the home
 * menu checks its personal data warning again.
 */
public class PersonalInformationMenuActivity extends Activity implements PersonalInformationMenuView {

    public static final int EDIT_PERSONAL_INFORMATION_REQUEST = 401;

    public PersonalInformationMenuInjector component;

    public PersonalInformationMenuActivity() {
        super(R.layout.activity_personal_information_menu, true);
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = PersonalInformationMenuComponent.builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews() {
        presenter = component.presenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_edit_personal_information).setOnClickListener(this::onEditClicked);
        findViewById(R.id.btn_pension).setOnClickListener(this::onPensionClicked);
    }

    private void onEditClicked(View view) {
        // The editor shows the current profile's data as the service gives it now (onPersonalInformationLoaded).
        ((PersonalInformationMenuPresenter) presenter).loadPersonalInformation(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    /** Asks (once per session) whether the profile receives a pension; the answer opens its menu. */
    private void onPensionClicked(View view) {
        ((PersonalInformationMenuPresenter) presenter).loadRetiredStatus(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }

    private void openEditor(Patient patient) {
        Intent intent = new Intent(this, EditPersonalInformationActivity.class);
        intent.putExtra("personalInformation", JsonUtils.toJson(patient));
        intent.putExtra("type", PersonalInformationType.EDITING);
        startActivityForResult(intent, EDIT_PERSONAL_INFORMATION_REQUEST);
    }

    @Override
    public void onPersonalInformationLoaded(Patient patient, int statusCode) {
        openEditor(patient);
    }

    @Override
    public void onRetiredStatusLoaded(boolean retired) {
        startActivity(new Intent(this, retired ? RetiredMenuActivity.class : NotRetiredMenuActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PERSONAL_INFORMATION_REQUEST) {
            setResult(RESULT_OK);
        }
    }
}
