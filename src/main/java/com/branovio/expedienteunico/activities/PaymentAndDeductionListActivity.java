/*
 * Paged list of the session user's payment and deduction records, opened from the payment detail
 * screen. The presenter from the injected component, kept in lifecycleCallback, loads the records
 * in loadPage. toListItem turns each record into a two-column row, and setupHeader shows a banner
 * text for the list.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DaggerPaymentListComponent;
import unnamed.DualColumnModel;
import unnamed.ListItem;
import unnamed.PaymentListComponent;
import unnamed.PaymentListPresenter;
import unnamed.PaymentListView;
import unnamed.PaymentRecord;
import unnamed.SessionStore;

public class PaymentAndDeductionListActivity extends ListActivity<PaymentRecord> implements PaymentListView {

    public PaymentListComponent screenComponent;

    public PaymentAndDeductionListActivity() {
        super(R.layout.activity_list, R.color.background_gray, R.color.background_gray, true, R.color.personal_data_purple, true, false, true);
    }

    @Override
    public ListItem<PaymentRecord> toListItem(PaymentRecord resource) {
        // Builds the row from the payment and the deductions, each formatted into its label
        // string, and from the record date; the record itself is passed last so the row keeps it.
        return new DualColumnModel<>(String.format(getString(R.string.payment_with_currency_text_label), resource.getPayment()),
                null,
                String.format(getString(R.string.deduction_text_label), resource.getDeductions()),
                resource.getDate(),
                false,
                resource);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void setupHeader() {
        showBanner(getString(R.string.payments_deductions_list_header));
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = DaggerPaymentListComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(PaymentAndDeductionListActivity.this);
    }

    @Override
    public void onItemOpen(PaymentRecord payment) {
    }

    @Override
    public void loadPage(int page) {
        ((PaymentListPresenter) lifecycleCallback).loadPayments(
                SessionStore.getSessionUser().getPersonalInformation().getIdType(),
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
    }
}
