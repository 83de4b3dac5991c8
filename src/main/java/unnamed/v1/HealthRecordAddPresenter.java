/*
 * Turns the form's texts into one save request. saveRecord parses date and time into a single
 * timestamp, builds the signs for the selected resource type and wraps them in one capture tagged
 * with the session identity and the user origin. It then posts the capture, and the view either
 * leaves the form or shows the error. setResourceType has to be called before saveRecord to save
 * anything but weight. Every view call checks isViewAttached, because the answer can arrive after
 * the screen detached.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.models.MCaptureList;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.services.HealthRecordService;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.ServiceEndpoints;

/**
 * Saves one health record entered in the older form, as one capture: blood pressure is a systolic
 * and a diastolic sign, a body mass index a height (cm) and a weight (kg) sign carrying the
 * computed index, any other type one sign. In unnamed.v1 because unnamed.HealthRecordAddPresenter
 * is the main version's.
 */
public class HealthRecordAddPresenter extends MvpPresenter<HealthRecordAddView> {

    public final HealthRecordService service;
    public final Context context;
    /**
     * Defaults to weight, so a form that never sets a type saves weight signs.
     */
    public ResourceType resourceType = ResourceType.WEIGHT;

    @Inject
    public HealthRecordAddPresenter(HealthRecordService service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * A null type is ignored and the previous type is kept.
     */
    public void setResourceType(ResourceType resourceType) {
        if (resourceType != null) {
            this.resourceType = resourceType;
        }
    }

    /**
     * @param date        day/month/year (d/M/yyyy)
     * @param time        the time label (HH:mm, or hh:mm a on a 12-hour clock)
     * @param value       the first value (dot as decimal separator)
     * @param secondValue the second value (blood pressure, body mass index)
     */
    public void saveRecord(String date, String time, String value, String secondValue, boolean is24Hour) {
        // Never null: parse falls back to the day alone, then to the current moment.
        Date taken = parse(date, time, is24Hour);
        Timestamp timestamp = new Timestamp(taken.getTime());
        List<MVitalSign> signs = new ArrayList<>();
        // The first value is parsed for every type, and a text that is not a number makes
        // parseDouble throw before any request is sent.
        double first = Double.parseDouble(value);
        switch (resourceType) {
            case BLOOD_PRESSURE:
                signs.add(new MVitalSign(ResourceType.SYSTOLIC.getValue(), timestamp, first));
                // Blood pressure also needs secondValue, and both signs carry the same timestamp.
                signs.add(new MVitalSign(ResourceType.DIASTOLIC.getValue(), timestamp, Double.parseDouble(secondValue)));
                break;
            case BODY_MASS_INDEX:
                double weight = Double.parseDouble(secondValue);
                // Height is entered in centimetres, so it is turned into metres: 175 cm gives 1.75
                // m, and with 70 kg the index is 70 / (1.75 * 1.75) ≈ 22.86.
                double meters = first / 100d;
                // A height of zero or less gives an index of 0 instead of a division by zero,
                // which with doubles would give infinity or NaN.
                double index = meters > 0 ? weight / (meters * meters) : 0;
                // Both signs carry the same index; VitalSigns reads BMI records from the weight
                // sign.
                signs.add(new MVitalSign(ResourceType.HEIGHT.getValue(), timestamp, first, index));
                signs.add(new MVitalSign(ResourceType.WEIGHT.getValue(), timestamp, weight, index));
                break;
            default:
                signs.add(new MVitalSign(resourceType.getValue(), timestamp, first));
                break;
        }
        // One capture holds every sign, labelled with the current profile's id number and type and
        // with the user origin code, which HealthRecords later reads to mark the record as
        // user-entered.
        MVitalSignList capture = new MVitalSignList(SessionValues.idNumber(context), SessionValues.idType(context),
                HealthRecords.ORIGIN_USER);
        capture.setVitalSignList(signs);
        MCaptureList body = new MCaptureList();
        List<MVitalSignList> captures = new ArrayList<>();
        captures.add(capture);
        body.setCaptureList(captures);
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The session's user code is sent as the requesting user; when none is stored, an empty
        // string is sent.
        service.saveVitalSignList(ServiceEndpoints.saveVitalSignListUrl(), SessionValues.userCode(context), body,
                new Callback<MVitalSignList>() {
                    @Override
                    public void success(MVitalSignList saved, Response response) {
                        if (isViewAttached()) {
                            getView().onLoadComplete();
                            // onLoadComplete ends the loading state before goBack leaves the form.
                            getView().goBack();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().onLoadComplete();
                            // On failure the form stays open and shows the Retrofit error.
                            getView().showError(error);
                        }
                    }
                });
    }

    /** The moment of the record; now when the texts do not parse. */
    static Date parse(String date, String time, boolean is24Hour) {
        // The time pattern follows the clock setting; in 12-hour mode a time such as "07:30 PM" is
        // read with hh:mm a, and the AM/PM marker must match the default locale's marker texts.
        String pattern = is24Hour ? "d/M/yyyy HH:mm" : "d/M/yyyy hh:mm a";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date + " " + time);
        } catch (ParseException | RuntimeException e) {
            // When date and time together do not parse, only the day is kept, at midnight in the
            // default time zone.
            try {
                return new SimpleDateFormat("d/M/yyyy", Locale.getDefault()).parse(date);
            } catch (ParseException | RuntimeException ignored) {
                // If even the day does not parse, the record is dated now, so the save still goes
                // ahead.
                return new Date();
            }
        }
    }
}
