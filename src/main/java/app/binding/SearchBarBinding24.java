/*
 * Exposes ten views of one layout as public final fields, among them a CursorView, a StatusBar, a
 * CheckBox and a ViewPager. Each is set once by the protected constructor after ViewDataBinding
 * receives the component, root view and localFieldId. The class adds no behaviour of its own.
 * Pager adapters, check state and click handling all stay with callers and with the subclass that
 * implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public abstract class SearchBarBinding24 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final AppCompatImageView thumbImage;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final CheckBox selectBox;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final CursorView cursorView;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatImageView arrowImage;
    @NonNull public final StatusBar statusBar;
    @NonNull public final RelativeLayout bottomLayout;
    @NonNull public final ViewPager pager;

    /**
     * The same-typed pairs, two AppCompatImageViews, two AppCompatTextViews and two
     * RelativeLayouts, are told apart only by position, so reordering arguments silently
     * misassigns fields.
     */
    protected SearchBarBinding24(@Nullable Object component, @NonNull View view, int localFieldId,
        AppCompatImageView thumbImage, AppCompatTextView titleText, CheckBox selectBox,
        RelativeLayout rootLayout, CursorView cursorView, AppCompatTextView countText,
        AppCompatImageView arrowImage, StatusBar statusBar, RelativeLayout bottomLayout,
        ViewPager pager) {
        super(component, view, localFieldId);
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.selectBox = selectBox;
        this.rootLayout = rootLayout;
        this.cursorView = cursorView;
        this.countText = countText;
        this.arrowImage = arrowImage;
        this.statusBar = statusBar;
        this.bottomLayout = bottomLayout;
        this.pager = pager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
