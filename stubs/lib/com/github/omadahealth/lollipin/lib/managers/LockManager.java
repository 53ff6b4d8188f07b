// Stand-in for Lollipin (com.github.omadahealth.lollipin, not served by any registry here): the M-PIN lock screen.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;

/**
 * Holds the app's {@link AppLock} while the lock is enabled.
 */
public class LockManager<T extends AppLockActivity> {

    private static final LockManager<AppLockActivity> sInstance = new LockManager<>();

    private AppLock mAppLock;

    @SuppressWarnings("unchecked")
    public static <T extends AppLockActivity> LockManager<T> getInstance() {
        return (LockManager<T>) (LockManager<?>) sInstance;
    }

    /**
     * Creates the AppLock. The library would also start activityClass by itself when the timeout
     * passes; here the app starts its lock screen itself, so the class is not kept.
     */
    public void enableAppLock(Context context, Class<? extends T> activityClass) {
        mAppLock = new AppLock(context);
    }

    /** Forgets the passcode; {@link #getAppLock()} is null until the lock is enabled again. */
    public void disableAppLock() {
        if (mAppLock != null) {
            mAppLock.disable();
        }
        mAppLock = null;
    }

    public AppLock getAppLock() {
        return mAppLock;
    }
}
