package com.branovio.expedienteunico.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovio.expedienteunico.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows a PDF read from the URI given under the "url" key.
 */
public class PDFFragment extends Fragment {

    @Bind(R.id.webView) public PDFView mWebView;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public PDFFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // Binding must come first, since mWebView is null until bound. The bundle from getArguments() must
        // hold a "url" string, or Uri.parse throws.
        ButterKnife.bind(this, view);
        Uri uri = Uri.parse(getArguments().getString("url"));
        mWebView.fromUri(uri).load();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
