/*
 * Holds typed references to the views of a detail information layout on top of the Android data
 * binding ViewDataBinding base. A concrete subclass resolves the views and passes them to the
 * protected constructor, which stores each one in a final public field. The subclass also
 * implements setClickListener to route one shared View.OnClickListener onto the views it chooses.
 * Callers read the fields to fill in text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding3 extends ViewDataBinding {

    // 作者
    @NonNull
    public final TextView authorText;

    // 摘要
    @NonNull
    public final TextView abstractText;

    // 参考文献下载
    @NonNull
    public final TextView citeText;
    /**
     * One of two LinearLayout groups, with rightLayout; this class only stores the reference and
     * never changes it.
     */
    @NonNull
    public final LinearLayout leftLayout;

    // 下载
    @NonNull
    public final TextView downloadText;
    /**
     * labelOne to labelSix are six more TextViews; this class sets no text or listener on any of
     * them.
     */
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView dateText;

    // 名称
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelThree;

    // 关键词
    @NonNull
    public final TextView keywordText;
    @NonNull
    public final TextView labelOne;

    /**
     * topDivider and footerDivider are typed as plain View, so any View subclass can serve as a
     * divider.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final LinearLayout rightLayout;

    // 容器
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelFour;

    // 文章更多显示
    @NonNull
    public final TextView moreText;

    // 文章提示系列
    @NonNull
    public final TextView sourceText;

    // 信息容器
    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final View footerDivider;

    // 点击监听事件
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * Stores each view argument in the field of the same name. The parameter order differs from
     * the field order, so a subclass must pass views by parameter position. bindingComponent, root
     * and localFieldCount go straight to ViewDataBinding.
     */
    protected DetailInfoBinding3(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout container, final TextView nameText, final TextView authorText, final TextView dateText, final TextView sourceText, final TextView abstractText, final TextView keywordText, final TextView citeText, final TextView downloadText, final View topDivider, final RelativeLayout infoLayout, final View footerDivider, final TextView moreText, final LinearLayout leftLayout, final LinearLayout rightLayout, final TextView labelOne, final TextView labelTwo, final TextView labelThree, final TextView labelFour, final TextView labelFive, final TextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.abstractText = abstractText;
        this.keywordText = keywordText;
        this.citeText = citeText;
        this.downloadText = downloadText;
        this.topDivider = topDivider;
        this.infoLayout = infoLayout;
        this.footerDivider = footerDivider;
        this.moreText = moreText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Abstract, so the subclass decides which views receive the listener; the annotation allows
     * null.
     */
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
