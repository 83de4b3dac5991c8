/*
 * Butter Knife binder that looks up the three views of an authorized-person row in the given
 * source, assigns them to the holder's fields, and sets them back to null on unbind.
 */
package com.branovio.expedienteunico.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class AuthorizedPersonViewHolder$$ViewBinder<T extends AuthorizedPersonViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the source, so
    // the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.authorized_name, "field '_authorizedName'");
    target._authorizedName = finder.castView(view, R.id.authorized_name, "field '_authorizedName'");
    view = finder.findRequiredView(source, R.id.authorized_relationship, "field '_authorizedRelationship'");
    target._authorizedRelationship = finder.castView(view, R.id.authorized_relationship, "field '_authorizedRelationship'");
    view = finder.findRequiredView(source, R.id.checkbox_user, "field '_checkBox'");
    target._checkBox = finder.castView(view, R.id.checkbox_user, "field '_checkBox'");
  }

  @Override public void unbind(T target) {
    target._authorizedName = null;
    target._authorizedRelationship = null;
    target._checkBox = null;
  }
}
