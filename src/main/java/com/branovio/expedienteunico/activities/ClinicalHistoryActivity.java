/*
 * Requests a clinical history code for the session user, then swaps the screen from its generate
 * button to the returned code and its instructions. The button sends the user's id type, id number
 * and session token to ClinicalHistoryCallback. The callback answers through showInstructions,
 * which hides the progress dialog, the title and the button. The instructions text comes from a
 * session configuration parameter, not from the callback's result.
 */
package com.branovio.expedienteunico.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.ClinicalHistoryCallback;
import unnamed.ClinicalHistoryComponent;
import unnamed.ClinicalHistoryInjector;
import unnamed.ClinicalHistoryView;
import unnamed.ConfigParameter;
import unnamed.SessionStore;
import unnamed.StringHolder;

public class ClinicalHistoryActivity extends Activity
        implements ClinicalHistoryView{


    /**
     * The title and button are shown first; the code title, code and instructions views are shown
     * only by showInstructions.
     */
    public TextView titleView, codeTitleView, codeView, instructionsView;
    public Button generateButton;

    /**
     * Set in injectDependencies; initLifecycleCallback reads the callback from it.
     */
    public ClinicalHistoryInjector component;


    public ClinicalHistoryActivity() {
        super(R.layout.activity_clinical_history, true);
    }//ClinicalHistoryActivity



    /*
        *******************************************************************************
                                           EVENTS SECTION
        *******************************************************************************
     */


    private void onGenerateClicked(View view) {
        requestClinicalHistory();
    }//onGenerateClicked



    /*
        *******************************************************************************
                                    OVERRIDE METHODS SECTION
        *******************************************************************************
    */



    //Muestra el código generado con sus instrucciones
    @Override
    public void showInstructions(StringHolder mnemonics) {
        // The instructions text is the first value of this session parameter; without one the
        // instructions stay empty.
        ConfigParameter instructionsHeader = SessionStore.getParameter("instruccionesValidacionHistoriaClinica");

        // Hides the progress dialog before the views change.
        hideProgressDialog();

        // After this switch the generate button is gone, so this screen instance cannot request a
        // second code.
        codeTitleView.setVisibility(View.VISIBLE);
        codeView.setVisibility(View.VISIBLE);
        instructionsView.setVisibility(View.VISIBLE);
        generateButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);

        // Shows the code value received from the callback.
        codeView.setText(mnemonics.getValue());
        if (!instructionsHeader.getValues().isEmpty())
            instructionsView.setText(instructionsHeader.getValues().get(0).getValue());
    }//showInstructions



    /*
        *******************************************************************************
                                       PRIVATE METHODS SECTION
        *******************************************************************************
    */



    //Solicita el código de la historia clínica
    public final void requestClinicalHistory() {
        ((ClinicalHistoryCallback) lifecycleCallback).generateCode(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSession().getToken()
        );
    }//requestClinicalHistory


    /*
        *******************************************************************************
                                      INIT METHODS SECTION
        *******************************************************************************
    */




    @Override
    public void initLifecycleCallback() {
        // requestClinicalHistory casts this callback to ClinicalHistoryCallback, so the component
        // must provide that type.
        this.lifecycleCallback = this.component.getLifecycleCallback();
    }//initLifecycleCallback



    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // Builds the component from the shared activity component and a new AppModule, then
        // injects this activity.
        this.component = ClinicalHistoryComponent
                .builder().activityComponent(activityComponent).appModule(new AppModule()).build();

        this.component.inject(this);
    }//injectDependencies



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must be looked up here before showInstructions runs, because it uses all of
        // them.
        titleView = findViewById(R.id.textViewTitle);
        generateButton = findViewById(R.id.buttonGenerateCode);
        codeTitleView = findViewById(R.id.textViewCodeTitle);
        codeView = findViewById(R.id.textViewCode);
        instructionsView = findViewById(R.id.textViewInstructions);

        // The generate button is the only user action on this screen.
        generateButton.setOnClickListener(this::onGenerateClicked);

    }//onCreate
}//ClinicalHistoryActivity
