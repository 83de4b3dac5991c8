package com.branovio.expedienteunico.activities;

import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.CitizenCellModel;
import unnamed.DetailItem;
import unnamed.JsonUtils;
import unnamed.NationalIdDocument;
import unnamed.ValuePair;

/**
 * Read-only detail of a scanned national id, built from the JSON extra that BarcodeReaderActivity
 * sets.
 */
public class CitizenInfoDetailActivity
        extends DetailActivity<NationalIdDocument> {
    public NationalIdDocument citizenDocument;


    public CitizenInfoDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void onPostCreate() {
        //Este método solo existe para sobreescribir la implementación original.
    }

    @Override
    public void onDetailScrolled(View detailSectionHeader, int x, int y) {
        //Este método solo existe para sobreescribir la implementación original.
    }

    @Override
    public void initViews() {
        //Este método solo existe para sobreescribir la implementación original.
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_close;
    }

    @Override
    public void initLifecycleCallback() {
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {

    }

    @Override
    public List<DetailItem> mapToItems(NationalIdDocument citizenData) {

        List<DetailItem> detailItems = new ArrayList<>();

        //se guarda una referencia al documento que se muestra
        citizenDocument = citizenData;

        //Nombre completo
        String fullName = String.format(
                "%s %s %s",
                citizenData.getName(),
                citizenData.getFirstSurname(),
                citizenData.getSecondSurname()
        );
        // The full name joins the name and both surnames with single spaces: "A", "B", "C" gives
        // "A B C". A null part shows up as the text "null".
        detailItems.add(new CitizenCellModel(
                null,
                fullName,
                citizenData.getIdNumber())
        );


        //Fecha de nacimiento
        detailItems.add(
                new ValuePair(
                        getString(R.string.citizen_date_of_birth),
                        citizenData.getBirthDate())
        );

        //Fecha de exp
        detailItems.add(
                new ValuePair(
                        getString(R.string.citizen_expiration_date),
                        citizenData.getExpirationDate() == null ? getString(R.string.not_available) : citizenData.getExpirationDate())
        );

        // Items keep insertion order: citizen cell, birth date, then expiration date, which shows
        // not_available when it is null.
        return detailItems;
    }//buildDetailItems


    @Override
    public void onDataRefreshed() {
        //Este método solo existe para sobreescribir la implementación original.
    }

    @Override
    public NationalIdDocument fetchData() {

        // The key "nationalIdDocument" must match the one that BarcodeReaderActivity.onScanResult
        // writes.
        return JsonUtils.fromJson(
                getIntent().getExtras().getString("nationalIdDocument"),
                NationalIdDocument.class
        );
    }//fetchData
}//CitizenInfoDetailActivity
