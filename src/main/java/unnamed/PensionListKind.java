/*
 * Tags pension list events; presenters compare it with == to keep only their own list's events.
 */
package unnamed;

/**
 * The pension lists PensionRepository loads; each presenter takes only the events of its own list.
 */
public enum PensionListKind {
    PAYMENTS, SALARIES, EMPLOYER_DUES, CREDITS, PAYMENT_HISTORY, PENDING_FEES, NOT_RETIRED_PENSION, RETIRED_PENSION,
    PAYMENT_DETAIL
}
