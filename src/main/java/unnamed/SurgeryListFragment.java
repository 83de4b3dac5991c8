/*
 * Shows a fixed list of surgeries passed in as JSON through the "surgeryList" argument. There is
 * no presenter, injection or paging. Tapping a surgery opens its detail screen with a shared
 * transition, and the info menu item shows a dialog whose listener opens the health centre list.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.SurgeryDetailActivity;
import com.branovio.expedienteunico.activities.SurgeryHealthCenterListActivity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SurgeryListFragment extends BaseListFragment<Surgery> {

    public SurgeryListFragment() {
        // Same layout and colours as NotificationListFragment, with the sixth flag false here.
        super(R.layout.fragment_list,
                R.color.surgeries_bg_green,
                R.color.surgeries_bg_green,
                true,
                R.color.surgeries_green,
                false,
                false,
                false);
    }

    //region BaseListFragment Implementation

    @Override
    public void onCreatePresenter() {
        //No-op
    }

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        //No-op
    }

    @Override
    public void initViews() {
        //No-op
    }

    /**
     * Nothing is requested, because the whole list comes from getInitialItems.
     */
    @Override
    public void fetchPage(int page) {
        //No-op
    }

    @Override
    public List<Surgery> getInitialItems() {
        // The anonymous TypeToken subclass keeps the List<Surgery> type argument, so the JSON
        // array is parsed into Surgery objects rather than generic maps.
        Type founderSetType = new TypeToken<List<Surgery>>() {
        }.getType();
        // Requires the "surgeryList" argument, because requireArguments throws when the fragment
        // has no arguments at all.
        return (List<Surgery>) JsonUtils.fromJson(requireArguments().getString("surgeryList"), founderSetType);
    }

    @Override
    public ListItem<Surgery> createViewModel(Surgery surgery) {
        // Each row shows the surgery's name and detail in the green surgeries colour. The passed
        // null is the only other argument.
        return new SearchableItem<>(surgery.getName(), R.color.surgeries_green, surgery.getDetail(), null, surgery);
    }

    @Override
    public void onItemSelected(Surgery surgery) {
        Intent intent = new Intent(requireActivity(), SurgeryDetailActivity.class);
        // The surgery goes to the detail screen as a JSON string under "selectedSurgery".
        intent.putExtra("selectedSurgery", JsonUtils.toJson(surgery));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }
    //endregion

    //region Options Menu

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.info_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item is handled here and reports true. Any other item goes to the superclass,
        // and its answer is returned.
        switch (item.getItemId()) {
            case R.id.info_item:
                DialogUtils.showDialog(R.string.surgery_list_activity_name,
                        getString(R.string.surgery_health_centers_search_title_text),
                        R.string.surgery_health_centers_search_button_text,
                        R.string.cancel,
                        requireActivity(), new DialogClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Whichever dialog button DialogUtils wires to this listener opens
                                // the health centre list.
                                startHealthCenterList();
                            }
                        });
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public final void startHealthCenterList() {
        Intent intent = new Intent(requireActivity(), SurgeryHealthCenterListActivity.class);
        this.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    //endregion

}
