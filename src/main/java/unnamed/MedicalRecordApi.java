package unnamed;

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
  @GET("/{path}")
  ApiCall<MAuthorizedPersonListHelper> getAuthorizedPersons(@Path(value = "path", encoded = true) String path, @l42("tipoIdentificacion") int identificationType,
                                                            @l42("numIdentificacion") long identificationNumber);

  @GET("/{path}")
  ApiCall<MAcademicLevelListHelper> getAcademicLevels(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MProvinceListHelper> getProvinces(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MCantonListHelper> getCantons(@Path(value = "path", encoded = true) String path, @l42("codeProvincia") int provinceCode);

  @GET("/{path}")
  ApiCall<MDistrictListHelper> getDistricts(@Path(value = "path", encoded = true) String path, @l42("codeProvincia") int provinceCode, @l42("codeCanton") int cantonCode);

  @GET("/{path}")
  ApiCall<MTownListHelper> getTowns(@Path(value = "path", encoded = true) String path, @l42("codeProvincia") int provinceCode, @l42("codeCanton") int cantonCode, @l42("codeDistrito") int districtCode);

  @GET("/{path}")
  ApiCall<MOccupationListHelper> getOccupations(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MServiceListHelper> getServices(@Path(value = "path", encoded = true) String path, @l42("centroSaludAtencion") int attentionHealthCenter);

  @GET("/{path}")
  ApiCall<MSpecialityListHelper> getSpecialities(@Path(value = "path", encoded = true) String path, @l42("centroSaludAtencion") int attentionHealthCenter, @l42("servicio") int service);

  @GET("/{path}")
  ApiCall<MCivilStatusListHelper> getCivilStatuses(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MCountryListHelper> getCountries(@Path(value = "path", encoded = true) String path, @l42("indEstado") int modes);

  @GET("/{path}")
  ApiCall<MDirectionTypeListHelper> getDirectionTypes(@Path(value = "path", encoded = true) String path);

  @GET("/{path}")
  ApiCall<MHealthCenterListHelper> getHealthCenters(@Path(value = "path", encoded = true) String path, @l42("codeProvincia") int provinceCode, @l42("codeCanton") int cantonCode, @l42("codeDistrito") int districtCode, @l42("codeBarrio") int neighborhoodCode);

  @GET("/{path}")
  ApiCall<MPersonalInformationHelper> getPersonalInformation(@Path(value = "path", encoded = true) String path, @l42("tipoIdentificacion") int identificationType, @l42("numIdentificacion") long identificationNumber);

  @hv1("/{path}")
  ApiCall<ServiceMessageHelper> postPersonalInformation(@Path(value = "path", encoded = true) String path, @Body MPersonalInformationHelper body);

  @hv1("/{path}")
  ApiCall<ServiceMessageHelper> postPersonalInformationUpdate(@Path(value = "path", encoded = true) String path, @Body MPersonalInformationHelper body);

  @hv1("/{path}")
  @Headers("Content-Type: application/json")
  ApiCall<MDigitalDocumentBarcodeHelper> postDigitalDocumentBarcode(@Path(value = "path", encoded = true) String path, @Body MDigitalDocumentParameterHelper body);

  @GET("/{path}")
  ApiCall<MDigitalDocumentHelper> getDigitalDocument(@Path(value = "path", encoded = true) String path, @l42("identificador") String hash);

  @hv1("/{path}")
  ApiCall<ServiceMessageHelper> postDigitalDocumentLog(@Path(value = "path", encoded = true) String path, @Body MDigitalDocumentLogHelper body);

  @GET("/{path}")
  ApiCall<MMenuHelper> getMenu(@Path(value = "path", encoded = true) String path, @l42("tipoUsuario") int closureParameter, @l42("edad") int navigationParameter);
}
