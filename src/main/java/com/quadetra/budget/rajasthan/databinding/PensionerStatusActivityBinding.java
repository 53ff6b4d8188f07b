/*
 * Holds the views of the pensioner_status_activity layout: inflate builds the tree and hands its
 * root to bind, which resolves 30 child views one at a time, in field order, before building the
 * binding. The first absent id stops the sequence and is reported by resource name in the thrown
 * exception, so later ids are not checked. The included disclaimer becomes a nested
 * DisclaimerBinding, while the other 29 public fields hold the located views themselves.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/** Binding class for the pensioner_status_activity.xml layout. */
public final class PensionerStatusActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; it is what getRoot returns.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView cardThumbnailImage;

    @NonNull
    public final ImageView cardThumbnailImage2;

    @NonNull
    public final ImageView cardThumbnailImage3;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Nested binding built from the included disclaimer view, not the View itself.
     */
    @NonNull
    public final DisclaimerBinding disclaimer;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final LinearLayout innerLayout1;

    @NonNull
    public final LinearLayout innerLayout2;

    @NonNull
    public final LinearLayout innerLayout3;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout lin1;

    /**
     * ListView located by id listView; bind sets no adapter on it.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout listViewRel;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView pensioner;

    @NonNull
    public final RelativeLayout relLayout;

    /**
     * Found by lookup below the root, so despite its id it is a different FrameLayout from
     * rootView.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * MaterialBetterSpinner from the betterspinner library; bind only locates it and sets no
     * adapter or listener.
     */
    @NonNull
    public final MaterialBetterSpinner sFinyear;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so within this class an instance comes only from bind, after all 30 lookups
     * returned non-null views.
     */
    private PensionerStatusActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView amount, @NonNull AppBarLayout appbar,
            @NonNull ImageView cardThumbnailImage, @NonNull ImageView cardThumbnailImage2,
            @NonNull ImageView cardThumbnailImage3, @NonNull CardView cardView1,
            @NonNull CardView cardView2, @NonNull CardView cardView3,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DisclaimerBinding disclaimer,
            @NonNull TextView fyText, @NonNull LinearLayout innerLayout1,
            @NonNull LinearLayout innerLayout2, @NonNull LinearLayout innerLayout3,
            @NonNull LinearLayout lin, @NonNull LinearLayout lin1, @NonNull ListView listView,
            @NonNull LinearLayout listViewRel, @NonNull TextView month, @NonNull TextView pensioner,
            @NonNull RelativeLayout relLayout, @NonNull FrameLayout rootLayout,
            @NonNull MaterialBetterSpinner sFinyear, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.amount = amount;
        this.appbar = appbar;
        this.cardThumbnailImage = cardThumbnailImage;
        this.cardThumbnailImage2 = cardThumbnailImage2;
        this.cardThumbnailImage3 = cardThumbnailImage3;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.collapsingToolbar = collapsingToolbar;
        this.disclaimer = disclaimer;
        this.fyText = fyText;
        this.innerLayout1 = innerLayout1;
        this.innerLayout2 = innerLayout2;
        this.innerLayout3 = innerLayout3;
        this.lin = lin;
        this.lin1 = lin1;
        this.listView = listView;
        this.listViewRel = listViewRel;
        this.month = month;
        this.pensioner = pensioner;
        this.relLayout = relLayout;
        this.rootLayout = rootLayout;
        this.sFinyear = sFinyear;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PensionerStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PensionerStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params; attaching is done below by
        // addView, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.pensioner_status_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every view check, so inflate throws the same exception as bind when the
        // layout lacks a required id.
        return bind(root);
    }

    @NonNull
    public static PensionerStatusActivityBinding bind(@NonNull View rootView) {

        // body: accessing views
        int id;
        // Each lookup sets id first, so a break from any point leaves id naming the failed view.
        // Example: if amount and appbar resolve but card_thumbnail_image does not, the message
        // names card_thumbnail_image and the other 27 ids are never searched.
        missingId: {
            // findChildViewById returns null when rootView is not a ViewGroup, so a non-container
            // root fails at this first id.
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The three thumbnail ImageViews are separate required ids; any one absent ends the
            // binding.
            id = R.id.card_thumbnail_image;
            ImageView cardThumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnailImage == null) {
                break missingId;
            }

            id = R.id.card_thumbnail_image2;
            ImageView cardThumbnailImage2 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnailImage2 == null) {
                break missingId;
            }

            id = R.id.card_thumbnail_image3;
            ImageView cardThumbnailImage3 = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnailImage3 == null) {
                break missingId;
            }

            // The generic lookup takes its type from the variable, so a view of another class
            // under a card_view id fails with ClassCastException at assignment rather than
            // yielding null.
            id = R.id.card_view1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.card_view2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.card_view3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // Fetched as a plain View because the included layout is wrapped next, not used
            // directly.
            id = R.id.disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // Reached only after the null check above, so DisclaimerBinding.bind is never handed
            // null from this path.
            DisclaimerBinding binding_disclaimer = DisclaimerBinding.bind(disclaimer);

            id = R.id.fy_text;
            TextView fyText = ViewBindings.findChildViewById(rootView, id);
            if (fyText == null) {
                break missingId;
            }

            // Every lookup here searches the whole subtree under each child of rootView, so how
            // deeply these layouts are nested does not matter.
            id = R.id.inner_layout1;
            LinearLayout innerLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout1 == null) {
                break missingId;
            }

            id = R.id.inner_layout2;
            LinearLayout innerLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout2 == null) {
                break missingId;
            }

            id = R.id.inner_layout3;
            LinearLayout innerLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout3 == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.list_view_rel;
            LinearLayout listViewRel = ViewBindings.findChildViewById(rootView, id);
            if (listViewRel == null) {
                break missingId;
            }

            // month and pensioner are TextViews like amount and fyText; bind leaves their text as
            // the layout sets it.
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.pensioner;
            TextView pensioner = ViewBindings.findChildViewById(rootView, id);
            if (pensioner == null) {
                break missingId;
            }

            // relLayout is a child RelativeLayout found by lookup, separate from the
            // CoordinatorLayout root.
            id = R.id.relLayout;
            RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
            if (relLayout == null) {
                break missingId;
            }

            // The search starts at the root's children, so the CoordinatorLayout root itself can
            // never satisfy this id.
            id = R.id.root_layout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.s_finyear;
            MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
            if (sFinyear == null) {
                break missingId;
            }

            // textView1 through textView6 are six independent required ids; removing any of them
            // from the layout makes bind throw.
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Last lookup; once toolbar is found, all 30 views are known non-null.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share a type such as
            // TextView or LinearLayout, so a swapped pair would still compile and bind the wrong
            // views.
            return new PensionerStatusActivityBinding((CoordinatorLayout) rootView, amount, appbar,
                    cardThumbnailImage, cardThumbnailImage2, cardThumbnailImage3, cardView1,
                    cardView2, cardView3, collapsingToolbar, binding_disclaimer, fyText,
                    innerLayout1, innerLayout2, innerLayout3, lin, lin1, listView, listViewRel,
                    month, pensioner, relLayout, rootLayout, sFinyear, textView1, textView2,
                    textView3, textView4, textView5, textView6, toolbar);
        }
        // The exception is a NullPointerException whose message carries the full resource name of
        // the stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
