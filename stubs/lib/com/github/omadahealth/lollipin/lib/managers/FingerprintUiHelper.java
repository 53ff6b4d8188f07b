// Stand-in for Lollipin (com.github.omadahealth.lollipin, not served by any registry here): the M-PIN lock screen.
package com.github.omadahealth.lollipin.lib.managers;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds what the fingerprint unlock would use. This stand-in never listens to a sensor (the host
 * has none), so {@link Callback} is never called from here and the PIN keypad is the way in.
 */
public class FingerprintUiHelper {

    public interface Callback {
        void onAuthenticated();

        void onError();
    }

    private final FingerprintManager mFingerprintManager;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;

    private FingerprintUiHelper(FingerprintManager fingerprintManager, ImageView icon, TextView errorTextView,
            Callback callback) {
        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    public static class FingerprintUiHelperBuilder {
        private final FingerprintManager mFingerprintManager;

        public FingerprintUiHelperBuilder(FingerprintManager fingerprintManager) {
            mFingerprintManager = fingerprintManager;
        }

        /** Only stores its arguments; the manager may be null. */
        public FingerprintUiHelper build(ImageView icon, TextView errorTextView, Callback callback) {
            return new FingerprintUiHelper(mFingerprintManager, icon, errorTextView, callback);
        }
    }
}
