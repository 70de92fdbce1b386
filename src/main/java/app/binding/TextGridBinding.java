/*
 * Holds thirty typed view references for one layout: twenty-seven AppCompatTextView cells and
 * three ConstraintLayout rows. The constructor copies each argument into the matching field in
 * declaration order. setClickListener is left abstract, with the listener kept in the protected
 * clickListener field for subclasses. There are no inflate methods, so instances come only from
 * subclass constructors, which must supply all thirty views in this exact order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {

    /**
     * The numbers follow declaration order. Nothing in this class ties a number to a position on
     * screen.
     */
    public final androidx.appcompat.widget.AppCompatTextView gridText01;
    public final androidx.appcompat.widget.AppCompatTextView gridText02;
    public final androidx.appcompat.widget.AppCompatTextView gridText03;
    public final androidx.appcompat.widget.AppCompatTextView gridText04;
    public final androidx.appcompat.widget.AppCompatTextView gridText05;
    public final androidx.appcompat.widget.AppCompatTextView gridText06;
    public final androidx.appcompat.widget.AppCompatTextView gridText07;
    public final androidx.appcompat.widget.AppCompatTextView gridText08;
    public final androidx.appcompat.widget.AppCompatTextView gridText09;
    public final androidx.appcompat.widget.AppCompatTextView gridText10;
    public final androidx.appcompat.widget.AppCompatTextView gridText11;
    public final androidx.appcompat.widget.AppCompatTextView gridText12;
    public final androidx.appcompat.widget.AppCompatTextView gridText13;
    public final androidx.appcompat.widget.AppCompatTextView gridText14;
    public final androidx.appcompat.widget.AppCompatTextView gridText15;
    public final androidx.appcompat.widget.AppCompatTextView gridText16;
    /**
     * The three row containers sit between gridText16 and gridText17, in both the field list and
     * the parameter list.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout gridRow01;
    public final androidx.constraintlayout.widget.ConstraintLayout gridRow02;
    public final androidx.constraintlayout.widget.ConstraintLayout gridRow03;
    /**
     * Numbering continues from gridText16 after the rows, so text cells 17 to 27 come after the
     * three layouts in the constructor call.
     */
    public final androidx.appcompat.widget.AppCompatTextView gridText17;
    public final androidx.appcompat.widget.AppCompatTextView gridText18;
    public final androidx.appcompat.widget.AppCompatTextView gridText19;
    public final androidx.appcompat.widget.AppCompatTextView gridText20;
    public final androidx.appcompat.widget.AppCompatTextView gridText21;
    public final androidx.appcompat.widget.AppCompatTextView gridText22;
    public final androidx.appcompat.widget.AppCompatTextView gridText23;
    public final androidx.appcompat.widget.AppCompatTextView gridText24;
    public final androidx.appcompat.widget.AppCompatTextView gridText25;
    public final androidx.appcompat.widget.AppCompatTextView gridText26;
    public final androidx.appcompat.widget.AppCompatTextView gridText27;
    /**
     * Protected and not final, so it is null until a subclass or package code writes it.
     */
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * Twenty-seven parameters share the type AppCompatTextView, so the compiler cannot catch two
     * swapped arguments. A swap compiles, and those two fields then point at each other's views.
     * The order callers must keep is cells 01 to 16, then rows 01 to 03, then cells 17 to 27;
     * passing a ConstraintLayout where a text view is expected is rejected at compile time.
     */
    protected TextGridBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView gridText01, androidx.appcompat.widget.AppCompatTextView gridText02, androidx.appcompat.widget.AppCompatTextView gridText03, androidx.appcompat.widget.AppCompatTextView gridText04, androidx.appcompat.widget.AppCompatTextView gridText05, androidx.appcompat.widget.AppCompatTextView gridText06, androidx.appcompat.widget.AppCompatTextView gridText07, androidx.appcompat.widget.AppCompatTextView gridText08, androidx.appcompat.widget.AppCompatTextView gridText09, androidx.appcompat.widget.AppCompatTextView gridText10, androidx.appcompat.widget.AppCompatTextView gridText11, androidx.appcompat.widget.AppCompatTextView gridText12, androidx.appcompat.widget.AppCompatTextView gridText13, androidx.appcompat.widget.AppCompatTextView gridText14, androidx.appcompat.widget.AppCompatTextView gridText15, androidx.appcompat.widget.AppCompatTextView gridText16, androidx.constraintlayout.widget.ConstraintLayout gridRow01, androidx.constraintlayout.widget.ConstraintLayout gridRow02, androidx.constraintlayout.widget.ConstraintLayout gridRow03, androidx.appcompat.widget.AppCompatTextView gridText17, androidx.appcompat.widget.AppCompatTextView gridText18, androidx.appcompat.widget.AppCompatTextView gridText19, androidx.appcompat.widget.AppCompatTextView gridText20, androidx.appcompat.widget.AppCompatTextView gridText21, androidx.appcompat.widget.AppCompatTextView gridText22, androidx.appcompat.widget.AppCompatTextView gridText23, androidx.appcompat.widget.AppCompatTextView gridText24, androidx.appcompat.widget.AppCompatTextView gridText25, androidx.appcompat.widget.AppCompatTextView gridText26, androidx.appcompat.widget.AppCompatTextView gridText27) {
        // Java requires this call first, so localFieldCount reaches ViewDataBinding before any
        // cell field is set.
        super(bindingComponent, root, localFieldCount);
        this.gridText01 = gridText01;
        this.gridText02 = gridText02;
        this.gridText03 = gridText03;
        this.gridText04 = gridText04;
        this.gridText05 = gridText05;
        this.gridText06 = gridText06;
        this.gridText07 = gridText07;
        this.gridText08 = gridText08;
        this.gridText09 = gridText09;
        this.gridText10 = gridText10;
        this.gridText11 = gridText11;
        this.gridText12 = gridText12;
        this.gridText13 = gridText13;
        this.gridText14 = gridText14;
        this.gridText15 = gridText15;
        this.gridText16 = gridText16;
        // Reordering these assignments changes nothing, since each reads only its own parameter.
        // Reordering the parameters would change which view each field holds.
        this.gridRow01 = gridRow01;
        this.gridRow02 = gridRow02;
        this.gridRow03 = gridRow03;
        this.gridText17 = gridText17;
        this.gridText18 = gridText18;
        this.gridText19 = gridText19;
        this.gridText20 = gridText20;
        this.gridText21 = gridText21;
        this.gridText22 = gridText22;
        this.gridText23 = gridText23;
        this.gridText24 = gridText24;
        this.gridText25 = gridText25;
        this.gridText26 = gridText26;
        this.gridText27 = gridText27;
    }
    
    /**
     * Declared without a body here. Which of the thirty views receive the listener is left to each
     * subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
