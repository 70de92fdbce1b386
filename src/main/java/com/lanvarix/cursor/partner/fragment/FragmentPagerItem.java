package com.lanvarix.cursor.partner.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One page of a FragmentPagerItemAdapter: its title and the fragment class made for it, with the
 * arguments that fragment gets.
 */
public final class FragmentPagerItem {

    private final CharSequence title;
    private final String className;
    private final Bundle args;

    private FragmentPagerItem(CharSequence title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> fragmentClass, Bundle args) {
        return new FragmentPagerItem(title, fragmentClass.getName(), args);
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * A new fragment of the page's class with the page's arguments.
     */
    public Fragment instantiate(Context context) {
        try {
            Fragment fragment = (Fragment) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
            if (args != null) fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
