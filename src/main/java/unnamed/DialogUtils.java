/*
 * Builds alert dialogs through builder and show: builder sets title, message and non-cancelable,
 * and show displays the result unless the context is a finishing activity, returning null then.
 * Most named methods only forward to showAlert, showDialog, showActionDialog, showConfirmDialog or
 * showConfirmation, so a change in behaviour belongs in those few. The list picker is a
 * DialogFragment fed through public fields, and toasts plus one shared snackbar cover the notices
 * that are not dialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.branovio.expedienteunico.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * The app's message and confirmation dialogs. None can be dismissed without a button. Titles,
 * buttons and messages come either as string resources or as texts; a null listener just closes
 * the dialog. Short confirmations (showMessage with one text, showToast...) are toasts, and the
 * connectivity notice is a snackbar on the given view.
 */
public class DialogUtils {

    /** The connectivity notice shown by showMessage(View, String, Context); null when hidden. */
    private static Snackbar snackbar;

    /**
     * Non-cancelable means back and outside taps don't close it, so every dialog made from this
     * needs at least one button.
     */
    public static AlertDialog.Builder builder(Context context, CharSequence title, CharSequence message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
    }

    public static AlertDialog show(Context context, AlertDialog.Builder builder) {
        // A finishing activity can no longer host a new window, so nothing is shown and the caller
        // gets null; every method here that returns a dialog can therefore return null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        // Builds and shows in one step; the returned dialog is already on screen.
        return builder.show();
    }

    private static String text(Context context, int resId) {
        return context.getString(resId);
    }

    // ---------------------------------------------------------------------------------------------
    // One button

    public static AlertDialog showAlert(int titleId, String message, int buttonId, Context context) {
        // The title id is resolved here because builder takes text, while the button id goes
        // straight to the platform builder; a null listener means the button only closes.
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(buttonId, null));
    }

    public static AlertDialog showAlert(int titleId, int messageId, Context context) {
        // Defaults the button to R.string.accept.
        return showAlert(titleId, text(context, messageId), R.string.accept, context);
    }

    public static AlertDialog showAlert(String title, String message, Context context) {
        // Texts are used as given; null leaves that part of the dialog empty.
        return show(context, builder(context, title, message).setPositiveButton(R.string.accept, null));
    }

    /**
     * This and the showMessage, showMessageDialog and showInfoDialog variants below that take the
     * same arguments only forward to showAlert, so they differ from it in name alone.
     */
    public static AlertDialog showAlertDialog(int titleId, String message, int buttonId, Context context) {
        return showAlert(titleId, message, buttonId, context);
    }

    public static AlertDialog showMessage(int titleId, String message, int buttonId, Context context) {
        return showAlert(titleId, message, buttonId, context);
    }

    public static AlertDialog showMessage(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    public static AlertDialog showMessage(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    public static AlertDialog showMessageDialog(int titleId, String message, int buttonId, Context context) {
        return showAlert(titleId, message, buttonId, context);
    }

    public static AlertDialog showMessageDialog(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    /** A dialog with only the message and the accept button. */
    public static AlertDialog showMessageDialog(int messageId, Context context) {
        // Goes through the title-less showInfoDialog rather than showAlert, which is why this one
        // differs from its siblings.
        return showInfoDialog(text(context, messageId), context);
    }

    public static AlertDialog showInfoDialog(int titleId, String message, int buttonId, Context context) {
        return showAlert(titleId, message, buttonId, context);
    }

    public static AlertDialog showInfoDialog(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    public static AlertDialog showInfoDialog(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    /** A dialog with only the message and the accept button. */
    public static AlertDialog showInfoDialog(String message, Context context) {
        // Skips builder, which always calls setTitle, and so has to set non-cancelable itself.
        return show(context, new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.accept, null));
    }

    /**
     * Like showAlert with two texts, but with a caller-chosen button id.
     */
    public static AlertDialog showDialog(String title, String message, int buttonId, Context context) {
        return show(context, builder(context, title, message).setPositiveButton(buttonId, null));
    }

    public static AlertDialog showDialog(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    public static AlertDialog showDialog(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    public static AlertDialog showDialog(String title, String message, Context context,
                                         DialogInterface.OnClickListener listener) {
        // The listener gets the dialog and BUTTON_POSITIVE on accept; the dialog then closes by
        // itself.
        return show(context, builder(context, title, message).setPositiveButton(R.string.accept, listener));
    }

    /** The message under an icon, with the accept button. */
    public static AlertDialog showDialog(String message, int iconId, Context context, DialogClickListener listener) {
        // Delegates to showIconDialog with the same arguments.
        return showIconDialog(message, iconId, context, listener);
    }

    public static AlertDialog showIconDialog(String message, int iconId, Context context, DialogClickListener listener) {
        // Built without builder, so no title is set; non-cancelable is added here to match the
        // other dialogs.
        return show(context, new AlertDialog.Builder(context).setIcon(iconId).setMessage(message)
                .setCancelable(false).setPositiveButton(R.string.accept, listener));
    }

    public static AlertDialog showNotice(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    public static AlertDialog showErrorDialog(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    public static AlertDialog showErrorDialog(String title, String message, Context context) {
        return showAlert(title, message, context);
    }

    public static AlertDialog showErrorDialog(int messageId, Context context) {
        // The general attention string becomes the title and accept the only button.
        return showAlert(R.string.general_attention, messageId, context);
    }

    public static AlertDialog showError(int messageId, Context context) {
        // Same as showErrorDialog with a message id.
        return showErrorDialog(messageId, context);
    }

    public static AlertDialog showResourceDialog(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    public static AlertDialog showWarningDialog(int titleId, int messageId, Context context) {
        return showAlert(titleId, messageId, context);
    }

    // ---------------------------------------------------------------------------------------------
    // One button with an action

    public static AlertDialog showActionDialog(int titleId, String message, int buttonId, Context context,
                                               DialogClickListener listener) {
        // Laid out like showAlert with ids, but the button runs the listener and then the dialog
        // closes.
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(buttonId, listener));
    }

    /**
     * showActionMessage, showAlertWithListener and the id-based showMessageWithAction all pass
     * their arguments unchanged to showActionDialog.
     */
    public static AlertDialog showActionMessage(int titleId, String message, int buttonId, Context context,
                                                DialogClickListener listener) {
        return showActionDialog(titleId, message, buttonId, context, listener);
    }

    public static AlertDialog showAlertWithListener(int titleId, String message, int buttonId, Context context,
                                                    DialogClickListener listener) {
        return showActionDialog(titleId, message, buttonId, context, listener);
    }

    public static AlertDialog showMessageWithAction(int titleId, String message, int buttonId, Context context,
                                                    DialogClickListener listener) {
        return showActionDialog(titleId, message, buttonId, context, listener);
    }

    public static AlertDialog showMessageWithAction(String title, String message, Context context,
                                                    DialogInterface.OnClickListener listener) {
        // Accept button with the listener, through the four-argument showDialog.
        return showDialog(title, message, context, listener);
    }

    /** The same with the older screens' callback, which receives the dialog and the pressed button. */
    public static AlertDialog showMessageWithAction(String title, String message, Context context,
                                                    OptionsDialog.ActionCallback callback) {
        // Compiles only while OptionsDialog.ActionCallback is a DialogInterface.OnClickListener,
        // since that is what the chosen showDialog overload takes.
        return showDialog(title, message, context, callback);
    }

    public static AlertDialog showMessageWithCallback(String title, String message, Context context,
                                                      DialogInterface.OnClickListener listener) {
        // Same as showMessageWithAction with a plain listener.
        return showDialog(title, message, context, listener);
    }

    // ---------------------------------------------------------------------------------------------
    // Two and three buttons

    public static AlertDialog showConfirmDialog(int titleId, String message, int positiveId, int negativeId,
                                                Context context, DialogClickListener positive,
                                                DialogClickListener negative) {
        // Arguments follow button order, positive id and listener before negative; either listener
        // may be null to just close.
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(positiveId, positive)
                .setNegativeButton(negativeId, negative));
    }

    /** The negative button just closes the dialog. */
    public static AlertDialog showConfirmDialog(int titleId, String message, int positiveId, int negativeId,
                                                Context context, DialogClickListener positive) {
        return showConfirmDialog(titleId, message, positiveId, negativeId, context, positive, null);
    }

    public static AlertDialog showConfirmDialog(String title, String message, String positive, String negative,
                                                Context context, DialogInterface.OnClickListener listener) {
        // Button texts instead of ids; the negative button only closes, so the listener only ever
        // hears BUTTON_POSITIVE.
        return show(context, builder(context, title, message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, null));
    }

    /**
     * showConfirmation, showConfirm and the matching showDialog overload are the same two-button
     * dialog whose negative button just closes.
     */
    public static AlertDialog showConfirmation(int titleId, String message, int positiveId, int negativeId,
                                               Context context, DialogClickListener positive) {
        return showConfirmDialog(titleId, message, positiveId, negativeId, context, positive, null);
    }

    public static AlertDialog showConfirmation(String title, String message, String positive, String negative,
                                               Context context, DialogInterface.OnClickListener listener) {
        return showConfirmDialog(title, message, positive, negative, context, listener);
    }

    /** The same with the older appointment screens' callback (the dialog and the pressed button). */
    public static AlertDialog showConfirmation(String title, String message, String positive, String negative,
                                               Context context, ConfirmDialog.ButtonCallback callback) {
        // Compiles only while ConfirmDialog.ButtonCallback is a DialogInterface.OnClickListener;
        // the negative button still just closes.
        return showConfirmDialog(title, message, positive, negative, context, callback);
    }

    public static AlertDialog showConfirm(int titleId, String message, int positiveId, int negativeId,
                                          Context context, DialogClickListener positive) {
        return showConfirmDialog(titleId, message, positiveId, negativeId, context, positive, null);
    }

    public static AlertDialog showDialog(int titleId, String message, int positiveId, int negativeId,
                                         Context context, DialogClickListener positive) {
        return showConfirmDialog(titleId, message, positiveId, negativeId, context, positive, null);
    }

    /** Positive, negative and neutral buttons, in that order of ids and listeners. */
    public static AlertDialog showConfirmation(int titleId, String message, int positiveId, int negativeId,
                                               int neutralId, Context context, DialogClickListener positive,
                                               DialogClickListener negative, DialogClickListener neutral) {
        // Each button runs its own listener before the dialog closes; a null one only closes it.
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(positiveId, positive)
                .setNegativeButton(negativeId, negative)
                .setNeutralButton(neutralId, neutral));
    }

    public static AlertDialog showOptionsDialog(int titleId, String message, int positiveId, int negativeId,
                                                int neutralId, Context context, DialogClickListener positive,
                                                DialogClickListener negative, DialogClickListener neutral) {
        // Same arguments passed through to the three-button showConfirmation.
        return showConfirmation(titleId, message, positiveId, negativeId, neutralId, context, positive, negative,
                neutral);
    }

    /** Asks whether to save the edited data: update, discard or cancel. */
    public static AlertDialog showSaveConfirmation(Context context, DialogClickListener update,
                                                   DialogClickListener discard) {
        // Update is positive and discard negative; cancel sits on the neutral button with no
        // listener, so it only closes.
        return showConfirmation(R.string.general_attention, context.getString(R.string.data_save_text),
                R.string.update_button_text, R.string.discard_button_text, R.string.cancel, context, update,
                discard, null);
    }

    /** Accept and cancel; both report to the listener with their DialogInterface button. */
    public static AlertDialog showChoiceDialog(String title, String message, Context context,
                                               DialogInterface.OnClickListener listener) {
        // One listener serves both buttons, so it has to branch on which: BUTTON_POSITIVE for
        // accept, BUTTON_NEGATIVE for cancel.
        return show(context, builder(context, title, message)
                .setPositiveButton(R.string.accept, listener)
                .setNegativeButton(R.string.cancel, listener));
    }

    /**
     * The given layout as the dialog content; links in its text view {@code textId} are clickable.
     */
    public static AlertDialog showCustomDialog(int titleId, int layoutId, int textId, String positive,
                                               String negative, Context context,
                                               DialogInterface.OnClickListener listener) {
        // Inflated without a parent because the dialog supplies the frame; layout params on the
        // layout's root are therefore ignored.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        View textView = content.findViewById(textId);
        // A missing id or a view that is not a TextView is tolerated; its links just stay inert.
        if (textView instanceof TextView) {
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The title is an id while the buttons are texts; one listener serves both buttons and
        // tells them apart by which.
        return show(context, new AlertDialog.Builder(context).setTitle(titleId).setView(content)
                .setCancelable(false)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener));
    }

    /** Explains a denied permission and offers the app's system settings to grant it. */
    public static AlertDialog showPermissionsDialog(String title, String message, Context context) {
        return show(context, builder(context, title, message)
                .setPositiveButton(R.string.ui_open_settings, (dialog, which) -> {
                    // Opens this app's details page in the system settings, where the permission
                    // can be granted by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // Starting an activity from a context that is not an activity requires a new
                    // task, so the flag lets any context open the settings.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null));
    }

    public static AlertDialog showPermissionDialog(String title, String message, Context context) {
        // Same as showPermissionsDialog.
        return showPermissionsDialog(title, message, context);
    }

    // ---------------------------------------------------------------------------------------------
    // List picker

    /**
     * Single-choice list shown as a dialog fragment; the listener gets the chosen index when the
     * positive button is pressed, or onCancel with the negative one.
     */
    public static void showListDialog(FragmentManager fragmentManager, String title, List<String> options,
                                      int selected, String positive, String negative, OptionListener listener) {
        // The values go into public fields, not a Bundle, so they live only in this instance;
        // onCreateDialog handles a recreated fragment that lost them.
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.title = title;
        // A null options list throws here, before anything is shown.
        fragment.options = options.toArray(new String[0]);
        fragment.selected = selected;
        fragment.positive = positive;
        fragment.negative = negative;
        fragment.listener = listener;
        // Set on the fragment because a DialogFragment applies its own cancelable flag to its
        // dialog.
        fragment.setCancelable(false);
        // Tagged with the class name; a second call adds a second picker rather than replacing the
        // first.
        fragment.show(fragmentManager, ListDialogFragment.class.getName());
    }

    public static class ListDialogFragment extends DialogFragment {
        public String title;
        public String[] options;
        public int selected;
        public String positive;
        public String negative;
        public OptionListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (options == null) {
                // Rebuilt by the system without its arguments: nothing to offer.
                dismissAllowingStateLoss();
                // onCreateDialog must return a dialog, so an empty one is made and dismissed at
                // once.
                return new AlertDialog.Builder(requireContext()).create();
            }
            // selected doubles as the checked row passed in and the last row tapped; -1 starts
            // with no row checked.
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setSingleChoiceItems(options, selected, (d, which) -> selected = which)
                    .setPositiveButton(positive, null)
                    .setNegativeButton(negative, null)
                    .create();
            // getButton returns null until the dialog is shown, so the handlers go on here;
            // replacing them also drops the automatic close, hence the explicit dismiss calls.
            dialog.setOnShowListener(d -> {
                ListView list = dialog.getListView();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    // Closed before reporting, so the listener runs with the picker already gone.
                    dismiss();
                    // With -1 passed in and no row tapped nothing is reported, and an index past
                    // the options is ignored too.
                    if (listener != null && selected >= 0 && selected < options.length) {
                        // Reports the index of the last tap, held in selected by the single-choice
                        // listener, together with the list view.
                        listener.onOptionSelected(list, selected);
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        // Cancel reports even after a row was tapped, and the tapped index is
                        // dropped.
                        listener.onCancel(list);
                    }
                });
            });
            return dialog;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Toasts and the connectivity snackbar

    public static void showToast(int messageId, Context context) {
        // Short duration, unlike the long toasts of showMessage.
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(int messageId, Context context) {
        // Long duration, with no finishing check as the dialogs have.
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showInfoMessage(int messageId, Context context) {
        // Same as showMessage with a message id.
        showMessage(messageId, context);
    }

    public static void showMessageText(String message, Context context) {
        // Same as showMessage with text.
        showMessage(message, context);
    }

    /** Shows the message on the view until hideMessage is called; one message at a time. */
    public static void showMessage(View view, String message, Context context) {
        // The previous snackbar is dismissed first, since the field can track only one.
        hideMessage();
        // With no view to attach to, falls back to a long toast, which hideMessage can't remove.
        if (view == null) {
            showMessage(message, context);
            return;
        }
        // Indefinite, so it stays until hideMessage or a newer message replaces it.
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    public static void hideMessage() {
        // Does nothing when no snackbar is shown; clearing the field lets the next message start
        // fresh.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }
}
