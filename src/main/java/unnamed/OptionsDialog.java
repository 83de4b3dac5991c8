/*
 * Wraps an AlertDialog whose content view is a RecyclerView. Builder collects the context, theme,
 * title, adapter and layout manager, and build() puts them together. ActionCallback turns the
 * platform's button click into this wrapper plus a DialogButton.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A dialog that shows a list of options (a RecyclerView adapter) under a title, as the older
 * register screen uses it for the identification types.
 */
public class OptionsDialog {

    /**
     * The wrapped dialog; show, dismiss and isShowing pass straight through to it.
     */
    public final AlertDialog dialog;

    public OptionsDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** A pressed button of an options or message dialog. */
    public interface ActionCallback extends DialogInterface.OnClickListener {

        void onClick(OptionsDialog dialog, DialogButton action);

        @Override
        default void onClick(DialogInterface dialog, int which) {
            // A new wrapper is made on every click, so it is a different instance from the one the
            // caller holds. A dialog that is not an AlertDialog gives null. The int which is
            // mapped through DialogButton.fromWhich.
            onClick(dialog instanceof AlertDialog ? new OptionsDialog((AlertDialog) dialog) : null,
                    DialogButton.fromWhich(which));
        }
    }

    public static class Builder {

        public final Context context;
        /**
         * LIGHT unless theme() is called; only DARK changes the style used in build().
         */
        public DialogTheme theme = DialogTheme.LIGHT;
        public CharSequence title;
        public RecyclerView.Adapter<?> adapter;
        public RecyclerView.LayoutManager layoutManager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(DialogTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(int titleId) {
            // The string is resolved at once from the builder's context. If this is never called,
            // title stays null when build() runs.
            this.title = context.getString(titleId);
            return this;
        }

        /** The options; a null layout manager lists them vertically. */
        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public OptionsDialog build() {
            // Each build() creates a new RecyclerView, so the list view is never shared between
            // dialogs.
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(context));
            list.setAdapter(adapter);
            // DARK selects the AppCompat alert dialog theme. Any other value, including null, uses
            // the context's default dialog theme.
            AlertDialog.Builder builder = theme == DialogTheme.DARK
                    ? new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert)
                    : new AlertDialog.Builder(context);
            // create() builds the dialog without showing it; the caller must call show().
            return new OptionsDialog(builder.setTitle(title).setView(list).create());
        }
    }
}
