/*
 * Extends PDFViewActivity with view binding, an options menu, result routing and state kept across
 * configuration changes. onCreate registers this object with its own OnViewChangedNotifier and
 * restores uri and pageNumber from a retained holder. It then calls setContentView, whose override
 * notifies listeners, so onViewChanged assigns pdfView and runs afterViews.
 * onRetainCustomNonConfigurationInstance packs uri and pageNumber together with the superclass's
 * own retained object, and getLastCustomNonConfigurationInstance unwraps it, so callers see only
 * that object. IntentBuilder_ starts this activity from a context or a fragment.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PDFViewActivity_
    extends PDFViewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier as the current one while init_ registers listeners,
        // then restores the previous notifier, so registrations from other screens are not mixed
        // in.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so the restored uri and pageNumber are already in place
        // when onViewChanged runs afterViews.
        setContentView(R.layout.pdf_view_activity);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Calls super because this class's own override returns only the wrapped superclass
        // object, not the holder.
        PDFViewActivity_.NonConfigurationInstancesHolder instances_ = ((PDFViewActivity_.NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        if (instances_!= null) {
            uri = instances_.uri;
            pageNumber = instances_.pageNumber;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies listeners, so pdfView is rebound and the document
        // is reloaded whenever the content view is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PDFViewActivity_.IntentBuilder_ intent(Context context) {
        return new PDFViewActivity_.IntentBuilder_(context);
    }

    public static PDFViewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PDFViewActivity_.IntentBuilder_(fragment);
    }

    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class that was never put.
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Runs on every setContentView; afterViews needs pdfView to be non-null.
        pdfView = ((PDFView) hasViews.internalFindViewById(R.id.pdfView));
        afterViews();
    }

    @Override
    public Object getLastCustomNonConfigurationInstance() {
        PDFViewActivity_.NonConfigurationInstancesHolder instances_ = ((PDFViewActivity_.NonConfigurationInstancesHolder) super.getLastCustomNonConfigurationInstance());
        if (instances_ == null) {
            return null;
        } else {
            return instances_.superNonConfigurationInstance;
        }
    }

    @Override
    public PDFViewActivity_.NonConfigurationInstancesHolder onRetainCustomNonConfigurationInstance() {
        PDFViewActivity_.NonConfigurationInstancesHolder instances_ = new PDFViewActivity_.NonConfigurationInstancesHolder();
        // The superclass's retained object is kept inside the holder, so it survives alongside
        // this class's state.
        instances_.superNonConfigurationInstance = super.onRetainCustomNonConfigurationInstance();
        instances_.uri = uri;
        instances_.pageNumber = pageNumber;
        return instances_;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The two menu ids map to sharing the cached file (pickFile) and opening it in another
            // app (searchBtn).
            case R.id.pickFile:
                pickFile();
                return true;
            case R.id.searchBtn:
                searchBtn();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 42 equals PDFViewActivity.REQUEST_CODE, which launchPicker uses; results for any
            // other request code are ignored.
            case 42:
                onResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PDFViewActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PDFViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PDFViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start sends the result to the fragment. A context that is not an Activity
            // cannot receive results, so it falls back to a plain start and requestCode is
            // dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

    /**
     * Held across a configuration change; superNonConfigurationInstance carries the superclass's
     * own object through unchanged.
     */
    private static class NonConfigurationInstancesHolder {

        public Uri uri;
        public Integer pageNumber;
        public Object superNonConfigurationInstance;

    }

}
