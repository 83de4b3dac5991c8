/*
 * onCreate drives everything: it takes the app component, runs every injection hook and then every
 * presenter hook, so a subclass overrides whichever it needs, and finally attaches the non-null
 * presenter fields. onDestroy hides the progress dialog and detaches them. Presenters are attached
 * before onCreateView inflates layoutRes, so a presenter that calls its view right away finds no
 * inflated layout yet.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;

/**
 * Base of the app's fragments: inflates the layout, builds the fragment's component from the app
 * graph, lets the fragment create its presenter and keeps that presenter attached while the
 * fragment lives. Fragments override one of the injection hooks (injectDependencies,
 * injectComponent, inject) and one of the presenter hooks (createPresenter, onCreatePresenter,
 * setupComponent); they run in that order, injection first.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Layout resource inflated by onCreateView; fixed at construction, so each subclass passes its
     * own to the constructor.
     */
    public final int layoutRes;
    /** Whether the fragment adds items to the options menu. */
    public final boolean hasMenu;

    /** The presenter the fragment created; any of the three is attached to the fragment. */
    public BasePresenter presenter;
    public BasePresenter basePresenter;
    public BasePresenter listPresenter;

    public ProgressDialog progressDialog;

    public BaseFragment(int layoutRes, boolean hasMenu) {
        this.layoutRes = layoutRes;
        this.hasMenu = hasMenu;
    }

    // Injection hooks ----------------------------------------------------------------------------

    public void injectDependencies(ActivityComponent activityComponent) {
        // Forwards to the AppComponentParent overload, so the component passed must also implement
        // AppComponentParent or the cast throws ClassCastException; injectComponent forwards the
        // same way.
        injectDependencies((AppComponentParent) activityComponent);
    }

    public void injectDependencies(AppComponentParent appComponentParent) {
    }

    public void injectComponent(ActivityComponent activityComponent) {
        injectComponent((AppComponentParent) activityComponent);
    }

    public void injectComponent(AppComponentParent appComponentParent) {
    }

    public void inject(ActivityComponent activityComponent) {
    }

    // Presenter hooks ----------------------------------------------------------------------------

    public void setupComponent() {
    }

    public void createPresenter() {
    }

    public void onCreatePresenter() {
    }

    // Lifecycle ----------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(hasMenu);
        // The component comes from the application object; requireContext needs the fragment to be
        // attached, which holds in onCreate.
        ActivityComponent component = MainApp.getMainApp(requireContext()).getAppComponent();
        // Injection hooks run before the presenter hooks, so a presenter hook can use fields the
        // injection filled; attaching comes last, so a presenter made by any hook gets attached.
        injectDependencies(component);
        injectComponent(component);
        inject(component);
        setupComponent();
        createPresenter();
        onCreatePresenter();
        attachPresenters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDestroy() {
        // Hides the dialog before the fragment goes, so it is not left on screen; detaching then
        // drops the view and takes the presenters off the bus.
        hideProgress();
        detachPresenters();
        super.onDestroy();
    }

    private void attachPresenters() {
        if (presenter != null) {
            presenter.attach(this);
        }
        // The identity checks attach a presenter stored in more than one field only once;
        // detachPresenters skips the same duplicates.
        if (basePresenter != null && basePresenter != presenter) {
            basePresenter.attach(this);
        }
        if (listPresenter != null && listPresenter != presenter && listPresenter != basePresenter) {
            listPresenter.attach(this);
        }
    }

    private void detachPresenters() {
        if (presenter != null) {
            presenter.detach();
        }
        if (basePresenter != null && basePresenter != presenter) {
            basePresenter.detach();
        }
        if (listPresenter != null && listPresenter != presenter && listPresenter != basePresenter) {
            listPresenter.detach();
        }
    }

    // Helpers ------------------------------------------------------------------------------------

    /** A blocking progress dialog over the host screen. */
    public void showProgress() {
        // No context means the fragment is not attached, so no dialog can be made; the dialog is
        // created once and reused, and cannot be cancelled by the user.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.loading_message));
            progressDialog.setCancelable(false);
        }
        // Shows only while the fragment is added and its activity is not finishing, and never a
        // second time over itself.
        if (isAdded() && !requireActivity().isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        // With nothing focused the fragment's root view is used; any view in the window gives the
        // window token the input method needs.
        View focused = getActivity().getCurrentFocus();
        if (focused == null) {
            focused = getView();
        }
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
