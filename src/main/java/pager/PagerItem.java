/*
 * Describes one pager page by its title, width factor, fragment class name and argument bundle,
 * and builds the fragment on demand through the fragment manager's factory. The position is
 * written into the stored bundle just before each fragment is made.
 */
package pager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BasePagerItem;

public class PagerItem extends BasePagerItem {
    private final String className;
    /**
     * Must be non-null, because instantiate writes the position into it; the same bundle instance
     * is reused for each fragment built from this item.
     */
    private final Bundle arguments;

    protected PagerItem(String title, float width, String className, Bundle arguments) {
        super(title, width);
        this.className = className;
        this.arguments = arguments;
    }

    public static PagerItem createWithScale(String title, float width, Class<?> fragmentClass, Bundle arguments) {
        return new PagerItem(title, width, fragmentClass.getName(), arguments);
    }

    public static PagerItem create(String title, Class<?> fragmentClass, Bundle arguments) {
        return createWithScale(title, 1.0f, fragmentClass, arguments);
    }

    static void putPosition(Bundle bundle, int position) {
        bundle.putInt("FragmentPagerItem:Position", position);
    }

    public Fragment instantiate(FragmentManager fragmentManager, Context context, int position) {
        putPosition(arguments, position);
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
        fragment.setArguments(arguments);
        return fragment;
    }
}
