/*
 * Row holder whose item is a string, shown in its single text view by bindText.
 */
package com.branovio.expedienteunico.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.branovio.expedienteunico.R;

import unnamed.BaseViewHolder;

public class GeneralEmptyViewHolder extends BaseViewHolder<String> {
    @Bind(R.id.text)
    public TextView mTextView;

    public GeneralEmptyViewHolder(View itemView) {
        super(itemView);
    }

    public void bindText(){
        // A null item leaves whatever text the view already holds, including text from an earlier
        // binding.
        if(getItem() != null) {
            mTextView.setText(getItem());
        }
    }
}
