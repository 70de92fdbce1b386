/*
 * Bottom dialog that lists items supplied by the caller in a SectionAdapter and reports the
 * outcome to a SubjectActionListener. showDialog passes the list, title, note, multiSelect flag
 * and listener to setArguments before showing. onViewCreated copies the list in initData and then
 * builds the adapter in initView. The adapter calls back through PopupCallback: a chosen index
 * goes to onIndexChanged, a dismissal goes to onClearSelection, and both close the dialog.
 */
package app.dialog15;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

import app.literature.ui.SectionAdapter;
import app.subject.PopupCallback;
import app.subject.SubjectActionListener;

public class ItemPickerDialog extends com.lanvarix.cube.library.BaseDialog<ItemPickerDialog> implements View.OnClickListener, PopupCallback {

    private String noteText;
    private String titleText;

    private List items;
    private List sourceItems;

    private boolean multiSelect;
    private SubjectActionListener pickListener;

    @SuppressWarnings("unchecked")
    private void initData() {
        // Copies into a fresh list, so the adapter never holds the caller's list; sourceItems must
        // already be set, which is why setArguments has to run before the view is created.
        items = new ArrayList();
        items.addAll(sourceItems);
    }

    private void initView() {
        findViewById(R.id.touch_outside).setOnClickListener(this);
        MonitorView monitorView = findViewById(R.id.csd_monitor_view);
        SectionAdapter sectionAdapter = new SectionAdapter();
        monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        sectionAdapter.setData(items);
        sectionAdapter.setTitle(titleText);
        sectionAdapter.setSubtitle(noteText);
        sectionAdapter.setViewModel(this);
        sectionAdapter.setFragmentManager(getParentFragmentManager());
        // The multiSelect flag is handed to the adapter through setLoading.
        sectionAdapter.setLoading(multiSelect);
        monitorView.setCompatAdapter(sectionAdapter);
    }

    public static void showDialog(FragmentManager fm, List items, String destination, String subjectNote, boolean multiSelect, SubjectActionListener listener) {
        ItemPickerDialog dialog = new ItemPickerDialog();
        dialog.setArguments(items, destination, subjectNote, multiSelect, listener).setGravity(Gravity.BOTTOM).setCancelAble(true).show(fm);
    }

    /**
     * Not the Fragment.setArguments(Bundle) overload: the values go into plain fields and this is
     * returned for chaining, so they are not kept if the fragment is recreated.
     */
    public ItemPickerDialog setArguments(List items, String destination, String subjectNote, boolean multiSelect, SubjectActionListener listener) {
        this.sourceItems = items;
        this.titleText = destination;
        this.noteText = subjectNote;
        this.multiSelect = multiSelect;
        this.pickListener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_item_picker;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.touch_outside) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss() {
        // The caller's selection is cleared before the dialog closes, so the listener hears of the
        // dismissal.
        pickListener.onClearSelection();
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onItemSelected(int atWhich) {
        // Forwards the adapter's index unchanged, then closes the dialog.
        pickListener.onIndexChanged(atWhich);
        dismissAllowingStateLoss();
    }

}
