/*
 * Collects a group name and, on enter, hands it to GroupSaveDialog, then forwards the saved group
 * to a GroupCreatedListener. Launcher.show applies setup and the display settings. onViewCreated
 * wires the two buttons and attaches a counter watcher to the name field. submit checks the text,
 * opens GroupSaveDialog through the child fragment manager, and on its onSaved callback notifies
 * the listener and closes this dialog.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.uaw.UAW0006;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.copy.ToastUtils;

public final class GroupNameDialog extends com.lanvarix.cube.library.b_2<GroupNameDialog> implements View.OnClickListener {

    public static final Launcher launcher = new Launcher(null);

    private EditText nameEdit;

    private long groupId;

    private GroupCreatedListener listener;

    /**
     * Static accessor that the anonymous SaveCallback in submit uses to read the private listener.
     */
    public static final GroupCreatedListener getListener(GroupNameDialog groupNameDialog) {
        return groupNameDialog.listener;
    }

    private final void submit() {
        EditText editText = this.nameEdit;
        // Only an empty name is rejected. Whitespace is not trimmed and is sent exactly as typed.
        String groupName = String.valueOf(editText != null ? editText.getText() : null);
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showShort(getContext(), "分组名称不能为空");
        } else {
            // This dialog's groupId is passed in GroupSaveDialog's albumId position, with -1L as
            // the group id. As a result, the save request carries no groupId field.
            GroupSaveDialog.launcher.show(getChildFragmentManager(), this.groupId, -1L, groupName, new GroupSaveDialog.SaveCallback() {
                @Override
                public void onSaved(UAW0006 bean) {
                    Intrinsics.checkNotNullParameter(bean, "bean");
                    GroupCreatedListener listener = GroupNameDialog.getListener(GroupNameDialog.this);
                    if (listener != null) {
                        listener.onGroupCreated(bean);
                    }
                    // This dialog closes only after a successful save. On failure, GroupSaveDialog
                    // closes itself without calling onSaved, and this dialog stays open so the
                    // user can try again.
                    GroupNameDialog.this.dismissAllowingStateLoss();
                }
            });
        }
    }

    public final GroupNameDialog setup(long groupId, GroupCreatedListener groupCreatedListener) {
        this.groupId = groupId;
        this.listener = groupCreatedListener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_group_name;
    }

    @Override
    public void onClick(View view) {
        Integer numValueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Cancel dismisses the dialog. Enter submits, and the dialog stays open until the save
        // succeeds. Any other id is ignored.
        if (numValueOf == null || numValueOf.intValue() != R.id.cancel) {
            if (numValueOf != null && numValueOf.intValue() == R.id.enter) {
                submit();
                return;
            }
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) findViewById(R.id.cancel)).setOnClickListener(this);
        ((TextView) findViewById(R.id.enter)).setOnClickListener(this);
        this.nameEdit = findViewById(R.id.group_name_edit);
        TextView textView = findViewById(R.id.counter);
        EditText editText = this.nameEdit;
        if (editText != null) {
            // CounterWatcher receives the counter view. It is added only when the name field was
            // found.
            editText.addTextChangedListener(new CounterWatcher(textView));
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager fragmentManager, long groupId, GroupCreatedListener listener) {
            b_2 gravity = new GroupNameDialog().setup(groupId, listener).setGravity(Gravity.CENTER);
            Intrinsics.checkNotNull(gravity);
            b_2 anim = ((GroupNameDialog) gravity).setAnimation(0);
            Intrinsics.checkNotNull(anim);
            b_2 cancelable = ((GroupNameDialog) anim).setCancelAble(true);
            Intrinsics.checkNotNull(cancelable);
            ((GroupNameDialog) cancelable).show(fragmentManager);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface GroupCreatedListener {
        void onGroupCreated(UAW0006 group);
    }
}
