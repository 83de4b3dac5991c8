/*
 * Retrofit interface for two GET calls whose whole path comes from the caller. The encoded path
 * parameter lets a value containing slashes pass without percent-escaping. Each call returns an
 * ApiCall of raw helper objects, which DispatchedMedicineDetailModel parses into domain objects.
 * Query values are sent in their string form: dates must therefore arrive already formatted, and a
 * double quantity of 2 goes out as "2.0".
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineDetailHelper;
import com.branovio.expedienteunico.utils.helpers.medicines.MDispatchedMedicineHelper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Pharmacy services of the medicines already dispatched to the patient: one page of the list and
 * the detail of one dispatch. path is the full ServiceEndpoints URL of the call.
 */
public interface DispatchedMedicineModel {

    /**
     * Paging is by the numeroPagina value. The id type goes as its int id and the id number as a
     * long.
     */
    @GET("/{path}")
    ApiCall<List<MDispatchedMedicineHelper>> getDispatchedMedicines(@Path(value = "path", encoded = true) String path,
                                                                    @Query("tipoIdentificacion") int idType,
                                                                    @Query("numeroIdentificacion") long idNumber,
                                                                    @Query("numeroPagina") int page);

    /** The dispatch is named by the fields of its list item, under the keys the list gave them. */
    @GET("/{path}")
    ApiCall<List<MDispatchedMedicineDetailHelper>> getDispatchedMedicineDetail(@Path(value = "path", encoded = true) String path,
                                                                               @Query("tipoIdentificacion") int idType,
                                                                               @Query("numeroIdentificacion") long idNumber,
                                                                               @Query("conSolicitudAtencion") long attentionConsecutive,
                                                                               @Query("canProducto") double quantity,
                                                                               @Query("numProducto") int productNumber,
                                                                               @Query("fecCupon") String couponDate,
                                                                               @Query("fecReceta") String prescriptionDate,
                                                                               @Query("tipReceta") String prescriptionType,
                                                                               @Query("codCentroSalud") int healthCenterCode);
}
