package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.database.RMHealthSign;
import com.branovio.expedienteunico.models.database.RMHealthSignType;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the linked user's Google Fit heart rate for the background upload: the access it needs,
 * the history read (one bucket per day) and the conversion of each day's heart rate summary into
 * health signs of the daily heart rate range, a minimum and a maximum.
 */
public class FitnessHelper {

    /** How far back the first read goes. */
    public static final int HISTORY_DAYS = 30;
    /** Detail of the daily range's lowest heart rate. */
    public static final int DETAIL_MINIMUM = 1;
    /** Detail of the daily range's highest heart rate. */
    public static final int DETAIL_MAXIMUM = 2;

    public FitnessHelper() {
    }

    /** Read access to heart rate, the same access the health record screen asks for. */
    public FitnessOptions getFitnessOptions() {
        return FitnessOptions.builder().addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ).build();
    }

    public boolean hasPermissions(Context context) {
        FitnessOptions options = getFitnessOptions();
        return GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, options), options);
    }

    /**
     * Daily aggregates of the data type up to now, from the start of the day of the linked user's
     * newest stored reading (of the resource type, or of any type for ALL), at most HISTORY_DAYS
     * back. The newest day is read again, since it may have grown.
     */
    public DataReadRequest buildReadRequest(ResourceType resourceType, DataType dataType) {
        long now = System.currentTimeMillis();
        long userId = FitnessLinkStore.getLinkedIdNumber();
        Date newest = resourceType == ResourceType.ALL
                ? HealthSignStore.getLastSyncDate(userId)
                : HealthSignStore.getLastSignDate(userId, resourceType);
        long start = now - TimeUnit.DAYS.toMillis(HISTORY_DAYS);
        if (newest != null && newest.getTime() > start && newest.getTime() < now) {
            start = newest.getTime();
        }
        start = startOfDay(start);
        if (start >= now) {
            start = startOfDay(now - TimeUnit.DAYS.toMillis(1));
        }
        return new DataReadRequest.Builder()
                .aggregate(dataType)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start, now, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * The user's signs of a data set: for a heart rate summary, the day's minimum and maximum as
     * daily heart rate range signs registered at the start of that day. Null when the data set
     * holds another kind of data, or the resource type asked for is not the daily range (nor ALL).
     */
    public List<RMHealthSign> toHealthSigns(long userId, DataSet dataSet, ResourceType resourceType) {
        if (dataSet == null || !DataType.AGGREGATE_HEART_RATE_SUMMARY.equals(dataSet.getDataType())) {
            return null;
        }
        if (resourceType != ResourceType.ALL && resourceType != ResourceType.DAILY_RANGE_HEART_RATE) {
            return null;
        }
        List<RMHealthSign> signs = new ArrayList<>();
        for (DataPoint point : dataSet.getDataPoints()) {
            Date day = new Date(startOfDay(point.getStartTime(TimeUnit.MILLISECONDS)));
            signs.add(dailyRangeSign(userId, day, DETAIL_MINIMUM, point.getValue(Field.FIELD_MIN).asFloat()));
            signs.add(dailyRangeSign(userId, day, DETAIL_MAXIMUM, point.getValue(Field.FIELD_MAX).asFloat()));
        }
        return signs;
    }

    static RMHealthSign dailyRangeSign(long userId, Date day, int detailId, double bpm) {
        RMHealthSignType type = new RMHealthSignType();
        type.setId(ResourceType.DAILY_RANGE_HEART_RATE.getValue());
        type.setDetail(ResourceType.DAILY_RANGE_HEART_RATE.name());
        RMHealthSign sign = new RMHealthSign();
        sign.setUserId(userId);
        sign.setRegisterDate(day);
        sign.setDetailId(detailId);
        // Two decimals, the precision the app records.
        sign.setValue(Math.round(bpm * 100) / 100.0);
        sign.setManualRegister(false);
        sign.setSignType(type);
        return sign;
    }

    static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
