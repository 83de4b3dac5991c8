/*
 * Retrofit interface in which each method fetches one list for a person with a GET. The path is
 * inserted as given (encoded = true), so it may contain slashes. Identification goes in query
 * parameters, and each method returns an ApiCall of the type the answer is parsed into.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.attentions.MAttentionHelper;
import com.branovio.expedienteunico.utils.helpers.common.MHealthCenterHelper;
import com.branovio.expedienteunico.utils.helpers.diagnostics.MDiagnosticHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MCytologyListHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MLaboratoryTestListHelper;
import com.branovio.expedienteunico.utils.helpers.studies.MMedicalStudyListHelper;
import com.branovio.expedienteunico.utils.helpers.surgeries.MSurgeryHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The patient's record lists that the clinical screens show: laboratory tests, cytologies, medical
 * image studies, surgeries on the waiting list and their hospitals, attentions and diagnostics.
 */
public interface PatientRecordApi {

    /**
     * Answers a single helper object that holds the list. Surgeries, attentions and diagnostics
     * are instead parsed straight into a List.
     */
    @GET("/{path}")
    ApiCall<MLaboratoryTestListHelper> getLaboratoryTests(@Path(value = "path", encoded = true) String path,
                                                         @Query("tipoIdentificacion") int idType,
                                                         @Query("numeroIdentificacion") long idNumber);

    /**
     * idType is the numeric id of the identification type, not an enum; the same holds in the
     * other methods.
     */
    @GET("/{path}")
    ApiCall<MCytologyListHelper> getCytologies(@Path(value = "path", encoded = true) String path,
                                              @Query("tipoIdentificacion") int idType,
                                              @Query("numeroIdentificacion") long idNumber);

    /**
     * Only the identification number is sent; this request carries no identification type.
     */
    @GET("/{path}")
    ApiCall<MMedicalStudyListHelper> getMedicalStudies(@Path(value = "path", encoded = true) String path,
                                                      @Query("numeroIdentificacion") long idNumber);

    /**
     * Parsed as a bare list of surgery helpers rather than a wrapping object.
     */
    @GET("/{path}")
    ApiCall<List<MSurgeryHelper>> getSurgeries(@Path(value = "path", encoded = true) String path,
                                              @Query("tipoIdentificacion") int idType,
                                              @Query("numeroIdentificacion") long idNumber);

    /**
     * Takes only the path; the request carries no person identification.
     */
    @GET("/{path}")
    ApiCall<List<MHealthCenterHelper>> getSurgeryHealthCenters(@Path(value = "path", encoded = true) String path);

    /** attentionType: 7 hospitalization, 4 urgencies, 99 outpatient consultation. */
    @GET("/{path}")
    ApiCall<List<MAttentionHelper>> getAttentions(@Path(value = "path", encoded = true) String path,
                                                 @Query("tipoIdentificacion") int idType,
                                                 @Query("numeroIdentificacion") long idNumber,
                                                 @Query("tipoAtencion") int attentionType);

    /**
     * The only paged call here: each request returns the page named by numeroPagina. It also sends
     * the user's code alongside the identification.
     */
    @GET("/{path}")
    ApiCall<List<MDiagnosticHelper>> getDiagnostics(@Path(value = "path", encoded = true) String path,
                                                   @Query("tipoIdentificacion") int idType,
                                                   @Query("numeroIdentificacion") long idNumber,
                                                   @Query("codigoUsuario") String userCode,
                                                   @Query("numeroPagina") int page);
}
