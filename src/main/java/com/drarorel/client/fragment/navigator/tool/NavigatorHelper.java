/*
 * Switches one container between the tab fragments listed in NavigatorAdapter. It keeps the chosen
 * fragment visible and hides the rest rather than replacing them. Fragments are created lazily on
 * first show and found again later by their tag. The selected position survives instance-state
 * saves: callers pass the saved bundle to onCreate, set a default, call showFragment, and let
 * onSaveInstanceState store the position.
 */
package com.drarorel.client.fragment.navigator.tool;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.logger.Logger;

public class NavigatorHelper {

    private static final String CURRENT_POSITION = "current_position";

    private FragmentManager mFragmentManager;
    /**
     * -1 marks "no position chosen yet"; setDefaultPosition replaces only this sentinel.
     */
    private int mCurrentPosition = -1;
    private int mContainerViewID;
    private int mDefaultPosition;

    public NavigatorHelper(FragmentManager fragmentManager, int containerViewID) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewID = containerViewID;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to mDefaultPosition when the key is absent. A restored value is not -1,
            // so a later setDefaultPosition keeps it.
            mCurrentPosition = savedInstanceState.getInt(CURRENT_POSITION, mDefaultPosition);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_POSITION, mCurrentPosition);
    }

    public void setDefaultPosition(int defaultPosition) {
        this.mDefaultPosition = defaultPosition;
        // Keeps a position already restored or shown, so calling this after onCreate does not undo
        // a restore.
        if (mCurrentPosition == -1) {
            mCurrentPosition = defaultPosition;
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public Fragment getFragment(int position) {
        String tag = NavigatorAdapter.getTag(position);

        return mFragmentManager.findFragmentByTag(tag);
    }

    /**
     * Records the position first, then builds a single transaction that shows the target tab and
     * hides every other tab, and commits it once.
     */
    public void showFragment(int position) {
        mCurrentPosition = position;
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < NavigatorAdapter.getCount(); i++) {
            if (position == i) {
                show(i, mFragmentTransaction);
            } else {
                hide(i, mFragmentTransaction);
            }
        }
        mFragmentTransaction.commit();

        // Debug output only: logs how many fragments the manager currently holds.
        if (mFragmentManager.getFragments() != null) {
            Logger.e("Count = " + mFragmentManager.getFragments().size());
        } else {
            Logger.e("mFragmentManager.getFragments() = null");
        }

    }

    public void show(int position, FragmentTransaction transaction) {
        String tag = NavigatorAdapter.getTag(position);
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        // The first show creates and adds the fragment under its tag; later shows reuse the
        // existing instance, so its state is kept while hidden.
        if (fragment == null) {
            add(position, transaction);
        } else {
            transaction.show(fragment);
        }
    }

    private void hide(int position, FragmentTransaction transaction) {
        String tag = NavigatorAdapter.getTag(position);
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        // A tab never shown has no fragment yet, so there is nothing to hide.
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    private void add(int position, FragmentTransaction transaction) {
        Fragment fragment = NavigatorAdapter.onCreateFragment(position);
        String tag = NavigatorAdapter.getTag(position);
        // The tab label is used as the tag because show, hide and getFragment all look fragments
        // up by it.
        transaction.add(mContainerViewID, fragment, tag);
    }

}
