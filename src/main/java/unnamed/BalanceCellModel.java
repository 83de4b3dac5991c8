/*
 * Immutable row of five payment texts; its only logic is the search match over those texts.
 */
package unnamed;

import java.util.Locale;

/**
 * Row of a credit payment: balance, amount to pay, due date, paid amount and payment date
 * (CellBinders.bindBalanceCell).
 *
 * @param <M> model behind the row
 */
public class BalanceCellModel<M> extends ListItem<M> {

    /**
     * Passed to ListItem as the row's view type.
     */
    public static final int VIEW_TYPE = 33;

    public final String balance;
    public final String toPay;
    public final String dueDate;
    public final String paid;
    public final String paidDate;

    public BalanceCellModel(String balance, String toPay, String dueDate, String paid, String paidDate, M item) {
        super(VIEW_TYPE, item);
        this.balance = balance;
        this.toPay = toPay;
        this.dueDate = dueDate;
        this.paid = paid;
        this.paidDate = paidDate;
    }

    public String getBalance() {
        return balance;
    }

    public String getToPay() {
        return toPay;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getPaid() {
        return paid;
    }

    public String getPaidDate() {
        return paidDate;
    }

    /** The row stays when any of its texts contains the search text, ignoring case. */
    @Override
    public boolean matches(String filter) {
        // A null or empty filter keeps every row.
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        // Both sides are lower-cased with the default locale. The filter is not trimmed, so a
        // leading space must match too.
        String query = filter.toLowerCase(Locale.getDefault());
        // Null texts are skipped. For example, the filter "Mar" becomes "mar" and matches a due
        // date of "15 MAR".
        for (String text : new String[]{balance, toPay, dueDate, paid, paidDate}) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(query)) {
                return true;
            }
        }
        return false;
    }
}
