/*
 * Keeps the records of one health sign type for the older list screen and turns them into rows.
 * getRecords loads the latest six-month period and replaces what was held. getMoreRecords appends
 * the period before loadedFrom until an empty answer clears moreAvailable. Every change to the
 * records, the selection or the mode goes through buildRows, which swaps in a new recordList. Row
 * positions are offset by one for the title row.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.models.MHealthRegister;
import com.branovio.expedienteunico.models.MVitalSign;
import com.branovio.expedienteunico.models.MVitalSignList;
import com.branovio.expedienteunico.models.cellTypes.CheckCell;
import com.branovio.expedienteunico.models.cellTypes.HeaderCell;
import com.branovio.expedienteunico.models.cellTypes.NonEditingRecordCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.ResourceType;
import com.branovio.expedienteunico.services.HealthRecordService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.HealthRecords;
import unnamed.v1.MvpPresenter;
import unnamed.v1.SessionValues;
import unnamed.v1.VitalSigns;

/**
 * The records of one health sign type for the older record list: loaded by periods of
 * PERIOD_MONTHS months (the latest first, older ones on getMoreRecords), shown as a title row and
 * one row per record; in edit mode the rows can be selected and the selected records deleted.
 */
public class HealthRecordDataManager extends MvpPresenter<HealthRecordView> {

    public static final int PERIOD_MONTHS = 6;

    public final HealthRecordService service;
    public final Context context;
    public ResourceType resourceType = ResourceType.WEIGHT;
    /**
     * Periods in load order, latest first; row i+1 shows records.get(i).
     */
    public final List<MHealthRegister> records = new ArrayList<>();
    /**
     * Ids of the records marked in edit mode. They are kept by id, so they survive rebuilds and
     * reloads; getRecords in normal mode and deleteSelected clear them.
     */
    public final Set<Long> selected = new HashSet<>();
    public List<cellTypes> recordList = new ArrayList<>();
    public boolean normalMode = true;
    /** Start of the oldest period asked for. */
    public Date loadedFrom;
    /**
     * Cleared when an older period comes back empty; only a fresh getRecords load sets it again.
     */
    public boolean moreAvailable = true;

    @Inject
    public HealthRecordDataManager(HealthRecordService service, Context context) {
        this.service = service;
        this.context = context;
        // Building rows here means getRecordList holds the title row even before the first load.
        buildRows();
    }

    public void setResourceType(ResourceType resourceType) {
        // A null type keeps the current one. Rows are rebuilt either way, so the title and unit
        // follow the type.
        if (resourceType != null) {
            this.resourceType = resourceType;
        }
        buildRows();
    }

    public String getTitle() {
        return VitalSigns.name(context, resourceType);
    }

    /**
     * Shows the loaded records at once (normal rows, or selectable rows when normalMode is false)
     * and loads the latest period again; the rows follow when it arrives.
     */
    public void getRecords(boolean normalMode) {
        this.normalMode = normalMode;
        if (normalMode) {
            // Leaving edit mode drops the selection.
            selected.clear();
        }
        // Rows are rebuilt before the request, so a mode change shows at once with the records
        // already held.
        buildRows();
        Date to = new Date();
        // Example: called at 10:00 on 31 August, from is 10:00 on 28 February (29 in a leap year),
        // because Calendar clamps the day to the shorter month.
        Date from = monthsBefore(to, PERIOD_MONTHS);
        load(from, to, true);
    }

    /** The period before the oldest one loaded. */
    public void getMoreRecords(boolean normalMode) {
        this.normalMode = normalMode;
        // With nothing loaded yet, or after an empty older period, only the rows are rebuilt, so a
        // mode change still shows.
        if (!moreAvailable || loadedFrom == null) {
            buildRows();
            return;
        }
        // Ending one millisecond before loadedFrom keeps a reading at exactly that instant from
        // being loaded twice. Example: a loadedFrom of 1 March 00:00 asks for 1 September of the
        // previous year 00:00 up to the last day of February 23:59:59.999.
        Date to = new Date(loadedFrom.getTime() - 1);
        load(monthsBefore(loadedFrom, PERIOD_MONTHS), to, false);
    }

    /**
     * Shared by both loading paths; replace tells whether the answer starts a new list or is
     * appended as an older period.
     */
    private void load(final Date from, Date to, final boolean replace) {
        VitalSigns.load(service, context, resourceType, from, to, new VitalSigns.Result() {
            @Override
            public void onLoaded(List<MVitalSign> signs) {
                List<MHealthRegister> loaded = HealthRecords.fromSigns(signs, resourceType,
                        VitalSigns.unit(context, resourceType));
                // A fresh load resets the list and the end-of-history flag. An appended period
                // that comes back empty marks the end, so getMoreRecords stops asking.
                if (replace) {
                    records.clear();
                    moreAvailable = true;
                } else if (loaded.isEmpty()) {
                    moreAvailable = false;
                }
                records.addAll(loaded);
                // loadedFrom moves back even when the period was empty, so it always marks the
                // start of the oldest period asked for.
                loadedFrom = from;
                buildRows();
                // The state is updated even without an attached view.
                if (isViewAttached()) {
                    getView().onRecordsLoaded(getRecordList());
                    getView().showContent();
                }
            }

            @Override
            public void onFailed(Throwable error) {
                if (isViewAttached()) {
                    getView().showError(error);
                }
            }
        });
    }

    /**
     * Subtracts calendar months in the default time zone, not a fixed number of days.
     */
    static Date monthsBefore(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTime();
    }

    /**
     * Builds a new list each time and replaces recordList, so a list handed out earlier is never
     * changed afterwards.
     */
    private void buildRows() {
        List<cellTypes> rows = new ArrayList<>();
        // The title stays empty until there is at least one record; the unit is shown in every
        // case.
        rows.add(new HeaderCell(records.isEmpty() ? "" : getTitle(), VitalSigns.unit(context, resourceType)));
        for (MHealthRegister record : records) {
            String value = HealthRecords.valueText(record) + " " + record.getUnit();
            String date = DateUtils.formatDateTime12hUpper(record.getDate());
            if (normalMode) {
                rows.add(new NonEditingRecordCell(value, date));
            } else {
                rows.add(new CheckCell(value, date, selected.contains(record.getId())));
            }
        }
        recordList = rows;
    }

    /** The rows: a title row (empty title when there is no record), then one row per record. */
    public List<cellTypes> getRecordList() {
        return recordList;
    }

    /** The record of a row (row 0 is the title row). */
    public MHealthRegister getRecord(int position) {
        // Position must run from 1 to records.size(). Position 0, the title row, gives index -1,
        // and the list throws.
        return records.get(position - 1);
    }

    public boolean isEmpty() {
        return records.isEmpty();
    }

    public void toggleSelection(int position) {
        // The title row and positions past the last record are ignored.
        if (position < 1 || position > records.size()) {
            return;
        }
        long id = records.get(position - 1).getId();
        // remove returns false when the id was not selected, and the id is then added, so one call
        // toggles the mark.
        if (!selected.remove(id)) {
            selected.add(id);
        }
        buildRows();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** Deletes the selected records on the server; the list is loaded again when all answered. */
    public void deleteSelected() {
        // The ids are copied before the selection is cleared, so the requests use a fixed set even
        // if rows are toggled meanwhile.
        final List<Long> ids = new ArrayList<>(selected);
        selected.clear();
        if (ids.isEmpty()) {
            return;
        }
        // A one-element array lets the callbacks count down a shared total while capturing only an
        // effectively final local. Example: three ids start it at 3, and the reload runs once, on
        // the third answer.
        final int[] pending = {ids.size()};
        for (long id : ids) {
            MVitalSignList body = new MVitalSignList(id, SessionValues.idNumber(context), SessionValues.idType(context),
                    HealthRecords.ORIGIN_USER);
            service.inactivateVitalSign(ServiceEndpoints.inactivateVitalSignListUrl(), SessionValues.idType(context),
                    SessionValues.idNumber(context), SessionValues.userCode(context), body, new Callback<Response>() {
                        @Override
                        public void success(Response answer, Response response) {
                            done();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed call still counts as answered, so the reload happens even
                            // when some deletions fail; each failure shows its own error.
                            if (isViewAttached()) {
                                getView().showError(error);
                            }
                            done();
                        }

                        private void done() {
                            pending[0]--;
                            if (pending[0] == 0) {
                                // getRecords replaces all held records with the latest period, so
                                // any older periods loaded before must be fetched again with
                                // getMoreRecords.
                                getRecords(normalMode);
                            }
                        }
                    });
        }
    }
}
