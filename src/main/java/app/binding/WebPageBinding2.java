/*
 * Binds an article detail page by mapping twenty slots. Slot 0, a ViewAnimator, is the root, and
 * every slot is handed to the parent. setClickListener stores a listener under bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock, then gives
 * the same listener to divider and to six layouts when either bit was set. There are no includes
 * or observed fields, so hasPendingBindings checks dirtyFlags only.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class WebPageBinding2 extends ArticleDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 7 to 18 are found by view id. Slots 0 to 6 are found by binding tags, and slot 19 is
     * also part of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reload, 7);
        sViewsWithIds.put(R.id.article_divider1, 8);
        sViewsWithIds.put(R.id.article_top_ad, 9);
        sViewsWithIds.put(R.id.article_webview, 10);
        sViewsWithIds.put(R.id.article_bottom_ad, 11);
        sViewsWithIds.put(R.id.article_bottom_border, 12);
        sViewsWithIds.put(R.id.article_bottom_bar, 13);
        sViewsWithIds.put(R.id.article_bottom_divider, 14);
        sViewsWithIds.put(R.id.article_font_count, 15);
        sViewsWithIds.put(R.id.article_font_label, 16);
        sViewsWithIds.put(R.id.article_tag_count, 17);
        sViewsWithIds.put(R.id.article_tag_label, 18);
    }

    /**
     * -1 sets every bit, so a pass is pending from construction on.
     */
    private long dirtyFlags = -1;

    public WebPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock so that a listener change made
            // during the pass survives into the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // One shared listener serves all seven views. After only setClickListener the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so each view is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.bodyLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.commentLayout.setOnClickListener(clickListener);
            this.tagLayout.setOnClickListener(clickListener);
            this.shareLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent's arguments follow its parameter order rather than slot order. For example, slot
     * 8 comes first and slot 0 third, and slot 19 is passed last as a TextView.
     */
    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ViewAnimator) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.drarorel.base.views.FixedWebView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ViewAnimator) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ViewAnimator) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ViewAnimator) bindings[12]
        , (TextView) bindings[19]);
        // Clears the binding tags on the root and on the six layouts after mapBindings has used
        // them. The views found by id keep their tags.
        this.contentAnimator.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.shareLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass assigns the listener to every target, null if none was
        // set.
        invalidateAll();
    }

}
