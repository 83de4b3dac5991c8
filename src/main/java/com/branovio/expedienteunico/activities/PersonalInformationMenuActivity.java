package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;

import unnamed.JsonUtils;
import unnamed.SessionStore;

/**
 * Personal information menu of the home screen: opens the personal data editor. Returns
 * RESULT_OK once the editor was visited, so the home menu checks its personal data warning again.
 */
public class PersonalInformationMenuActivity extends Activity {

    public static final int EDIT_PERSONAL_INFORMATION_REQUEST = 401;

    public PersonalInformationMenuActivity() {
        super(R.layout.activity_personal_information_menu, true);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_edit_personal_information).setOnClickListener(this::onEditClicked);
    }

    private void onEditClicked(View view) {
        Intent intent = new Intent(this, EditPersonalInformationActivity.class);
        // The editor shows the current profile's data and refreshes it from the service.
        intent.putExtra("personalInformation", JsonUtils.toJson(SessionStore.getSessionUser().getPerson()));
        intent.putExtra("type", PersonalInformationType.EDITING);
        startActivityForResult(intent, EDIT_PERSONAL_INFORMATION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PERSONAL_INFORMATION_REQUEST) {
            setResult(RESULT_OK);
        }
    }
}
