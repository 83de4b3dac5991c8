package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c;

import com.branovio.expedienteunico.R;

public class LoadingDialogFragment extends c {

    public static LoadingDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        LoadingDialogFragment fragment = new LoadingDialogFragment();
        // Arguments are an empty bundle, so the fragment reads nothing from them.
        fragment.g3(bundle);

        return fragment;
    }

    @Override
    public void U1(Bundle savedInstanceState) {
        super.U1(savedInstanceState);
        // The window background is transparent so only the inflated layout shows. Since it is not
        // cancelable, the back key and outside taps don't dismiss it.
        w3().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        w3().setCancelable(false);
        // No frame, with the full platform theme, so the loading layout fills the screen.
        B3(android.app.DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    @Override
    public void a2(Bundle bundle) {
        super.a2(bundle);
    }

    @Override
    public View e2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fullscreen_loading, container, false);
    }
}
