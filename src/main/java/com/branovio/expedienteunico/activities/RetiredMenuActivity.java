/*
 * Menu screen for retired users with three cards: pension detail, payments and deductions, and the
 * credit list. Each card opens its own screen. onCreate binds the cards by view id after the base
 * setup. Each click handler ignores the clicked view and calls the matching open method, which
 * starts the target activity with a plain intent.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class RetiredMenuActivity extends Activity {

    public RetiredMenuActivity() {
        super(R.layout.activity_retired_menu, true);
    }

    public CardView pensionCard;

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only this card is kept in a field; the other two are looked up just to attach their
        // listeners.
        pensionCard = findViewById(R.id.layout_select_my_pension);
        pensionCard.setOnClickListener(this::onMyPensionClick);


        findViewById(R.id.layout_select_payment_and_deduction).setOnClickListener(this::onPaymentAndDeductionClick);
        findViewById(R.id.layout_select_credit_list).setOnClickListener(this::onCreditListClick);
    }

    /**
     * Each handler has the View.OnClickListener shape so it can be passed as a method reference;
     * the view argument is unused.
     */
    private void onMyPensionClick(View view) {
        openMyPension();
    }

    private void onPaymentAndDeductionClick(View view) {
        openPaymentAndDeduction();
    }

    private void onCreditListClick(View view) {
        openCreditList();
    }

    public final void openCreditList() {
        Intent intent = new Intent(RetiredMenuActivity.this, RetiredCreditListActivity.class);
        startActivity(intent);
    }

    public final void openMyPension() {
        Intent intent = new Intent(RetiredMenuActivity.this, MyPensionRetiredDetailActivity.class);
        startActivity(intent);
    }

    public final void openPaymentAndDeduction() {
        Intent intent = new Intent(RetiredMenuActivity.this, PaymentAndDeductionDetailActivity.class);
        startActivity(intent);
    }
}
