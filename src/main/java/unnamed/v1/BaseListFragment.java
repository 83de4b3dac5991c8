/*
 * Holds three optional state views and switches them as a group, so one is VISIBLE and the others
 * are GONE, with missing views skipped by setVisible. Subclasses fill in the empty hooks. The
 * several hide and load-finished methods all end in showContent, and a tap on the error view shows
 * loading before calling loadData again.
 */
package unnamed.v1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branovio.expedienteunico.R;

import butterknife.ButterKnife;

/**
 * Base of the older (V1) screens that switch between a content view, a loading view and an error
 * view (ids contentView, loadingView and errorView in the layout; each is optional). CV is the type
 * of the content view, M the data the screen shows.
 *
 * <p>Lives in unnamed.v1 because unnamed.BaseListFragment is the main version's one-parameter list
 * fragment.
 *
 * <p>Order: onCreate runs the injection hooks (injectDependencies, initComponent, setupComponent,
 * setupInjector, initDependencies; a screen overrides the one it uses to build its component);
 * onViewCreated binds the ButterKnife fields, finds the three state views, then runs
 * setAccessibilityLabels (a hook some screens also build their component in, others label their
 * bound fields in) and setupViews.
 */
public abstract class BaseListFragment<CV extends View, M> extends Fragment implements StateView {

    /**
     * Null when the layout has no contentView id; findViewById's result is assigned to CV without
     * a check, which the SuppressWarnings on onViewCreated covers.
     */
    public CV contentView;
    public View loadingView;
    /**
     * Also null when the errorView id exists but is not a TextView, so error text and retry taps
     * need a TextView.
     */
    public TextView errorView;

    // Injection hooks ----------------------------------------------------------------------------

    public void injectDependencies() {
    }

    public void initComponent() {
    }

    public void setupComponent() {
    }

    public void setupInjector() {
    }

    public void initDependencies() {
    }

    /** Runs once the views are bound. */
    public void setAccessibilityLabels() {
    }

    // Data hooks ---------------------------------------------------------------------------------

    /** Asks for the screen's data; the error view's tap retries through it. */
    public void loadData() {
    }

    /** The loaded data; screens that keep it themselves override it. */
    public void setData(M data) {
    }

    /** Runs once the views are bound. */
    public void setupViews() {
    }

    // Lifecycle ----------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five hooks run in this fixed order on every onCreate, before any view exists, so a
        // component built here cannot reach views.
        injectDependencies();
        initComponent();
        setupComponent();
        setupInjector();
        initDependencies();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that setAccessibilityLabels and setupViews can use the
        // ButterKnife fields; onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        contentView = view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        View error = view.findViewById(R.id.errorView);
        errorView = error instanceof TextView ? (TextView) error : null;
        if (errorView != null) {
            errorView.setOnClickListener(v -> retry());
        }
        setAccessibilityLabels();
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they do not keep the destroyed view.
        ButterKnife.unbind(this);
    }

    /** Tapping the error view asks for the data again. */
    public void retry() {
        // Loading is shown before loadData, so a subclass that shows content or an error at once
        // inside loadData is not overwritten.
        showLoading();
        loadData();
    }

    // States -------------------------------------------------------------------------------------

    public void showLoading() {
        setVisible(loadingView, true);
        setVisible(contentView, false);
        setVisible(errorView, false);
    }

    public void showContent() {
        setVisible(loadingView, false);
        setVisible(contentView, true);
        setVisible(errorView, false);
    }

    /** Shows the error view with the general error message (the throwable's text is not shown). */
    public void showError(Throwable throwable) {
        // isAdded guards getString, which needs an attached context; when the fragment is detached
        // the text stays as it was, but visibility still switches.
        if (errorView != null && isAdded()) {
            errorView.setText(getString(R.string.general_error_message));
        }
        setVisible(loadingView, false);
        setVisible(contentView, false);
        setVisible(errorView, true);
    }

    public void showError() {
        // Passes null; showError does not use the throwable.
        showError(null);
    }

    public void onError(Throwable throwable) {
        showError(throwable);
    }

    /** Loading finished: the content is shown. */
    public void hideLoading() {
        // hideLoading, hideLoadingState, hideLoadingView, onLoadComplete and onDataLoaded all end
        // in showContent, even when an error is showing.
        showContent();
    }

    public void hideLoadingState() {
        hideLoading();
    }

    public void hideLoadingView() {
        hideLoading();
    }

    public void onLoadComplete() {
        hideLoading();
    }

    public void onDataLoaded() {
        showContent();
    }

    /** A pull-to-refresh ended; the state views stay as they are. */
    public void hideRefresh() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so hidden state views take no layout space; a null view
            // is skipped.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
