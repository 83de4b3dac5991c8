/*
 * Shows the session user's cytology exams as a list and lets the user download one exam's report
 * as a PDF. loadPage asks CytologyListCallback for the exams, and toListItem turns each exam into
 * a searchable cell. onItemOpen builds a download request carrying the exam id and hands it to
 * confirmDownload. The page number passed to loadPage is not sent to the callback.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.Constants;
import unnamed.CytologyExam;
import unnamed.CytologyListCallback;
import unnamed.CytologyListComponent;
import unnamed.CytologyListInjector;
import unnamed.CytologyListView;
import unnamed.DownloadItem;
import unnamed.ListItem;
import unnamed.SearchableItem;
import unnamed.ServiceEndpoints;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;

public class CytologyListActivity
        extends ListActivity<CytologyExam>
        implements CytologyListView
{


    public CytologyListInjector component;
    /**
     * Set each time an exam is opened; the download parameter reads the exam id from this field.
     */
    public CytologyExam selectedExam;


    public CytologyListActivity() {
        // Passes the layout, background and accent colors, and the list options to ListActivity,
        // which defines them.
        super(
                R.layout.activity_list,
                R.color.background_gray,
                R.color.background_gray,
                true,
                R.color.prescriptions_green,
                true,
                false,
                true
        );
    }//CytologyListActivity


    @Override
    public ListItem<CytologyExam> toListItem(CytologyExam exam) {

        // Each cell shows the exam date and description on a light blue background and keeps the
        // exam object as its reference.
        return new SearchableItem<>(
                exam.getDate(),
                R.color.laboratory_tests_light_blue, //Color de fondo
                exam.getDescription(),
                null,
                exam //Referencia al examen
        );

    }//createExamItem



    /*
        *******************************************************************************
                                    EVENTS SECTION
        *******************************************************************************
    */


    //Se llama cuando el usuario selecciona una celda
    @Override
    public void onItemOpen(CytologyExam exam) {

        // Stores the opened exam before the request is built from it.
        selectedExam = exam;

        //mensaje en el dialog de confirmación
        String message = String.format(
                getString(R.string.start_download_cytology_exam_message),
                exam.getDate()
        );

        // Passes the fixed code "CITO" through TextVisibilityHelper.encode, as the certificate
        // screen does with its code. The item then uses the internal JWT source schema and a
        // confirmation message that includes the exam date.
        String encryptedUrl = TextVisibilityHelper.encode(
                "CITO"
        );

        //Crea el item para descargar
        DownloadItem item = new DownloadItem(
                ServiceEndpoints.cytologyStudyReportUrl(), //endpoint
                encryptedUrl,
                "pdf",
                ServicesSourceSchema.INTERNAL_JWT,
                message
        );

        //Aquí se agregan los parámetros que van a la url del API
        item.addParameter(
                Constants.EXAM_ID_PARAM,
                selectedExam.getId()
        );

        //Muestra el dialog de confirmación para el usuario
        confirmDownload(item);
    }//onExamSelected



    /*
        *******************************************************************************
                                   INITALIZATION METHODS SECTION
        *******************************************************************************
    */



    @Override
    public void initLifecycleCallback() {

        // loadPage casts this callback to CytologyListCallback.
        this.lifecycleCallback = this.component.getLifecycleCallback();

    }//initLifecycleCallback

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {

        // Builds the component from the shared activity component and a new AppModule before
        // injecting this activity.
        this.component = CytologyListComponent
                .builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();

        this.component.inject(this);
    }//injectDependencies


    /**
     * Intentionally left empty; no extra views are set up.
     */
    @Override
    public void setupViews2() {

    }


    /**
     * Every call sends only the session user's id type and number.
     */
    @Override
    public void loadPage(int page) {

        ((CytologyListCallback) this.lifecycleCallback).requestCytologyExams(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber()
        );

    }

}//CytologyListActivity
