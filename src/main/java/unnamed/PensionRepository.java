/*
 * Single entry point for the pension lists. Each load method builds the ApiCall for its
 * ServiceEndpoints URL, and PensionCalls.load runs it and posts the outcome with the method's
 * PensionListKind. Converters turn helper objects into models such as PaymentRecord or
 * RetiredCredit, and presenters subscribed to the bus pick out their own kind. Nothing is returned
 * or cached, so calling a method twice sends two requests and posts two events.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the pension lists of a person or of a credit. Every call is asynchronous; the outcome is
 * posted as PensionListLoaded or PensionListError tagged with the list's kind.
 */
public class PensionRepository {

    public final PensionApi api;
    public final EventBus eventBus;

    @Inject
    public PensionRepository(PensionApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    /** Projected pension of a person who is not retired (a one-entry list). */
    public void loadNotRetiredPension(int idType, long idNumber) {
        // The not-retired answer is parsed as a whole list by ServiceMessageParser rather than
        // entry by entry.
        PensionCalls.load(eventBus, PensionListKind.NOT_RETIRED_PENSION,
                api.getNotRetiredPension(ServiceEndpoints.notRetiredPensionDetailUrl(), idType, idNumber),
                ServiceMessageParser::parseNotRetiredPensionList);
    }

    /** Pension payments with their deductions, newest first as the service sends them. */
    public void loadPayments(int idType, long idNumber) {
        // The answer wraps the movements in one object; its list is mapped to PaymentRecord, and a
        // null list gives an empty PAYMENTS event.
        PensionCalls.load(eventBus, PensionListKind.PAYMENTS,
                api.getPaymentsAndDeductions(ServiceEndpoints.paymentAndDeductionListUrl(), idType, idNumber),
                helper -> PensionCalls.map(helper.getPaymentsDeductionsList(), PaymentRecord::from));
    }

    public void loadSalaries(int idType, long idNumber) {
        PensionCalls.load(eventBus, PensionListKind.SALARIES,
                api.getSalaries(ServiceEndpoints.salaryListUrl(), idType, idNumber),
                helpers -> PensionCalls.map(helpers, SalaryDue::from));
    }

    public void loadEmployerDues(int idType, long idNumber) {
        PensionCalls.load(eventBus, PensionListKind.EMPLOYER_DUES,
                api.getEmployerDues(ServiceEndpoints.employerDueListUrl(), idType, idNumber),
                helpers -> PensionCalls.map(helpers, EmployerDueItem::from));
    }

    /**
     * Credit lookups send only the identification number; the history and pending fees below are
     * keyed by credit number instead.
     */
    public void loadCredits(long idNumber) {
        PensionCalls.load(eventBus, PensionListKind.CREDITS,
                api.getCredits(ServiceEndpoints.creditListUrl(), idNumber),
                helpers -> PensionCalls.map(helpers, RetiredCredit::from));
    }

    public void loadPaymentHistory(String creditNumber) {
        PensionCalls.load(eventBus, PensionListKind.PAYMENT_HISTORY,
                api.getPaymentHistory(ServiceEndpoints.paymentHistoryListUrl(), creditNumber),
                helpers -> PensionCalls.map(helpers, RetiredPaymentHistory::from));
    }

    public void loadPendingFees(String creditNumber) {
        PensionCalls.load(eventBus, PensionListKind.PENDING_FEES,
                api.getPendingFees(ServiceEndpoints.pendingFeeListUrl(), creditNumber),
                helpers -> PensionCalls.map(helpers, RetiredPendingFee::from));
    }
}
