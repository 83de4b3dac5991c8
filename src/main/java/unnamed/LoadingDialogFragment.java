/*
 * Full-screen loading dialog that inflates dialog_fullscreen_loading over a transparent window
 * background, and cannot be dismissed by back press or an outside touch.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.branovio.expedienteunico.R;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Its arguments are an empty Bundle, and nothing reads from them.
     */
    public static LoadingDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireDialog throws IllegalStateException when there is no dialog, so this relies on
        // the fragment being shown as a dialog.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        requireDialog().setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_fullscreen_loading, container, false);
    }
}
