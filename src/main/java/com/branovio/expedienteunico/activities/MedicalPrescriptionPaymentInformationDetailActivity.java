/*
 * Shows the details of one prescription payment. initViews takes the payment id from the intent.
 * onDataRefreshed asks the presenter to load that payment's detail. mapToItems turns the
 * PaymentDetail into display rows. There is a delivery section holding the four-line address, then
 * a receipt section with subtotal, IVA and total. The presenter comes from the
 * MedicalPrescriptionComponent built in injectDependencies and is stored by setupViews.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.Constants;
import unnamed.MedicalPrescriptionComponent;
import unnamed.MedicalPrescriptionInjector;
import unnamed.PaymentDetail;
import unnamed.PaymentInformationView;
import unnamed.PaymentPresenter;
import unnamed.SubtitleRowModel;
import unnamed.TitleDescriptionModel;
import unnamed.ValuePair;

public class MedicalPrescriptionPaymentInformationDetailActivity extends
        DetailActivity<PaymentDetail> implements PaymentInformationView {
    public MedicalPrescriptionInjector component;
    public String paymentId;

    public MedicalPrescriptionPaymentInformationDetailActivity() {
        super(R.layout.activity_detail, true);
    }

    @Override
    public void setupViews() {
        // This is the presenter that onDataRefreshed casts to PaymentPresenter, so
        // injectDependencies must have run first.
        lifecycleCallback = component.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        component = MedicalPrescriptionComponent.builder()
                .setAppComponent(activityComponent)
                .setDataModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void initViews() {
        // Must run before onDataRefreshed. Otherwise the presenter is asked for a null id.
        paymentId = getIntent().getExtras().getString(Constants.EXTRA_PAYMENT_ID);
    }

    @Override
    public void onDataRefreshed() {
        // Refresh data
        ((PaymentPresenter) lifecycleCallback).loadPaymentDetail(paymentId);
    }

    @Override
    public List<BaseItem> mapToItems(PaymentDetail data) {
        List<BaseItem> items = new ArrayList<>();
        items.add(new SubtitleRowModel(getString(R.string.delivery_information)));
        // The four address lines are passed in order to the address_full format.
        items.add(new ValuePair(getString(R.string.address_title)
                , String.format(getString(R.string.address_full),
                data.getPayment().getInvoice().getAddressLine1(),
                data.getPayment().getInvoice().getAddressLine2(),
                data.getPayment().getInvoice().getAddressLine3(),
                data.getPayment().getInvoice().getAddressLine4())));
        items.add(new SubtitleRowModel(getString(R.string.receipt)));
        // Each amount is appended after the currency symbol as its plain string form, with no
        // number formatting.
        items.add(new TitleDescriptionModel(getString(R.string.subtotal)
                , getString(R.string.colones_simbol) + data.getPayment().getInvoice().getSubtotal()));
        items.add(new TitleDescriptionModel(getString(R.string.iva)
                , getString(R.string.colones_simbol) + data.getPayment().getInvoice().getIva()));
        items.add(new TitleDescriptionModel(getString(R.string.total_string)
                , getString(R.string.colones_simbol) + data.getPayment().getInvoice().getTotal()));
        return items;
    }

    @Override
    public PaymentDetail fetchData() {
        return null;
    }
}
