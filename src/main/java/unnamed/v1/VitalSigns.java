/*
 * Maps each record type to its sign codes and value, gives names and units to the screens, and
 * loads one period's signs. load asks the server for the type's signs, keeps only the type's
 * primary and secondary codes and passes the list to a Result. HealthRecords.fromSigns then groups
 * them into records using the same primaryCode, secondaryCode and value. These three therefore
 * have to agree with each other and with the codes HealthRecordAddPresenter saves.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.services.HealthRecordService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.ServiceEndpoints;

/**
 * The user's vital signs (health record) for the older health record screens: which sign codes a
 * record type is made of, its unit and name, and loading the signs of a period from the server.
 * Blood pressure is a systolic and a diastolic sign of one capture; the body mass index is read
 * from the weight captures, which carry it.
 */
public final class VitalSigns {

    /**
     * Gets exactly one call per load: either the filtered signs, which may be empty, or the
     * request's error.
     */
    public interface Result {
        void onLoaded(List<MVitalSign> signs);

        void onFailed(Throwable error);
    }

    /**
     * Format of both period dates in the request; load always applies it with the US locale, so
     * the digits do not depend on the device's language.
     */
    public static final String REQUEST_DATE_FORMAT = "dd/MM/yyyy";

    private VitalSigns() {
    }

    /** The sign code that holds the record's (first) value. */
    public static int primaryCode(ResourceType type) {
        // Blood pressure records are keyed on the systolic sign, and BMI records on the weight
        // sign, which carries the index.
        if (type == ResourceType.BLOOD_PRESSURE) {
            return ResourceType.SYSTOLIC.getValue();
        }
        if (type == ResourceType.BODY_MASS_INDEX) {
            return ResourceType.WEIGHT.getValue();
        }
        // Any other type is its own sign code.
        return type.getValue();
    }

    /** The sign code of the second value (blood pressure's diastolic), or -1. */
    public static int secondaryCode(ResourceType type) {
        // Only blood pressure has a second value; -1 marks that there is none, and fromSigns then
        // accepts a record with one value.
        return type == ResourceType.BLOOD_PRESSURE ? ResourceType.DIASTOLIC.getValue() : -1;
    }

    /** The value a sign gives for the record type (the body mass index for BMI records). */
    public static double value(ResourceType type, MVitalSign sign) {
        // For BMI, the index stored on the weight sign is read rather than the weight itself.
        return type == ResourceType.BODY_MASS_INDEX ? sign.getImc() : sign.getData();
    }

    public static String name(Context context, ResourceType type) {
        switch (type) {
            case BLOOD_PRESSURE:
                return context.getString(R.string.blood_pressure_label_text);
            case BODY_TEMPERATURE:
                return context.getString(R.string.body_temperature_label_text);
            case GLYCEMIA:
                return context.getString(R.string.glycemia_label_text);
            case HEIGHT:
                return context.getString(R.string.height_label_text);
            case OXYGEN_SATURATION:
                return context.getString(R.string.oxygen_saturation_label_text);
            case WEIGHT:
                return context.getString(R.string.weight_label_text);
            default:
                // Types without a label here, BODY_MASS_INDEX among them, get an empty name.
                return "";
        }
    }

    public static String unit(Context context, ResourceType type) {
        switch (type) {
            case WEIGHT:
                return context.getString(R.string.kilograms);
            case HEIGHT:
            case WAIST_CIRCUMFERENCE:
                return context.getString(R.string.centimeters);
            case BODY_TEMPERATURE:
                return context.getString(R.string.body_temperature_unit);
            case GLYCEMIA:
                return context.getString(R.string.glycemia_unit);
            case REST_HEART_FRECUENCY:
            case AVERAGE_HEART_RATE_WALKING:
            case FREQUENCY_CARDIAC_TRAINING:
            case DAILY_RANGE_HEART_RATE:
                // The four heart rate types share the beats-per-minute text.
                return context.getString(R.string.resting_heart_rate_label_bpm);
            case HEART_RATE_VARIABILITY:
                return context.getString(R.string.miliseconds);
            case BODY_FAT_PERCENTAGE:
            case OXYGEN_SATURATION:
                return "%";
            case BLOOD_PRESSURE:
                return "mmHg";
            default:
                // Types not listed, BODY_MASS_INDEX among them, have no unit.
                return "";
        }
    }

    /** A value as the screens show it: whole numbers without decimals. */
    public static String format(double value) {
        // Whole values lose their decimals: 70.0 gives "70", while 70.25 gives "70.3", with a dot
        // in every locale.
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    /** The signs of the record type taken between the two dates (both included). */
    public static void load(HealthRecordService service, Context context, ResourceType type, Date from, Date to,
                            final Result result) {
        // A new formatter is made on each call, because SimpleDateFormat keeps mutable state.
        SimpleDateFormat format = new SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.US);
        // ALL sends no type code and keeps every sign in the answer; any other type is filtered
        // below.
        Integer code = type == ResourceType.ALL ? null : primaryCode(type);
        final int primary = primaryCode(type);
        final int secondary = secondaryCode(type);
        // Blood pressure also sends no code, because its two signs have different codes; the
        // systolic and diastolic signs are picked out of the full answer instead.
        service.getVitalSignList(ServiceEndpoints.vitalSignListUrl(), SessionValues.idType(context),
                SessionValues.idNumber(context), type == ResourceType.BLOOD_PRESSURE ? null : code,
                format.format(from), format.format(to), new Callback<MVitalSignList>() {
                    @Override
                    public void success(MVitalSignList list, Response response) {
                        List<MVitalSign> signs = new ArrayList<>();
                        if (list != null && list.getVitalSignList() != null) {
                            for (MVitalSign sign : list.getVitalSignList()) {
                                // Keeps the signs of the type's primary or secondary code; for
                                // blood pressure these are the systolic and diastolic signs out of
                                // all the period's signs.
                                if (code == null || sign.getCodSignoVital() == primary
                                        || sign.getCodSignoVital() == secondary) {
                                    signs.add(sign);
                                }
                            }
                        }
                        // Called even when the answer holds no list, with an empty list.
                        result.onLoaded(signs);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The Retrofit error is passed on unchanged.
                        result.onFailed(error);
                    }
                });
    }
}
