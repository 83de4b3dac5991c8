/*
 * Declares the Retrofit endpoints for lookups such as academic levels, provinces down to towns,
 * occupations, services, specialities, civil statuses, countries, direction types and health
 * centers, and also for authorized persons, personal information reads and writes, digital
 * documents and the menu. Every method takes its endpoint as a path string inserted into
 * "/{path}", so the caller chooses the concrete URL; query parameters and bodies supply the rest,
 * and each call returns an ApiCall of the typed helper.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.branovio.expedienteunico.utils.helpers.authorizedInformation.MAuthorizedPersonListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MAcademicLevelListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCantonListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCivilStatusListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MCountryListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDirectionTypeListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MDistrictListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MHealthCenterListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MOccupationListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MProvinceListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MServiceListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MSpecialityListHelper;
import com.branovio.expedienteunico.utils.helpers.common.MTownListHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentBarcodeHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentLogHelper;
import com.branovio.expedienteunico.utils.helpers.digitalDocuments.MDigitalDocumentParameterHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

public interface MedicalRecordApi {
  /**
   * Because the pattern starts with "/", Retrofit resolves it against the base URL's host root.
   * encoded = true inserts path without escaping, so a value such as "a/b" keeps its slash as a
   * separator. The same holds for every method below.
   */
  @GET("/{path}")
  ApiCall<MAuthorizedPersonListHelper> getAuthorizedPersons(@Path(value = "path", encoded = true) String path, @Query("tipoIdentificacion") int identificationType,
                                                            @Query("numIdentificacion") long identificationNumber);

  @GET("/{path}")
  ApiCall<MAcademicLevelListHelper> getAcademicLevels(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MProvinceListHelper> getProvinces(@Path(value = "path", encoded = true) String path);

  /**
   * Location lookups narrow step by step: cantons need a province code, districts add a canton
   * code, and towns add a district code; int parameters cannot be null, so every code is always
   * sent.
   */
  @GET("/{path}")
  ApiCall<MCantonListHelper> getCantons(@Path(value = "path", encoded = true) String path, @Query("codeProvincia") int provinceCode);

  @GET("/{path}")
  ApiCall<MDistrictListHelper> getDistricts(@Path(value = "path", encoded = true) String path, @Query("codeProvincia") int provinceCode, @Query("codeCanton") int cantonCode);

  @GET("/{path}")
  ApiCall<MTownListHelper> getTowns(@Path(value = "path", encoded = true) String path, @Query("codeProvincia") int provinceCode, @Query("codeCanton") int cantonCode, @Query("codeDistrito") int districtCode);

  @GET("/{path}")
  ApiCall<MOccupationListHelper> getOccupations(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MServiceListHelper> getServices(@Path(value = "path", encoded = true) String path, @Query("centroSaludAtencion") int attentionHealthCenter);

  @GET("/{path}")
  ApiCall<MSpecialityListHelper> getSpecialities(@Path(value = "path", encoded = true) String path, @Query("centroSaludAtencion") int attentionHealthCenter, @Query("servicio") int service);

  @GET("/{path}")
  ApiCall<MCivilStatusListHelper> getCivilStatuses(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MCountryListHelper> getCountries(@Path(value = "path", encoded = true) String path, @Query("indEstado") int modes);

  @GET("/{path}")
  ApiCall<MDirectionTypeListHelper> getDirectionTypes(@Path(value = "path", encoded = true) String path);

  /**
   * Health centers take the full location chain plus codeBarrio, as four int query values in the
   * order province, canton, district, neighborhood.
   */
  @GET("/{path}")
  ApiCall<MHealthCenterListHelper> getHealthCenters(@Path(value = "path", encoded = true) String path, @Query("codeProvincia") int provinceCode, @Query("codeCanton") int cantonCode, @Query("codeDistrito") int districtCode, @Query("codeBarrio") int neighborhoodCode);

  /**
   * identificationNumber is a long sent in decimal as numIdentificacion beside tipoIdentificacion,
   * the same pair that getAuthorizedPersons uses.
   */
  @GET("/{path}")
  ApiCall<MPersonalInformationHelper> getPersonalInformation(@Path(value = "path", encoded = true) String path, @Query("tipoIdentificacion") int identificationType, @Query("numIdentificacion") long identificationNumber);

  /**
   * The converter of the Retrofit instance that creates this interface turns the body into the
   * request payload; postPersonalInformationUpdate sends the same body type and differs only in
   * the path passed in.
   */
  @POST("/{path}")
  ApiCall<ServiceMessageHelper> postPersonalInformation(@Path(value = "path", encoded = true) String path, @Body MPersonalInformationHelper body);

  @POST("/{path}")
  ApiCall<ServiceMessageHelper> postPersonalInformationUpdate(@Path(value = "path", encoded = true) String path, @Body MPersonalInformationHelper body);

  /**
   * Only this endpoint declares a fixed Content-Type: application/json header, which Retrofit
   * applies to the request.
   */
  @POST("/{path}")
  @Headers("Content-Type: application/json")
  ApiCall<MDigitalDocumentBarcodeHelper> postDigitalDocumentBarcode(@Path(value = "path", encoded = true) String path, @Body MDigitalDocumentParameterHelper body);

  /**
   * hash is a String, so unlike the primitive queries a null value makes Retrofit leave
   * identificador out of the URL.
   */
  @GET("/{path}")
  ApiCall<MDigitalDocumentHelper> getDigitalDocument(@Path(value = "path", encoded = true) String path, @Query("identificador") String hash);

  @POST("/{path}")
  ApiCall<ServiceMessageHelper> postDigitalDocumentLog(@Path(value = "path", encoded = true) String path, @Body MDigitalDocumentLogHelper body);

  /**
   * The query keys differ from the Java names: closureParameter is sent as tipoUsuario and
   * navigationParameter as edad.
   */
  @GET("/{path}")
  ApiCall<MMenuHelper> getMenu(@Path(value = "path", encoded = true) String path, @Query("tipoUsuario") int closureParameter, @Query("edad") int navigationParameter);
}
