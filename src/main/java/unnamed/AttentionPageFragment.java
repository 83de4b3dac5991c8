/*
 * Lists the session person's attentions of one type. onCreate reads the type from the arguments
 * that newInstance set. fetchPage requests that type and turns the reply into items, wrapping
 * outpatient ones in OutpatientAttention. createViewModel builds each row, and onItemSelected
 * opens the detail screen. Both reply callbacks check isAdded, because a reply can arrive after
 * the fragment has left its activity.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.AttentionDetailActivity;
import com.branovio.expedienteunico.models.enums.AttentionType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.attentions.MAttentionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the attention list: the session person's attentions of one type
 * (attentionListUrl). A tap opens AttentionDetailActivity with the type and the attention as JSON.
 */
public class AttentionPageFragment extends BaseListFragment<Attention> {

    public static final String ARG_TYPE = "type";

    /**
     * Null until onCreate runs; fetchPage and onItemSelected rely on it being set.
     */
    public AttentionType attentionType;

    public AttentionPageFragment() {
        super(R.layout.fragment_list, R.color.laboratory_tests_bg_light_blue, R.color.laboratory_tests_bg_light_blue,
                true, R.color.laboratory_tests_light_blue, true, false, true);
    }

    public static AttentionPageFragment newInstance(AttentionType type) {
        Bundle arguments = new Bundle();
        // The type rides in the arguments bundle so it survives the fragment being recreated
        // through the no-argument constructor.
        arguments.putSerializable(ARG_TYPE, type);
        AttentionPageFragment fragment = new AttentionPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so this fragment must be created
        // through newInstance.
        attentionType = (AttentionType) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public void fetchPage(int page) {
        // Assumes a logged session user; the person's id type and number decide whose attentions
        // are fetched.
        Patient person = SessionStore.getSessionUser().getPersonalInformation();
        PatientRecordServices.patientRecordApi(new NetworkModule())
                .getAttentions(ServiceEndpoints.attentionListUrl(), person.getIdType().getId(), person.getIdNumber(),
                        attentionType.getId())
                .enqueue(new ApiResultCallback<List<MAttentionHelper>>() {
                    @Override
                    public void onSuccess(List<MAttentionHelper> body) {
                        List<Attention> attentions = new ArrayList<>();
                        for (Attention attention : ServiceMessageParser.parseAttentionList(body, attentionType.getId())) {
                            // Only outpatient attentions are converted; every other type stays as
                            // the parser returned it.
                            attentions.add(attentionType == AttentionType.OUTPATIENT_CONSULTATION
                                    ? OutpatientAttention.from(attention) : attention);
                        }
                        // A reply that arrives after the fragment was removed is dropped instead
                        // of being shown on a detached fragment.
                        if (isAdded()) {
                            showItems(attentions);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (isAdded()) {
                            showError(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public ListItem<Attention> createViewModel(Attention attention) {
        // A missing health center gives a null first value instead of a NullPointerException.
        String center = attention.getHealthCenter() != null ? attention.getHealthCenter().getDescription() : null;
        return new SearchableItem<>(center, R.color.laboratory_tests_light_blue, attention.getDateIn(), null,
                attention);
    }

    @Override
    public void onItemSelected(Attention attention) {
        Intent intent = new Intent(requireActivity(), AttentionDetailActivity.class);
        intent.putExtra("type", attentionType);
        // The detail screen receives the type as a Serializable extra and the attention as JSON,
        // under these exact keys.
        intent.putExtra("selectedAttention", JsonUtils.toJson(attention));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }
}
