/*
 * Abstract FrameLayout base for banner views that can be registered as a lifecycle observer. Each
 * of its six lifecycle callbacks only writes a debug log entry under a fixed tag, so a subclass
 * that overrides one keeps that logging only if it calls super.
 */
package com.lanvarix.banner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public abstract class BannerBaseView extends FrameLayout implements DefaultLifecycleObserver {

    private final String TAG;

    @NonNull
    public Map views;

    public BannerBaseView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A LinkedHashMap keeps its entries in insertion order, and because the field is raw-typed
        // its keys and values are unchecked Objects.
        this.views = new LinkedHashMap();
        this.TAG = "BannerBaseView";
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onResume");
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onCreate");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onPause");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onStart");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onStop");
    }

}
