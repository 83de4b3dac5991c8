/*
 * Binds the note text view and toolbar of ImportantNoteActivity from its layout on bind, and
 * clears both fields on unbind so the activity keeps no view references after unbinding.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;

public class ImportantNoteActivity$$ViewBinder<T extends ImportantNoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout; castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.note_text, "field 'noteTxt'");
    target.noteTxt = finder.castView(view, R.id.note_text, "field 'noteTxt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field '_toolbar'");
    target._toolbar = finder.castView(view, R.id.toolbar, "field '_toolbar'");
  }

  @Override public void unbind(T target) {
    target.noteTxt = null;
    target._toolbar = null;
  }
}
