/*
 * Holds final references to a LinearLayout container, a Switch and a RecyclerView, assigned once
 * by the constructor after ViewDataBinding is set up. A subclass implements setClickListener to
 * make use of the protected listener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Switch toggle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Never read in this class; its effect depends entirely on the subclass.
     */
    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    protected SwitchListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , LinearLayout Container, Switch Toggle, RecyclerView RecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = Container;
        this.toggle = Toggle;
        this.recyclerView = RecyclerView;
    }

}
