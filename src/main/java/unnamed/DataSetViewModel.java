/*
 * Response whose result is a DataResult; getDataSets exposes its Google Fit DataSet list.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public class DataSetViewModel extends ResultResponse<DataResult> {
    public List<DataSet> getDataSets() {
        return ((DataResult)getResult()).getDataSets();
    }
}
