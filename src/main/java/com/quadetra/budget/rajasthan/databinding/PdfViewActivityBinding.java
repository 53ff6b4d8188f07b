/*
 * Holds the views of the pdf_view_activity layout: inflate builds the view tree and hands its root
 * to bind, which finds the single PDFView below it and returns an object keeping both; if that
 * view is absent, bind throws instead of returning a partial binding.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.quadetra.budget.rajasthan.R;

/** Binding class for the pdf_view_activity.xml layout. */
public final class PdfViewActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PDFView pdfView;

    private PdfViewActivityBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfViewActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root;
        // attaching is done separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfViewActivityBinding bind(@NonNull View rootView) {

        // body: accessing views
        int id;
        // A failed lookup breaks out of this labeled block past the return, landing on the throw
        // with id naming the absent view.
        missingId:
        {
            PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
            if (pdfView == null) {
                id = R.id.pdfView;
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, otherwise
            // ClassCastException is thrown here.
            return new PdfViewActivityBinding((RelativeLayout) rootView, pdfView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
