package com.lanvarix.cursor.partner.fragment;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter, with the context their fragments are made in.
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {

    private final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
