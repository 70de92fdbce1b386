/*
 * Keeps final references to a layout's cursor view, navigation icons, text input, toolbar texts
 * and pager, each set once through the constructor after ViewDataBinding is initialised. A click
 * listener sits in a protected field that getClickListener exposes, while setting it is left
 * abstract for a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorPagerBinding18 extends ViewDataBinding {

    @NonNull
    public final CursorView cursorView;

    @NonNull
    public final AppCompatImageView prevIcon;

    @NonNull
    public final AppCompatImageView nextIcon;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final LinearLayoutCompat toolbar;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final ViewPager pager;

    protected View.OnClickListener clickListener;


    /**
     * Returns whatever the field currently holds, which stays null until a subclass assigns it.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The super call runs first, then each view argument is copied into its public final field.
     * The three AppCompatImageView arguments share a type, so only their order decides which field
     * each one fills.
     */
    protected CursorPagerBinding18(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CursorView CursorView, AppCompatImageView PrevIcon, AppCompatImageView NextIcon, AppCompatEditText InputText, AppCompatImageView ClearIcon, LinearLayoutCompat Toolbar, AppCompatTextView LeftText, AppCompatTextView RightText, ViewPager Pager) {
        super(bindingComponent, root, localFieldCount);
        this.cursorView = CursorView;
        this.prevIcon = PrevIcon;
        this.nextIcon = NextIcon;
        this.inputText = InputText;
        this.clearIcon = ClearIcon;
        this.toolbar = Toolbar;
        this.leftText = LeftText;
        this.rightText = RightText;
        this.pager = Pager;
    }

}
