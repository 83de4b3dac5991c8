/*
 * Bottom-sheet dialog that always shows a title and, depending on mode, one of three bodies: a
 * message with one OK button, a message with OK and cancel, or a radio list of options.
 * onCreateView inflates the layout, stores the views in fields, then fills and binds them for the
 * mode, so populateOptions and the bind methods must run after that. OK reports selectedIndex to
 * the listener, and cancel reports only the root view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branovio.expedienteunico.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class OptionsBottomSheet extends BottomSheetDialogFragment {

    public enum Mode {
        OK, CONFIRM, RADIO_GROUP;

        /**
         * Builds a new array on every call.
         */
        public static Mode[] all() {
            return new Mode[] { OK, CONFIRM, RADIO_GROUP };
        }
    };

    public String title;

    public String message;

    public List<String> options;

    /**
     * Position in options of the radio that starts checked. Each selection updates it, and OK
     * reports it. A value outside the list checks no radio but is still reported as is.
     */
    public int selectedIndex;

    public String okText;

    public String cancelText;

    public OptionListener listener;

    public OptionsBottomSheet.Mode mode;

    public TextView titleView;
    public TextView messageView;
    public Button okButton;
    public Button cancelButton;
    public RadioGroup optionsGroup;

    /** The system's constructor, for a sheet it rebuilds; such a sheet closes itself. */
    public OptionsBottomSheet() {
        mode = Mode.RADIO_GROUP;
    }

    public OptionsBottomSheet(String title, List<String> options, int selectedIndex, String okText, String cancelText, OptionListener listener) {
        this.title = title;
        this.options = options;
        this.okText = okText;
        this.cancelText = cancelText;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        // Both constructors set RADIO_GROUP. The OK and CONFIRM bodies need mode, and message,
        // assigned through the public fields before the view is created.
        mode = Mode.RADIO_GROUP;
    }

    public final void bindButtons(View root) {
        okButton.setOnClickListener((v) -> {
            this.onOkClicked(root, v);
        });

        cancelButton.setOnClickListener((v) -> {
            this.onCancelClicked(root, v);
        });
    }

    public final void bindOkButton(View root) {
        okButton.setOnClickListener((v) -> {
            this.onCloseClicked(root, v);
        });
    }

    public final void populateOptions() {
        // The first state row matches views that are not enabled, since the attribute is negated,
        // and the second matches enabled ones; the first matching row wins.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        getResources().getColor(R.color.general_black, requireContext().getTheme()), // disabled
                        getResources().getColor(R.color.primary_dark_blue, requireContext().getTheme()) // enabled
                }
        );

        int index = 0;
        for(var option : options) {
            RadioButton radio = new RadioButton(requireContext());

            // The generated id lets RadioGroup track the checked button and report it to the
            // change listener.
            radio.setId(View.generateViewId());
            radio.setButtonTintList(colorStateList);
            radio.setTextColor(getResources().getColor(R.color.general_black, requireContext().getTheme()));
            radio.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_custom_dialog_detail_text_size));
            radio.setText(option);

            // With selectedIndex 1 and options A, B, C, only B starts checked.
            if (index == selectedIndex) {
                radio.setChecked(true);
            }

            optionsGroup.addView(radio);
            index++;
        }

        // The listener is attached after the radios are added, so the initial check does not run
        // onOptionSelected.
        optionsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            this.onOptionSelected(group, checkedId);
        });
    }

    private void onOptionSelected(RadioGroup group, int checkedId) {
        RadioButton selectedRadio = group.findViewById(checkedId);
        // Turns the checked id back into a position from the radio's place among the group's
        // children. This matches the options index as long as the group holds only the radios
        // added here.
        selectedIndex = group.indexOfChild(selectedRadio);
    }

    private void onOkClicked(View root, View v) {
        // The sheet is dismissed before the listener runs; with a null listener the tap only
        // closes it.
        this.dismiss();
        if (listener != null) {
            listener.onOptionConfirmed(root, selectedIndex);
        }
    }

    private void onCancelClicked(View root, View v) {
        this.dismiss();
        if (listener != null) {
            listener.onCancelled(root);
        }
    }

    /**
     * OK mode only calls dismiss(); no listener is notified.
     */
    private void onCloseClicked(View root, View v) {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (options == null) {
            // Rebuilt by the system without its options and listener: nothing to offer.
            dismissAllowingStateLoss();
            return null;
        }
        View v = layoutInflater.inflate(R.layout.dialog_bottom, viewGroup, false);

        titleView = v.findViewById(R.id.textViewTitle);
        messageView = v.findViewById(R.id.textViewMessage);
        okButton = v.findViewById(R.id.buttonOk);
        cancelButton = v.findViewById(R.id.buttonCancel);
        optionsGroup = v.findViewById(R.id.radioGroupOptions);

        titleView.setText(title);
        okButton.setText(okText);

        // mode must be non-null here, because switching on a null enum throws
        // NullPointerException.
        switch (mode) {
            case OK:
                messageView.setText(message);
                cancelButton.setVisibility(View.GONE);
                optionsGroup.setVisibility(View.GONE);
                bindOkButton(v);
                break;
            case CONFIRM:
                messageView.setText(message);
                cancelButton.setText(cancelText);
                optionsGroup.setVisibility(View.GONE);
                bindButtons(v);
                break;
            case RADIO_GROUP:
                messageView.setVisibility(View.GONE);
                cancelButton.setText(cancelText);
                populateOptions();
                bindButtons(v);
                break;
        }

        return v;
    }
}
