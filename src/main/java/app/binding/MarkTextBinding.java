/*
 * Holds the views of an item layout with a MarkTextView, a CheckBox and many text views. A
 * subclass constructor supplies each view, and each is kept in a public final field. There is no
 * listener field and no abstract method, so this class does nothing beyond holding the references.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.mark.library.MarkTextView;

public abstract class MarkTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final MarkTextView markText;
    public final CheckBox checkBox;
    public final TextView descText;
    public final RelativeLayout itemLayout;
    public final TextView valueText;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    public final TextView labelText;
    public final TextView subLabelText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView tagText;
    public final TextView extraText;
    /**
     * This one is the AppCompat LinearLayoutCompat, while infoLayout is a platform LinearLayout.
     */
    public final LinearLayoutCompat toolsLayout;
    public final TextView footerText;

    /**
     * Seventeen views are stored in order with no null checks. Twelve of them are plain TextView
     * parameters, so passing two in swapped order still compiles while the fields point at the
     * wrong views.
     */
    protected MarkTextBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, MarkTextView markText, CheckBox checkBox, TextView descText, RelativeLayout itemLayout, TextView valueText, LinearLayout infoLayout, TextView infoText, TextView labelText, TextView subLabelText, TextView statusText, TextView dateText, TextView countText, TextView tagText, TextView extraText, LinearLayoutCompat toolsLayout, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.markText = markText;
        this.checkBox = checkBox;
        this.descText = descText;
        this.itemLayout = itemLayout;
        this.valueText = valueText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
        this.tagText = tagText;
        this.extraText = extraText;
        this.toolsLayout = toolsLayout;
        this.footerText = footerText;
    }
}
