/*
 * Adds a shared language and theme override to FragmentActivity. When a static language is set,
 * attachBaseContext routes the base context through LocaleHelper. When a static theme resource is
 * set, getTheme layers it once over a copy of the base context's theme and keeps the result for
 * the rest of the activity's life. The statics affect every instance and must be set before an
 * activity attaches or first resolves its theme.
 */
package com.drarorel.android.component;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class FragmentActivityBase extends FragmentActivity {
    private static String defaultLanguage;

    private static int mThemeResource;

    private boolean useDefaultTheme = false;
    private Resources.Theme mTheme;

    public static String getDefaultLanguage() {
        return defaultLanguage;
    }

    private void initializeTheme() {
        boolean first = (mTheme == null);
        if (first) {
            // A new theme from this activity's resources, so the copy can be changed without
            // touching the base context's theme.
            mTheme = getResources().newTheme();
            final Resources.Theme theme = getBaseContext().getTheme();
            if (theme != null)
                mTheme.setTo(theme);
        }
        onApplyThemeResource(mTheme, mThemeResource, first);
    }

    public static void setDefaultLanguage(String defaultLanguage) {
        FragmentActivityBase.defaultLanguage = defaultLanguage;
    }

    public static void setThemeResource(int themeResource) {
        mThemeResource = themeResource;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (TextUtils.isEmpty(defaultLanguage))
            super.attachBaseContext(newBase);
        else
            super.attachBaseContext(LocaleHelper.onAttach(newBase, defaultLanguage));
    }

    @Override
    public Resources.Theme getTheme() {
        // The opt-out is read on each call, so switching it back to false returns the cached or
        // newly built override. A non-zero resource is applied only on the first build.
        if (useDefaultTheme)
            return super.getTheme();
        else if (mThemeResource == 0)
            return super.getTheme();
        else if (mTheme != null)
            return mTheme;

        initializeTheme();
        return mTheme;
    }

    public void setUseDefaultTheme(boolean useDefaultTheme) {
        this.useDefaultTheme = useDefaultTheme;
    }
}
