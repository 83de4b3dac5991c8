/*
 * Declares asynchronous Retrofit reads for pension and contribution data: retirement status,
 * pension details, account state, credits with their pending fees and payment history, employers,
 * salaries and consolidated periods. Each call targets the caller's unencoded path and delivers
 * its answer through a Callback, most of them as a List. Most calls key on tipIdentificacion and
 * numIdentificacion. Credit details key instead on a credit-number string, and a period's detail
 * keys on its id.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.pensionModels.MAccountState;
import com.branovio.expedienteunico.models.pensionModels.MCompany;
import com.branovio.expedienteunico.models.pensionModels.MConsolidatedPeriod;
import com.branovio.expedienteunico.models.pensionModels.MCredit;
import com.branovio.expedienteunico.models.pensionModels.MCreditPaymentHistory;
import com.branovio.expedienteunico.models.pensionModels.MCreditPendingFees;
import com.branovio.expedienteunico.models.pensionModels.MIsRetired;
import com.branovio.expedienteunico.models.pensionModels.MNotRetiredPension;
import com.branovio.expedienteunico.models.pensionModels.MRetiredPension;
import com.branovio.expedienteunico.models.pensionModels.MSalary;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface PensionService {

    /*HomePension*/

    @GET("/{path}")
    void getIsRetired(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<MIsRetired> callback
    );

    /**
     * Takes the same identity as getIsRetired but decodes a list of MNotRetiredPension.
     * getRetiredPensionInfo below differs only in its element type and the url passed.
     */
    @GET("/{path}")
    void getNotRetiredPensionInfo(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<List<MNotRetiredPension>> callback
    );

    @GET("/{path}")
    void getRetiredPensionInfo(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<List<MRetiredPension>> callback
    );

    /**
     * Decodes a single MAccountState object rather than a list.
     */
    @GET("/{path}")
    void getPaymentsDeductions(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<MAccountState> callback
    );

    /**
     * Only the identification number is sent here; no identification type goes with it.
     */
    @GET("/{path}")
    void getCredits(
            @Path(value = "path", encode = false) String url,
            @Query("numIdentificacion") long num,
            Callback<List<MCredit>> callback
    );

    /**
     * numCredito is a String, so the credit number is passed as text. getCreditPaymentHistory
     * below sends the same query and differs only in the result type.
     */
    @GET("/{path}")
    void getCreditPendingFees(
            @Path(value = "path", encode = false) String url,
            @Query("numCredito") String value,
            Callback<List<MCreditPendingFees>> callback
    );

    @GET("/{path}")
    void getCreditPaymentHistory(
            @Path(value = "path", encode = false) String url,
            @Query("numCredito") String value,
            Callback<List<MCreditPaymentHistory>> callback
    );

    /**
     * The only paged call in this service, and the only one that uses the tipoIdentificacion and
     * numeroIdentificacion spelling and adds a codigoUsuario.
     */
    @GET("/{path}")
    void getCompanyList(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numeroIdentificacion") long num,
            @Query("codigoUsuario") String username,
            @Query("numeroPagina") int pageNum,
            Callback<List<MCompany>> callback
    );

    @GET("/{path}")
    void getSalaryList(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<List<MSalary>> callback
    );

    /**
     * Adds numPatrono to the query of getSalaryList. employerId is a String, and a null value
     * drops that parameter from the URL.
     */
    @GET("/{path}")
    void getEmployerSalaryList(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            @Query("numPatrono") String employerId,
            Callback<List<MSalary>> callback
    );

    /**
     * Lists the periods for an identity. getConsolidatedPeriodDetail then fetches a single period
     * by its int id.
     */
    @GET("/{path}")
    void getConsolidatedPeriods(
            @Path(value = "path", encode = false) String url,
            @Query("tipIdentificacion") int identificationType,
            @Query("numIdentificacion") long num,
            Callback<List<MConsolidatedPeriod>> callback
    );

    /**
     * The detail request keys only on idPeriodo plus the user code, and it decodes one
     * MConsolidatedPeriod rather than a list.
     */
    @GET("/{path}")
    void getConsolidatedPeriodDetail(
            @Path(value = "path", encode = false) String url,
            @Query("idPeriodo") int periodId,
            @Query("codigoUsuario") String username,
            Callback<MConsolidatedPeriod> callback
    );

}
