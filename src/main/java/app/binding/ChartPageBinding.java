/*
 * Holds direct references to the twenty-one views of a chart page layout: sixteen text views, a
 * RecyclerView, an EChartsWebView, two ConstraintLayouts and a divider, plus a click listener
 * slot. A concrete subclass passes every view into the protected constructor, which stores each
 * one once in a final field. How the listener reaches the views is left to the subclass's
 * setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.widget.EChartsWebView;

public abstract class ChartPageBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final RecyclerView recyclerList;
    public final EChartsWebView echartsView;
    public final ConstraintLayout chartContainer;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;
    public final AppCompatTextView tenthText;
    public final AppCompatTextView eleventhText;
    public final AppCompatTextView twelfthText;
    public final AppCompatTextView thirteenthText;
    public final AppCompatTextView fourteenthText;
    public final AppCompatTextView fifteenthText;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView sixteenthText;
    /**
     * No value is set here: the field starts null and only a subclass can fill it.
     */
    protected View.OnClickListener clickListener;

    /**
     * View arguments must come in this exact order, which matches the field declarations. Most of
     * them share the type AppCompatTextView, so a swapped pair still compiles and silently puts
     * the wrong view in a field.
     */
    protected ChartPageBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView secondText, AppCompatTextView thirdText,
                               RecyclerView recyclerList, EChartsWebView echartsView, ConstraintLayout chartContainer, AppCompatTextView fourthText,
                               AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText,
                               AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText, AppCompatTextView twelfthText,
                               AppCompatTextView thirteenthText, AppCompatTextView fourteenthText, AppCompatTextView fifteenthText, View divider,
                               ConstraintLayout footerLayout, AppCompatTextView sixteenthText) {
        // obj, view and i go unchanged to ViewDataBinding, which takes them as the binding
        // component, the root view and the count of locally observed fields.
        super(obj, view, i);
        // The first text view arrives under a generic parameter name but is stored in firstText,
        // keeping positional order with secondText and thirdText.
        this.firstText = appCompatTextView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.recyclerList = recyclerList;
        this.echartsView = echartsView;
        this.chartContainer = chartContainer;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.sixteenthText = sixteenthText;
    }

    /**
     * Abstract, so each concrete layout binding chooses which views receive the listener and when
     * it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
