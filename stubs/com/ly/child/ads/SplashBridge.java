// Stand-in for the host ad framework's splash screen handle (the program that loads this plug-in):
// the activity and the full-screen root that the ad shows in, and the host's time-out.
package com.ly.child.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashBridge {
    static final long TIMEOUT_MS = 3000;

    private final Activity mActivity;
    private final ViewGroup mRootView;
    private final Runnable mTimeout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    SplashBridge(Activity activity, ViewGroup rootView, Runnable timeout) {
        mActivity = activity;
        mRootView = rootView;
        mTimeout = timeout;
        mHandler.postDelayed(timeout, TIMEOUT_MS);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    public void clearTimeout() {
        mHandler.removeCallbacks(mTimeout);
    }

    /** Removes the splash screen; nothing is called back. */
    public void close() {
        clearTimeout();
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
