package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's message and confirmation dialogs. None can be dismissed without a button. */
public class DialogUtils {

    public static AlertDialog.Builder builder(Context context, CharSequence title, CharSequence message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
    }

    public static AlertDialog show(Context context, AlertDialog.Builder builder) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        return builder.show();
    }

    public static AlertDialog showAlert(int titleId, String message, int buttonId, Context context) {
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(buttonId, null));
    }

    public static AlertDialog showActionDialog(int titleId, String message, int buttonId, Context context,
                                               DialogClickListener listener) {
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(buttonId, listener));
    }

    public static AlertDialog showConfirmDialog(int titleId, String message, int positiveId, int negativeId,
                                                Context context, DialogClickListener positive,
                                                DialogClickListener negative) {
        return show(context, builder(context, context.getString(titleId), message)
                .setPositiveButton(positiveId, positive)
                .setNegativeButton(negativeId, negative));
    }
}
