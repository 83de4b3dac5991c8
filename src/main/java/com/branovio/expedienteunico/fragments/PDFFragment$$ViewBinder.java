/*
 * Looks up the PDFView with id webView in source, failing with the quoted description if it is
 * absent or of another type, and stores it in target.mWebView. unbind clears that field, so no
 * view reference outlives teardown.
 */
package com.branovio.expedienteunico.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFFragment$$ViewBinder<T extends PDFFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (PDFView) finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
