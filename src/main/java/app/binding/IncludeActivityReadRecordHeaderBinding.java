package app.binding;

import android.view.View;

import android.widget.EditText;
import com.lanvarix.monitor.library.view.MonitorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_read_record_header, which activity_read_record includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityReadRecordHeaderBinding extends ViewDataBinding {

    public final View clearButton;
    public final MonitorView recordList;
    public final EditText searchInput;

    public IncludeActivityReadRecordHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeActivityReadRecordHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clearButton = (View) bindings[1];
        this.recordList = (MonitorView) bindings[2];
        this.searchInput = (EditText) bindings[3];
        setRootTag(root);
    }
}
