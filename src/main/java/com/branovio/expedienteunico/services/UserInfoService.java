/*
 * Declares asynchronous Retrofit calls for a person's profile: reading, registering and updating
 * personal information, loading the lookup tables a profile form needs, listing authorized
 * persons, and walking a cascade of location and care choices. Addresses narrow step by step from
 * province to canton, district and town, and each call repeats the codes chosen before it. Health
 * centers need all four location codes, services need a center, and specialties and appointment
 * days need a center plus a service. Every call uses the caller's unencoded path.
 */
package com.branovio.expedienteunico.services;

import com.branovio.expedienteunico.models.MPersonalInformation;
import com.branovio.expedienteunico.models.MServiceList;
import com.branovio.expedienteunico.models.MSpecialityList;
import com.branovio.expedienteunico.models.authorizedInformation.MAuthorizedPersonsList;
import com.branovio.expedienteunico.models.personalInformationModels.MAcademicLevelList;
import com.branovio.expedienteunico.models.personalInformationModels.MCantonList;
import com.branovio.expedienteunico.models.personalInformationModels.MCivilStatusList;
import com.branovio.expedienteunico.models.personalInformationModels.MDirectionTypeList;
import com.branovio.expedienteunico.models.personalInformationModels.MDistrictList;
import com.branovio.expedienteunico.models.personalInformationModels.MHealthCenterList;
import com.branovio.expedienteunico.models.personalInformationModels.MIdentificationTypeList;
import com.branovio.expedienteunico.models.personalInformationModels.MOccupationList;
import com.branovio.expedienteunico.models.personalInformationModels.MPhoneTypeList;
import com.branovio.expedienteunico.models.personalInformationModels.MProvinceList;
import com.branovio.expedienteunico.models.personalInformationModels.MRelationShipTypeList;
import com.branovio.expedienteunico.models.personalInformationModels.MTownList;
import com.branovio.expedienteunico.models.service.MAppointmentDays;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserInfoService {

    /*Informacion Personal*/
    @GET("/{path}")
    void getPersonalInformation(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            Callback<MPersonalInformation> callback);

    /**
     * Registration and update send the same MPersonalInformation body and both return a raw
     * Response. Only the url passed decides which operation the server performs.
     */
    @POST("/{path}")
    void registerPersonalInformation(
            @Path(value = "path", encode = false) String url,
            @Body MPersonalInformation userRequest,
            Callback<Response> callback);

    @POST("/{path}")
    void updatePersonalInformation(
            @Path(value = "path", encode = false) String url,
            @Body MPersonalInformation userRequest,
            Callback<Response> callback);

    /*Tablas de informacion personal*/
    @GET("/{path}")
    void getOccupationList(
            @Path(value = "path", encode = false) String url,
            Callback<MOccupationList> callback);

    /**
     * The lookup tables here send no query parameters, so the same request goes out every time and
     * its answer depends only on the url.
     */
    @GET("/{path}")
    void getCivilStatusList(
            @Path(value = "path", encode = false) String url,
            Callback<MCivilStatusList> callback);

    @GET("/{path}")
    void getIdentificationTypeList(
            @Path(value = "path", encode = false) String url,
            Callback<MIdentificationTypeList> callback);

    @GET("/{path}")
    void getAcademicLevelList(
            @Path(value = "path", encode = false) String url,
            Callback<MAcademicLevelList> callback);

    @GET("/{path}")
    void getPhoneTypeList(
            @Path(value = "path", encode = false) String url,
            Callback<MPhoneTypeList> callback);

    @GET("/{path}")
    void getDirectionTypeList(
            @Path(value = "path", encode = false) String url,
            Callback<MDirectionTypeList> callback);

    @GET("/{path}")
    void getRelationshipTypeList(
            @Path(value = "path", encode = false) String url,
            Callback<MRelationShipTypeList> callback);

    /**
     * Uses numIdentificacion, as this service's getPersonalInformation does, rather than the
     * numeroIdentificacion used by UserService.
     */
    @GET("/{path}")
    void getAuthorizedPersonsList(
            @Path(value = "path", encode = false) String url,
            @Query("tipoIdentificacion") int identificationType,
            @Query("numIdentificacion") long identificationId,
            Callback<MAuthorizedPersonsList> callback);


    // Direcciones
    @GET("/{path}")
    void getProvinceList(
            @Path(value = "path", encode = false) String url,
            Callback<MProvinceList> callback
    );

    /**
     * Cantons are requested for a single province code.
     */
    @GET("/{path}")
    void getCantonList(
            @Path(value = "path", encode = false) String url,
            @Query("codeProvincia") int provinceCode,
            Callback<MCantonList> callback
    );

    /**
     * The province code is sent again alongside the canton code.
     */
    @GET("/{path}")
    void getDistrictList(
            @Path(value = "path", encode = false) String url,
            @Query("codeProvincia") int provinceCode,
            @Query("codeCanton") int cantonCode,
            Callback<MDistrictList> callback
    );

    /**
     * The town lookup carries the full chain of province, canton and district codes.
     */
    @GET("/{path}")
    void getTownList(
            @Path(value = "path", encode = false) String url,
            @Query("codeProvincia") int provinceCode,
            @Query("codeCanton") int cantonCode,
            @Query("codeDistrito") int districtCode,
            Callback<MTownList> callback
    );


    // Centros de salud
    @GET("/{path}")
    void getHealthCenterList(
            @Path(value = "path", encode = false) String url,
            @Query("codeProvincia") int provinceCode,
            @Query("codeCanton") int cantonCode,
            @Query("codeDistrito") int districtCode,
            @Query("codeBarrio") int neighborhoodCode,
            Callback<MHealthCenterList> callback
    );

    /**
     * Services are listed per health center under the name centroSaludAtencion, the same query
     * name AppointmentService uses for the care center.
     */
    @GET("/{path}")
    void getServiceList(
            @Path(value = "path", encode = false) String url,
            @Query("centroSaludAtencion") int healthCenterId,
            Callback<MServiceList> callback
    );

    /**
     * The service id goes out as servicio here, while getAppointmentDays below sends its id as
     * codServicioEspecialidad.
     */
    @GET("/{path}")
    void getSpecialityList(
            @Path(value = "path", encode = false) String url,
            @Query("centroSaludAtencion") int healthCenterId,
            @Query("servicio") int serviceId,
            Callback<MSpecialityList> callback
    );

    /**
     * Sends the center and the service-specialty code and decodes the answer into
     * MAppointmentDays.
     */
    @GET("/{path}")
    void getAppointmentDays(
            @Path(value = "path", encode = false) String url,
            @Query("centroSaludAtencion") int healthCenterId,
            @Query("codServicioEspecialidad") int serviceId,
            Callback<MAppointmentDays> callback
    );
}
