/*
 * Recycler row holder for one authorized person. bindData shows the item's full name and
 * relationship type name, setCheckedState drives the checkbox, and onClick forwards the clicked
 * view and adapter position to the listener.
 */
package com.branovio.expedienteunico.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.authorizedInformation.MAuthorizedPersonInformation;

import unnamed.BaseViewHolder;
import unnamed.LoadingView;

public class AuthorizedPersonViewHolder extends BaseViewHolder<MAuthorizedPersonInformation> implements View.OnClickListener {
    @Bind(R.id.authorized_name) public TextView _authorizedName;
    @Bind(R.id.authorized_relationship) public TextView _authorizedRelationship;
    @Bind(R.id.checkbox_user) public CheckBox _checkBox;

    /**
     * Must be set through setListener before onClick runs, since onClick calls it with no null
     * check.
     */
    public LoadingView listener;

    public AuthorizedPersonViewHolder(View itemView) {
        super(itemView);
    }

    public void setCheckedState(boolean checked){
        _checkBox.setChecked(checked);
    }

    public void setListener(LoadingView listener) {
        this.listener = listener;
    }

    public void bindData(){
        _authorizedName.setText(getItem().getCompleteName());
        _authorizedRelationship.setText(getItem().getAuthorizedRelationshipType().getName());
    }

    @Override
    public void onClick(View v) {
        // Every click passes false as the third argument.
        listener.onItemClick(v,getAdapterPosition(),false);
    }
}
