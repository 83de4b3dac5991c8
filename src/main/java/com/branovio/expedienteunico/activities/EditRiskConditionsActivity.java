/*
 * Lets the user edit a person's risk conditions and medical opinions, then sends only what
 * changed. Loading runs in two steps. onRiskConditionsLoaded keeps the full catalog of conditions
 * and asks the presenter for the person's stored data. onDataLoaded then marks the stored
 * conditions as selected in that catalog and copies the stored opinions into an editable list. The
 * checkbox rows and the removable rows are rebuilt from those lists after every edit. On save or
 * back press, diffRiskConditions and diffMedicalOpinions compare the edited lists with the stored
 * snapshots, and only the ADD and REMOVE entries they return are sent to the presenter.
 */
package com.branovio.expedienteunico.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppModule;
import unnamed.CheckboxCellModel;
import unnamed.Constants;
import unnamed.DialogUtils;
import unnamed.EditRiskConditionsComponent;
import unnamed.EditRiskConditionsPresenter;
import unnamed.EditRiskConditionsSubcomponent;
import unnamed.EditRiskConditionsView;
import unnamed.ActivityComponent;
import unnamed.ItemClickListener;
import unnamed.ListItem;
import unnamed.LoadingStateHelper;
import unnamed.MedicalOpinion;
import unnamed.RemovableCellModel;
import unnamed.RiskCondition;
import unnamed.RiskConditionsData;
import unnamed.SelectableListAdapter;
import unnamed.SessionStore;

public class EditRiskConditionsActivity extends Activity implements EditRiskConditionsView, ItemClickListener {
    public EditRiskConditionsSubcomponent screenComponent;

    public RecyclerView riskConditionsRecycler;
    public SelectableListAdapter riskConditionsAdapter;

    public RecyclerView medicalOpinionsRecycler;
    public SelectableListAdapter medicalOpinionsAdapter;

    public RelativeLayout saveButton;
    public ImageView addOpinionButton;
    public EditText medicalOpinionInput;

    public LottieAnimationView loadingView;
    public View contentView;
    public TextView errorView;
    public NestedScrollView contentScroll;

    public ImageView addOpinionIcon;

    /**
     * Full catalog of conditions; each entry's selected flag is the user's current choice, and
     * both the rows and the diff read it.
     */
    public List<RiskCondition> riskConditions;
    /**
     * Conditions as stored for the person; this stays null until onDataLoaded runs, and
     * saveChanges and hasChanges do nothing while it is null.
     */
    public List<RiskCondition> serverRiskConditions;

    /**
     * Editable copy of the stored opinions, built in onDataLoaded; adding and removing opinions
     * changes only this list.
     */
    public List<MedicalOpinion> medicalOpinions;
    /**
     * Snapshot of the stored opinions that diffMedicalOpinions compares the edited list against.
     */
    public List<MedicalOpinion> serverMedicalOpinions;

    /**
     * Set only by the update choice of the unsaved-changes dialog, so that onSaveSuccess closes
     * the screen instead of reloading.
     */
    public boolean finishAfterSave = false;

    public EditRiskConditionsActivity() {
        super(R.layout.activity_edit_risk_conditions, true);
    }

    /** For a screen that shows the same form (view_risk_conditions_form) with a button of its own. */
    public EditRiskConditionsActivity(int layoutRes) {
        super(layoutRes, true);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
        screenComponent = EditRiskConditionsComponent.builder()
                .component(component)
                .appModule(new AppModule())
                .build();

        screenComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        riskConditionsRecycler = findViewById(R.id.risk_conditions_recycler);
        medicalOpinionsRecycler = findViewById(R.id.medical_opinions_recycler);
        saveButton = findViewById(R.id.btn_update);
        medicalOpinionInput = findViewById(R.id.edit_medical_opinion);
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        errorView = findViewById(R.id.errorView);
        addOpinionButton = findViewById(R.id.btn_medical_opinion);
        contentScroll = findViewById(R.id.content_scroll);
        addOpinionIcon  = findViewById(R.id.btn_medical_opinion);

        riskConditionsAdapter = new SelectableListAdapter(this);
        medicalOpinionsAdapter = new SelectableListAdapter(this);
        // Only the opinions list shows a placeholder layout when it has no rows.
        medicalOpinionsAdapter.setEmptyLayout(R.layout.view_empty_list);

        LinearLayoutManager riskConditionsLayoutManager = new LinearLayoutManager(getApplicationContext());
        riskConditionsRecycler.setLayoutManager(riskConditionsLayoutManager);
        riskConditionsRecycler.setAdapter(riskConditionsAdapter);

        LinearLayoutManager medicalOpinionsLayoutManager = new LinearLayoutManager(getApplicationContext());
        medicalOpinionsRecycler.setLayoutManager(medicalOpinionsLayoutManager);
        medicalOpinionsRecycler.setAdapter(medicalOpinionsAdapter);

        saveButton.setOnClickListener(this::onUpdateClick);
        addOpinionIcon.setOnClickListener(this::onAddOpinionClick);
        errorView.setOnClickListener(this::onErrorRetryClick);
        setupListeners();
        // The opinion input starts empty, so the add button starts disabled; the TextWatcher from
        // setupListeners turns it on once text is typed.
        disableMedicalOpinionButton();

        loadData();
    }

    private void onUpdateClick(View view) {
        saveChanges();
    }

    private void onAddOpinionClick(View view) {
        addMedicalOpinion();
    }

    private void onErrorRetryClick(View view) {
        loadData();
    }

    /**
     * Update choice of the dialog: the flag makes onSaveSuccess finish the screen, but if
     * saveChanges stops at its alert because no condition is selected, the flag stays set and the
     * screen stays open.
     */
    private void onUpdateAndExitConfirmed(DialogInterface dialog, int which) {
        finishAfterSave = true;
        saveChanges();
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        exitScreen();
    }

    private void onContentScrolled() {
        hideKeyboard();
    }

    @Override
    public void setupViews() {
        // loadData, onRiskConditionsLoaded and saveChanges cast lifecycleCallback to
        // EditRiskConditionsPresenter, so it must hold this presenter before any of them runs.
        lifecycleCallback = screenComponent.providePresenter();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position, Object viewItem) {
        if (viewItem instanceof RiskCondition) {
            RiskCondition condition = (RiskCondition) viewItem;

            // The "none" option excludes every other risk condition and vice versa
            if(condition.getId() != Constants.NONE_ID) {
                for (RiskCondition item : riskConditions) {
                    if(item.getId() == Constants.NONE_ID) {
                        item.setSelected(false);
                        break;
                    }
                }
            } else {
                for (RiskCondition item : riskConditions) {
                    if(item.getId() != Constants.NONE_ID) {
                        item.setSelected(false);
                    }
                }
            }

            // The flip comes after the clearing above. Tapping an unselected condition while the
            // none option is on leaves only that condition selected. Tapping the none option
            // clears all others and then flips itself, so tapping it while it is on leaves nothing
            // selected.
            condition.setSelected(!condition.isSelected());
            updateRiskConditionsList();

        } else if (viewItem instanceof MedicalOpinion) {
            // Uses the row position as an index into medicalOpinions; this works because
            // updateMedicalOpinionsList builds the rows in list order.
            medicalOpinions.remove(position);
            updateMedicalOpinionsList();
        }
    }

    public final void exitScreen() {
        finish();
    }

    public final void showUnsavedChangesDialog() {
        // Offers three choices: update runs onUpdateAndExitConfirmed, discard closes the screen
        // without saving, and cancel has no listener, so it only closes the dialog.
        DialogUtils.showConfirmation(
            R.string.general_attention,
            getString(R.string.data_save_text),
            R.string.update_button_text,
            R.string.discard_button_text,
            R.string.cancel,
            this,
            this::onUpdateAndExitConfirmed,
            this::onDiscardConfirmed,
            null
        );
    }

    @Override
    public void showLoading() {
        LoadingStateHelper.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onRiskConditionsLoaded(List<RiskCondition> riskConditions) {
        // The catalog must be stored before onDataLoaded runs, because that method looks up the
        // stored ids in it; the presenter is then asked for the stored conditions of the session's
        // person and person type.
        this.riskConditions = riskConditions;
        ((EditRiskConditionsPresenter) lifecycleCallback).fetchRiskConditions(
            SessionStore.getInstance().getPerson(),
            SessionStore.getInstance().getPersonType()
        );
    }

    @Override
    public void onDataLoaded(RiskConditionsData data) {
        LoadingStateHelper.showContent(loadingView, contentView, errorView);

        this.serverRiskConditions = data.getRiskConditions();
        this.serverMedicalOpinions = data.getMedicalOpinions();

        // A fresh list of new MedicalOpinion objects built from the descriptions, so adding or
        // removing opinions never changes serverMedicalOpinions, which the diff needs unchanged.
        this.medicalOpinions = new ArrayList<>();

        for (RiskCondition serverRiskCondition: serverRiskConditions) {
            RiskCondition userRiskCondition =
                findRiskConditionById(
                    serverRiskCondition.getId(),
                    riskConditions
                );

            // Stored ids that are missing from the catalog are skipped; the flag is only ever set
            // here, never cleared, so catalog entries keep any selection they already had.
            if(userRiskCondition != null) {
                userRiskCondition.setSelected(true);
            }
        }

        for (MedicalOpinion data2 : serverMedicalOpinions) {
            this.medicalOpinions.add(new MedicalOpinion(data2.getDescription()));
        }

        updateRiskConditionsList();
        updateMedicalOpinionsList();
    }

    @Override
    public void onSaveSuccess() {
        hideProgressDialog();
        DialogUtils.showMessage(R.string.data_updated_text, this);

        // After a save the stored snapshots no longer match; in that case loadData asks the
        // presenter to load again so later diffs compare against the saved state.
        if(finishAfterSave) {
            exitScreen();
        } else {
            loadData();
        }
    }

    @Override
    public void showError(String msg) {
        errorView.setText(msg);
        LoadingStateHelper.showError(loadingView, contentView, errorView);
    }

    public final void loadData() {
        ((EditRiskConditionsPresenter) lifecycleCallback).load();
    }

    public final void setupListeners() {
        medicalOpinionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                // Trimmed text that equals Constants.NO_TEXT or is empty keeps the add button
                // disabled, so blank input cannot be added.
                if (value.equals(Constants.NO_TEXT) || value.equals(Constants.EMPTY_STRING)) {
                    disableMedicalOpinionButtonFrom(EditRiskConditionsActivity.this);
                } else {
                    enableMedicalOpinionButtonFrom(EditRiskConditionsActivity.this);
                }
            }
        });
        // Any scroll of the form hides the keyboard.
        contentScroll.getViewTreeObserver().addOnScrollChangedListener(this::onContentScrolled);
    }

    /**
     * Rebuilds every row from riskConditions and passes each condition as the row's item, so
     * onItemClick receives it back.
     */
    public final void updateRiskConditionsList() {
        List<ListItem> listItems = new ArrayList<>();

        for (RiskCondition entry : riskConditions) {
            listItems.add(
                new CheckboxCellModel(
                    entry.getName(),
                    entry.isSelected(),
                    entry
                )
            );
        }

        riskConditionsAdapter.setItems(listItems);
        riskConditionsAdapter.refresh();
    }

    /**
     * Each RemovableCellModel carries its MedicalOpinion, which is how onItemClick tells an
     * opinion tap apart from a condition tap.
     */
    public final void updateMedicalOpinionsList() {
        List<ListItem> listItems = new ArrayList<>();

        for (MedicalOpinion entry : medicalOpinions) {
            listItems.add(
                new RemovableCellModel(
                    entry.getDescription(),
                    entry
                )
            );
        }

        medicalOpinionsAdapter.setItems(listItems);
        medicalOpinionsAdapter.refresh();
    }

    public final void saveChanges() {
        // Nothing has loaded yet, so there is no snapshot to diff against.
        if (serverRiskConditions == null) {
            return;
        }
        List<RiskCondition> riskConditionChanges = diffRiskConditions(riskConditions, serverRiskConditions);
        List<MedicalOpinion> medicalOpinionChanges = diffMedicalOpinions(medicalOpinions, serverMedicalOpinions);

        // At least one condition must be selected, and the none option counts as one.
        if(hasSelectedRiskCondition(riskConditions)) {
            // With nothing changed, the save is skipped without any message.
            if (riskConditionChanges.isEmpty() && medicalOpinionChanges.isEmpty()) {
                return;
            }

            // The request carries only the ADD and REMOVE entries, together with the session
            // person's getAge value and the person type.
            RiskConditionsData data = new RiskConditionsData(
                SessionStore.getInstance().getPerson().getAge(),
                SessionStore.getInstance().getPersonType(),
                riskConditionChanges,
                medicalOpinionChanges
            );

            ((EditRiskConditionsPresenter) lifecycleCallback).submit(data, SessionStore.getSession().getUserName());
        } else {
            DialogUtils.showAlert(
                R.string.general_attention,
                getString(R.string.alert_risk_condition_required_text),
                R.string.accept,
                this
            );
        }
    }

    public final boolean hasChanges() {
        // Nothing to compare before the stored choices have loaded.
        if (serverRiskConditions == null) {
            return false;
        }
        List<RiskCondition> riskConditionChanges = diffRiskConditions(riskConditions, serverRiskConditions);
        List<MedicalOpinion> medicalOpinionChanges = diffMedicalOpinions(medicalOpinions, serverMedicalOpinions);

        return !riskConditionChanges.isEmpty() || !medicalOpinionChanges.isEmpty();
    }

    /**
     * Linear search that returns the first match or null; onDataLoaded and diffRiskConditions read
     * null as the id being absent.
     */
    public final RiskCondition findRiskConditionById(int id, List<RiskCondition> list) {
        for(int i = 0; i < list.size(); i++) {
            RiskCondition node = list.get(i);

            if(id == node.getId()) {
                return node;
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive match on the description; returns the first match or null.
     */
    public final MedicalOpinion findMedicalOpinionByName(String name, List<MedicalOpinion> list) {
        for(int i = 0; i < list.size(); i++) {
            MedicalOpinion node = list.get(i);

            if(name.equals(node.getDescription())) {
                return node;
            }
        }

        return null;
    }

    // Opinions missing from the original list are added; originals no longer present are removed
    public final List<MedicalOpinion> diffMedicalOpinions(
        List<MedicalOpinion> modifiedList,
        List<MedicalOpinion> originalList
    ) {
        List<MedicalOpinion> changes = new ArrayList<>();
        // Matched entries are removed from this copy, so the copy ends up holding only the
        // originals the user deleted; originalList itself is not modified.
        List<MedicalOpinion> originalListCopy = new ArrayList<>(originalList);

        for(int i = 0; i < modifiedList.size(); i++) {
            MedicalOpinion modifiedNode = modifiedList.get(i);
            MedicalOpinion originalNode = findMedicalOpinionByName(modifiedNode.getDescription(), originalList);
            MedicalOpinion changedNode;

            if(originalNode == null) {
                changedNode = new MedicalOpinion(
                        modifiedNode.getDescription(),
                        Constants.Action.ADD.getValue()
                );
                changes.add(changedNode);
            } else {
                originalListCopy.remove(originalNode);
            }
        }

        // Example: original A and B with edited B and C gives C with ADD from the first loop and A
        // with REMOVE here; adds are always listed before removals.
        for(int i = 0; i < originalListCopy.size(); i++) {
            MedicalOpinion remainingElement = originalListCopy.get(i);
            MedicalOpinion removedNode = new MedicalOpinion(
                    remainingElement.getDescription(),
                    Constants.Action.REMOVE.getValue()
            );

            changes.add(removedNode);
        }

        return changes;
    }

    // Selected conditions not stored yet are added; stored ones that got unselected are removed
    public final List<RiskCondition> diffRiskConditions(
        List<RiskCondition> modifiedList,
        List<RiskCondition> originalList
    ) {
        List<RiskCondition> changes = new ArrayList<>();

        for(int i = 0; i < modifiedList.size(); i++) {
            RiskCondition modifiedNode = modifiedList.get(i);
            RiskCondition originalNode = findRiskConditionById(modifiedNode.getId(), originalList);
            RiskCondition changedNode;

            // Example: catalog 1, 2, 3 with 1 and 3 selected and stored 2 and 3 gives 1 ADD and 2
            // REMOVE, and nothing for 3, which is both selected and stored. Only catalog entries
            // are checked, so a stored id that is missing from the catalog yields no REMOVE.
            if(modifiedNode.isSelected() & originalNode == null) {
                changedNode = new RiskCondition(
                    modifiedNode.getId(),
                    Constants.Action.ADD.getValue()
                );
                changes.add(changedNode);
            } else if (!modifiedNode.isSelected() & originalNode != null){
                changedNode = new RiskCondition(
                    modifiedNode.getId(),
                    Constants.Action.REMOVE.getValue()
                );
                changes.add(changedNode);
            }
        }

        return changes;
    }

    public final boolean hasSelectedRiskCondition(List<RiskCondition> source) {
        // True if any entry in source is selected; an empty list gives false.
        boolean selected = false;

        for(int i = 0; i < source.size(); i ++) {
            RiskCondition node = source.get(i);

            if(selected || node.isSelected()) {
                selected = true;
            }
        }

        return selected;
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits go through the confirmation dialog; with no edits, or before any data has
        // loaded, the screen closes at once.
        if(hasChanges()) {
            showUnsavedChangesDialog();
        } else {
            exitScreen();
        }
    }

    public final void addMedicalOpinion() {
        String input = medicalOpinionInput.getText().toString().trim();

        // Empty trimmed input is ignored.
        if (input.equals(Constants.EMPTY_STRING)) {
            return;
        }

        boolean existeInList = false;

        for(MedicalOpinion item: medicalOpinions) {
            // Duplicates are found by exact match of the trimmed text against the existing
            // descriptions.
            if(item.getDescription().equals(input)) {
                existeInList = true;
                break;
            }
        }

        if (existeInList) {
            DialogUtils.showMessage(R.string.repeated_medical_opinion_text, this);
        }  else {
            medicalOpinions.add(new MedicalOpinion(input));
            updateMedicalOpinionsList();
            // Clearing the input fires the TextWatcher, which disables the add button again.
            medicalOpinionInput.setText(Constants.EMPTY_STRING);
        }
    }

    /**
     * Greys out and disables the add button using the alpha values from Constants.
     */
    public final void disableMedicalOpinionButton() {
        addOpinionButton.setEnabled(false);
        addOpinionButton.setAlpha(Constants.DISABLED_ALPHA);
    }

    public final void enableMedicalOpinionButton() {
        addOpinionButton.setEnabled(true);
        addOpinionButton.setAlpha(Constants.ENABLED_ALPHA);
    }

    /**
     * Static forms used by the TextWatcher in setupListeners, which passes
     * EditRiskConditionsActivity.this.
     */
    public static void disableMedicalOpinionButtonFrom(EditRiskConditionsActivity activity) {
        activity.disableMedicalOpinionButton();
    }

    public static void enableMedicalOpinionButtonFrom(EditRiskConditionsActivity activity) {
        activity.enableMedicalOpinionButton();
    }

}
