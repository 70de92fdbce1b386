/*
 * Abstract binding for a menu layout holding a button group, two MonitorView fields, two
 * AppCompatTextView labels, a container and three plain TextView fields. The protected constructor
 * passes setup data to ViewDataBinding, then stores the nine views in final public fields. A
 * subclass implements setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public abstract class ReaderMenuBinding extends ViewDataBinding {

    public final LinearLayoutCompat buttonGroup;
    /**
     * monitorView and mRecycler are both MonitorView, so only parameter position tells them apart.
     */
    public final MonitorView monitorView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final LinearLayout container;
    public final TextView mCurrency;
    public final TextView mPrice;
    public final MonitorView mRecycler;
    public final TextView mStickyTitle;
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Parameters are positional. Swapping monitorView and mRecycler, or mCurrency, mPrice and
     * mStickyTitle, would compile but bind the wrong views.
     */
    protected ReaderMenuBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayoutCompat buttonGroup
            , MonitorView monitorView
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , LinearLayout container, TextView mCurrency, TextView mPrice, MonitorView mRecycler, TextView mStickyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGroup = buttonGroup;
        this.monitorView = monitorView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.mCurrency = mCurrency;
        this.mPrice = mPrice;
        this.mRecycler = mRecycler;
        this.mStickyTitle = mStickyTitle;
    }

    /**
     * The listener may be null; the implementation picks the receiving views.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
