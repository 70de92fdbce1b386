/*
 * Resolves the reader's current base text font to an Android Typeface. It reads the font family
 * option from the base style in the global FBReaderApp's text style collection and asks
 * AndroidFontUtil for the regular face, neither bold nor italic.
 */
package com.lanvarix.reader.fonts;

import android.graphics.Typeface;

import androidx.annotation.Keep;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.style.ZLTextBaseStyle;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

@Keep
public class ReaderFontHelper {

    public static Typeface init() {
        // The cast requires ZLApplication.Instance() to be an FBReaderApp.
        FBReaderApp fbApp = (FBReaderApp) ZLApplication.Instance();
        ZLTextBaseStyle style = fbApp.ViewOptions.getTextStyleCollection().getBaseStyle();
        return AndroidFontUtil.systemTypeface(style.FontFamilyOption.getValue(), false, false);
    }

}
