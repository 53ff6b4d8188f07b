/*
 * Holds the views of the pensioner_activity layout: inflate builds the tree and hands its root to
 * bind, which looks up the app bar, collapsing toolbar, included disclaimer and toolbar in that
 * order. Lookups stop at the first absent view, whose id becomes the resource name in the thrown
 * exception. The disclaimer is kept as a nested DisclaimerBinding, and the root itself doubles as
 * mainContent.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadetra.budget.rajasthan.R;

/** Binding class for the pensioner_activity.xml layout. */
public final class PensionerActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Nested binding made by DisclaimerBinding.bind from the view with id disclaimer.
     */
    @NonNull
    public final DisclaimerBinding disclaimer;

    /**
     * Same object as rootView; bind assigns the cast root here instead of searching for it.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final Toolbar toolbar;

    private PensionerActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull DisclaimerBinding disclaimer, @NonNull CoordinatorLayout mainContent,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.disclaimer = disclaimer;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PensionerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PensionerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent shape the root's layout
        // params; adding is done by hand afterwards, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pensioner_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static PensionerActivityBinding bind(@NonNull View rootView) {

        // body: accessing views
        int id;
        // id is set before each lookup, so whichever break leaves the block, id still names the
        // view not found. Example: appbar found but collapsing_toolbar absent gives a message
        // naming collapsing_toolbar, and disclaimer and toolbar are never searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

            // Taken from the root rather than looked up, so it needs no null check; the cast fails
            // with ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new PensionerActivityBinding((CoordinatorLayout) rootView, appbar,
                    collapsingToolbar, binding_disclaimer, mainContent, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
