/*
 * Shows the date, bank and payment and deduction totals of one record passed as fragment
 * arguments, after resetting the host toolbar and setting its title. onViewCreated binds the four
 * text views, reads the four strings under keys taken from string resources, and writes them into
 * the views. The arguments alone drive the screen; it makes no request.
 */
package com.branovio.expedienteunico.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;

public class PaymentsDeductionsHistoryDetailFragment extends Fragment {

    @Bind(R.id.payment_date)
    public TextView paymentDate;
    @Bind(R.id.payment_place)
    public TextView paymentPlace;
    @Bind(R.id.payments)
    public TextView payments;
    @Bind(R.id.deductions)
    public TextView deductions;

    public String movementDate;
    public String bank;
    public String paymentTotal;
    public String deductionTotal;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.payments_deductions_detail_activity_title));
        // Binding must come before any setText, since the view fields are null until then.
        ButterKnife.bind(this, view);
        // getArguments must have been set by the caller; a key absent from the bundle yields null
        // for that field.
        Bundle args = getArguments();
        movementDate = args.getString(getResources().getString(R.string.movement_date_text));
        bank = args.getString(getResources().getString(R.string.bank_text));
        paymentTotal = args.getString(getResources().getString(R.string.payment_total_text));
        deductionTotal = args.getString(getResources().getString(R.string.deduction_total_text));

        paymentDate.setText(movementDate);
        paymentPlace.setText(bank);
        // Each total gets the total_with_simbol string prepended; a total of "250.00" is shown as
        // that string followed directly by 250.00.
        payments.setText(getResources().getString(R.string.total_with_simbol) + paymentTotal);
        deductions.setText(getResources().getString(R.string.total_with_simbol) + deductionTotal);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payments_deductions_history_detail, container, false);

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


}
