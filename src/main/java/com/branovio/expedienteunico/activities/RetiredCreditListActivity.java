/*
 * Lists the session user's retired-person credits and opens a chosen one in
 * RetiredCreditDetailActivity. The Dagger-built component supplies the presenter that setupViews
 * stores as lifecycleCallback, and loadPage calls it with the user's id number. Each credit
 * becomes a two-column row of operation number, balance, fee and amount. Opening a row passes that
 * credit to the detail screen as JSON.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;

import unnamed.AppModule;
import unnamed.RetiredCreditListComponent;
import unnamed.JsonUtils;
import unnamed.RetiredCreditListPresenter;
import unnamed.RetiredCredit;
import unnamed.RetiredCreditListView;
import unnamed.SessionStore;
import unnamed.DaggerRetiredCreditListComponent;
import unnamed.ListItem;
import unnamed.ActivityComponent;
import unnamed.DualColumnModel;
import unnamed.Constants;

public class RetiredCreditListActivity extends ListActivity<RetiredCredit> implements RetiredCreditListView {

    public RetiredCreditListComponent screenComponent;

    public RetiredCreditListActivity() {
        super(
                R.layout.activity_list,
                R.color.background_gray,
                R.color.background_gray,
                true,
                R.color.personal_data_purple,
                true,
                false,
                true
        );
    }

    @Override
    public void setupViews() {
        // loadPage casts lifecycleCallback back to RetiredCreditListPresenter, so the object
        // stored here has to be of that type.
        this.lifecycleCallback = screenComponent.getPresenter();
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        // Must run before setupViews, since that method reads screenComponent to get the
        // presenter.
        screenComponent = DaggerRetiredCreditListComponent.builder().activityComponent(component).appModule(new AppModule()).build();
        screenComponent.injectMembers(this);
    }

    @Override
    public void setupViews2() {

    }

    /**
     * The page argument is not forwarded; the presenter is given only the id number, so every call
     * asks for the same credit list.
     */
    @Override
    public void loadPage(int page) {
        ((RetiredCreditListPresenter) lifecycleCallback).loadData(
                SessionStore.getSessionUser().getPersonalInformation().getIdNumber()
        );
    }

    @Override
    public ListItem<RetiredCredit> toListItem(RetiredCredit credit) {
        return new DualColumnModel<>(
                String.format(getString(R.string.credit_text_label), credit.getOperationNumber()),
                String.format(getString(R.string.balance_text_label), (credit.getRemainingAmount() == null ? Constants.DEFAULT_AMOUNT : credit.getRemainingAmount())),
                String.format(getString(R.string.rate_text_label), credit.getFee()),
                String.format(getString(R.string.amount_text_label), credit.getAmount()),
                credit
        );
    }

    @Override
    public void onItemOpen(RetiredCredit credit) {
        Intent intent = new Intent(this, RetiredCreditDetailActivity.class);
        // Serialised under selectedCredit, the key that RetiredCreditDetailActivity.fetchData
        // reads and parses back into a RetiredCredit.
        intent.putExtra("selectedCredit", JsonUtils.toJson(credit));
        startActivity(intent);
    }


}
