/*
 * Per-tab fragment: newInstance stores the type in the arguments, onCreate reads it back, and each
 * fetchPage call asks the diagnostics service for one page using the session person's id type, id
 * number and user name. Only entries of the tab's type reach showItems. Rows are searchable items
 * in the diagnostics colour with the register date under the name.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.DiagnosticDetailActivity;
import com.branovio.expedienteunico.models.enums.DiagnosticType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.diagnostics.MDiagnosticHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the diagnostic list: the session person's diagnoses of one type (follow-up or new),
 * page by page (diagnosticListUrl). A tap opens DiagnosticDetailActivity with the diagnosis as JSON.
 */
public class DiagnosticPageFragment extends BaseListFragment<DiagnosticItem> {

    /**
     * newInstance and onCreate must use this same key, or the type comes back null.
     */
    public static final String ARG_TYPE = "diagnosticType";

    public DiagnosticType diagnosticType;

    public DiagnosticPageFragment() {
        super(R.layout.fragment_list, R.color.diagnostics_bg_purple, R.color.diagnostics_bg_purple, true,
                R.color.diagnostics_purple, true, true, true);
    }

    /**
     * The type rides in the arguments so it survives the system rebuilding the fragment, which
     * constructor parameters would not.
     */
    public static DiagnosticPageFragment newInstance(DiagnosticType type) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_TYPE, type);
        DiagnosticPageFragment fragment = new DiagnosticPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without newInstance.
        diagnosticType = (DiagnosticType) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public void fetchPage(int page) {
        // Read on every fetch, so each page uses the current session's person and user name.
        Patient person = SessionStore.getSessionUser().getPersonalInformation();
        PatientRecordServices.patientRecordApi(new NetworkModule())
                .getDiagnostics(ServiceEndpoints.diagnosticListUrl(), person.getIdType().getId(), person.getIdNumber(),
                        SessionStore.getSession().getUserName(), page)
                .enqueue(new ApiResultCallback<List<MDiagnosticHelper>>() {
                    @Override
                    public void onSuccess(List<MDiagnosticHelper> body) {
                        List<DiagnosticItem> items = new ArrayList<>();
                        for (Diagnostic diagnostic : ServiceMessageParser.parseDiagnosticList(body)) {
                            // The service sends both types; filtering here means a page can yield
                            // fewer rows than the server sent, even none.
                            if (diagnostic.getType() == diagnosticType) {
                                items.add(DiagnosticItem.from(diagnostic));
                            }
                        }
                        // The response may arrive after the fragment is detached; results for a
                        // screen that is gone are dropped.
                        if (isAdded()) {
                            showItems(items);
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
    public ListItem<DiagnosticItem> createViewModel(DiagnosticItem item) {
        return new SearchableItem<>(item.getName(), R.color.diagnostics_purple, item.getRegisterDate(), null, item);
    }

    @Override
    public void onItemSelected(DiagnosticItem item) {
        Intent intent = new Intent(requireActivity(), DiagnosticDetailActivity.class);
        // DiagnosticDetailActivity reads the diagnosis back from this extra, so the key must match
        // there.
        intent.putExtra("selectedDiagnostic", JsonUtils.toJson(item));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }
}
