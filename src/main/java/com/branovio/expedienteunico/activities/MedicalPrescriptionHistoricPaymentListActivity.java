/*
 * Lists the user's historic prescription payments. ListActivity asks for data through loadPage,
 * which hands the session identifier to the presenter. Each HistoricPayment that comes back is
 * turned by toListItem into a RateTrackingModel for display. The presenter comes from the
 * component built in injectDependencies and stored by setupViews.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.HistoricPayment;
import unnamed.HistoricPaymentListPresenter;
import unnamed.HistoricPaymentListView;
import unnamed.ListItem;
import unnamed.MedicalPrescriptionHistoricPaymentListComponent;
import unnamed.MedicalPrescriptionHistoricPaymentListComponentFactory;
import unnamed.RateTrackingModel;
import unnamed.SessionStore;

public class MedicalPrescriptionHistoricPaymentListActivity
        extends ListActivity<HistoricPayment> implements HistoricPaymentListView {
    public MedicalPrescriptionHistoricPaymentListComponent component;

    public MedicalPrescriptionHistoricPaymentListActivity() {
        // Both background colors are background_gray and the accent is prescriptions_green. The
        // boolean flags are read by ListActivity.
        super(R.layout.activity_list, R.color.background_gray, R.color.background_gray, false,
                R.color.prescriptions_green, true, false, true);
    }

    @Override
    public ListItem<HistoricPayment> toListItem(HistoricPayment historicPayment) {
        // The amount goes into the rate_label format as its String.valueOf text, and the reference
        // goes into historic_payment_guide. The payment id and the payment itself ride along with
        // the row.
        return new RateTrackingModel(String.format(getString(R.string.rate_label), String.valueOf(historicPayment.getAmount())),
                String.format(getString(R.string.historic_payment_guide), historicPayment.getReference()),
                historicPayment.getPaymentId(), historicPayment);
    }

    @Override
    public void onItemOpen(HistoricPayment item) { }

    @Override
    public void setupViews() {
        // This is the presenter that loadPage casts to HistoricPaymentListPresenter, so
        // injectDependencies must have set component first.
        lifecycleCallback = component.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = MedicalPrescriptionHistoricPaymentListComponentFactory
                .builder()
                .activityComponent(activityComponent)
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews2() { }

    /**
     * Only the person's identification is sent. The page number is not passed, so every call asks for the
     * same list.
     */
    @Override
    public void loadPage(int page) {
        ((HistoricPaymentListPresenter) lifecycleCallback).loadPayments(
                SessionStore.getInstance().getIdentifier());
    }
}
