/*
 * Menu for users not yet retired, with three cards: pension detail, salary due list and employer
 * due list. onCreate wires each card to a method that starts the matching activity with a plain
 * explicit intent. setupViews and injectDependencies are empty, as this screen loads no data
 * itself.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import unnamed.ActivityComponent;

public class NotRetiredMenuActivity extends Activity {

    /**
     * Kept as a field, unlike the other two cards, which only get listeners.
     */
    public CardView myPensionCard;

    public NotRetiredMenuActivity() {
        super(R.layout.activity_not_retired_menu, true);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myPensionCard = findViewById(R.id.layout_select_my_pension);
        myPensionCard.setOnClickListener(this::onMyPensionClick);
        findViewById(R.id.layout_select_salary_due_list).setOnClickListener(this::onSalaryDueClick);
        findViewById(R.id.layout_select_employer_due_list).setOnClickListener(this::onEmployerDueClick);
    }

    private void onMyPensionClick(View view) {
        openMyPension();
    }

    private void onSalaryDueClick(View view) {
        openSalaryDueList();
    }

    private void onEmployerDueClick(View view) {
        openEmployerDueList();
    }

    public final void openMyPension() {
        startActivity(new Intent(this, MyPensionNotRetiredDetailActivity.class));
    }

    public final void openSalaryDueList() {
        startActivity(new Intent(this, SalaryDueListActivity.class));
    }

    public final void openEmployerDueList() {
        startActivity(new Intent(this, EmployerDueListActivity.class));
    }
}
