/*
 * Shows the personal information menu with a personal data card and a pension card. After setting
 * the toolbar it creates IsRetiredPresenter and asks it for the user's retired status using the
 * session's user id, user type and pension number; setIsRetired stores the reply in retiredStatus.
 * A pension card tap opens RetiredSelectionFragment or NotRetiredSelectionFragment depending on
 * that status, and the card is hidden when the session pension type is 1. On error it sets the
 * presenter's static retryRequired flag before the base class handles the error.
 */
package com.branovio.expedienteunico.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.HomeActivity;
import com.branovio.expedienteunico.models.pensionModels.MIsRetired;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.AppComponent;
import unnamed.ApiModule;
import unnamed.v1.BaseListFragment;
import unnamed.ContextModule;
import unnamed.IsRetiredPresenter;
import unnamed.IsRetiredView;
import unnamed.PersonalDataComponent;
import unnamed.PersonalDataComponentBuilder;
import unnamed.PersonalDataFragment;
import unnamed.SessionManager;

public class PersonalDataMenuFragment extends BaseListFragment<LinearLayout, MIsRetired> implements IsRetiredView {


    @Bind(R.id.contentView)
    public RelativeLayout _contentView;
    @Bind(R.id.errorView)
    public TextView _errorView;
    @Bind(R.id.layout_select_pension)
    public CardView pensionCardView;
    @Bind(R.id.loadingView)
    public LottieAnimationView _loadingView;
    
    public PersonalDataComponent component;
    public IsRetiredPresenter isRetiredPresenter;
    /**
     * Null until setIsRetired runs, and the pension card ignores taps while it is null.
     */
    public MIsRetired retiredStatus;

    public void initPresenter() {
        isRetiredPresenter = component.createPresenter();
        isRetiredPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        setupToolbar();
        // The presenter must exist before loadIsRetired, which calls it.
        initPresenter();
        loadIsRetired();
        // Any pension type other than 1 shows the card.
        if (SessionManager.getInstance().getPensionType() == 1) {
            pensionCardView.setVisibility(View.GONE);
        } else {
            pensionCardView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.layout_select_pension)
    public void OnLayoutSelectPensionClicked() {
        // Three outcomes: retired opens the retired selection, not retired opens the other one,
        // and no status yet does nothing.
        if (retiredStatus != null && retiredStatus.isRetired())
            ((HomeActivity) getActivity()).openScreen(RetiredSelectionFragment.class.getName(), RetiredSelectionFragment.class.getSimpleName());
        else if (retiredStatus != null)
            ((HomeActivity) getActivity()).openScreen(NotRetiredSelectionFragment.class.getName(), NotRetiredSelectionFragment.class.getSimpleName());
    }

    @OnClick(R.id.layout_select_personal_data)
    public void OnLayoutSelectPersonalDataClicked() {
        ((HomeActivity) getActivity()).openScreen(PersonalDataFragment.class.getName(), PersonalDataFragment.class.getSimpleName());
    }


    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // Reveals the content and stops the loading animation once the status request finishes.
        _contentView.setVisibility(View.VISIBLE);
        _loadingView.cancelAnimation();
    }

    @Override
    public void loadIsRetired() {
        // Passes the activity to each session getter to read the current user's values.
        isRetiredPresenter.loadIsRetired(SessionManager.getInstance().getUserId(getActivity()), SessionManager.getInstance().getUserType(getActivity()), SessionManager.getInstance().getPensionNumber(getActivity()));
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        _loadingView.resumeAnimation();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_data, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the base class tears down the views.
        isRetiredPresenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void initComponent() {
        AppComponent appComponent = MainApp.getInstance(getActivity()).getAppComponent();
        PersonalDataComponentBuilder.Builder builder = PersonalDataComponentBuilder.builder();
        builder.appComponent(appComponent);
        builder.contextModule(new ContextModule(getActivity()));
        builder.apiModule(new ApiModule());
        // Assembles the component from the app component, a context module on the activity and a
        // new API module, then injects this fragment.
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onError(Throwable error) {
        // retryRequired is static, so setting it here is seen by every IsRetiredPresenter, not
        // only this fragment's.
        IsRetiredPresenter.retryRequired = true;
        super.onError(error);
    }

    public void setupToolbar() {
        AppBarLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        ((HomeActivity) getActivity()).resetToolbar();
        ((HomeActivity) getActivity()).setToolbarTitle(getContext().getResources().getString(R.string.personal_information_activity_name));

    }

    @Override
    public void setIsRetired(MIsRetired isRetired) {
        this.retiredStatus = isRetired;
    }

}
