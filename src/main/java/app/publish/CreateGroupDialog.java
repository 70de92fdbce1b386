/*
 * A centred dialog for entering a group name. It pre-fills the input with the given name, keeps a
 * length readout updated, and on submit hands the album id, group id and typed name to
 * GroupSaveDialog. When that save callback fires, the saved group's name goes to the
 * GroupNameListener and this dialog closes. configure must run before the view is created, because
 * onViewCreated reads groupName; the factory calls it before show.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.uaw.UAW0006;

import app.copy.ToastUtils;

public final class CreateGroupDialog extends com.lanvarix.cube.library.b_2<CreateGroupDialog> implements View.OnClickListener {

    public static final CreateGroupFactory factory = new CreateGroupFactory();

    private EditText nameInput;

    private long albumId;

    private long groupId;

    private String groupName;

    private GroupNameListener listener;

    /**
     * Returns this so it chains with the builder calls; the values are read only later, when the
     * view is built and on submit.
     */
    public final CreateGroupDialog configure(long albumId, long groupId, String groupName, GroupNameListener listener) {
        this.albumId = albumId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131559089;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) this.findViewById(2131365619)).setOnClickListener(this);
        ((TextView) this.findViewById(2131365621)).setOnClickListener(this);
        this.nameInput = this.findViewById(2131365639);
        TextView lengthView = this.findViewById(2131365641);
        EditText input = this.nameInput;
        if (input != null) {
            // The watcher is attached before setText, so it also sees the pre-filled name and the
            // length view starts correct.
            input.addTextChangedListener(new LengthWatcher(lengthView));
        }

        input = this.nameInput;
        if (input != null) {
            input.setText(this.groupName);
        }

    }

    @Override
    public void onClick(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }

        if (id != null && id == 2131365619) {
            this.dismissAllowingStateLoss();
        } else if (id != null && id == 2131365621) {
            this.submitGroupName();
        }

    }

    private void submitGroupName() {
        String name = String.valueOf(this.nameInput != null ? this.nameInput.getText() : null);
        // An empty name leaves the dialog open so the user can type again.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(this.getContext(), "分组名称不能为空");
        } else {
            // GroupSaveDialog is a child of this dialog's fragment manager, so it goes away with
            // this dialog; this dialog closes only when the save callback fires.
            GroupSaveDialog.launcher.show(this.getChildFragmentManager(), this.albumId, this.groupId, name, new GroupSaveDialog.SaveCallback() {
                @Override
                public void onSaved(UAW0006 bean) {
                    GroupNameListener groupListener = CreateGroupDialog.this.listener;
                    if (groupListener != null) {
                        // The listener gets the name carried by the saved bean, not the text typed
                        // into the input.
                        groupListener.onGroupNameCreated(bean.getGroupName());
                    }

                    CreateGroupDialog.this.dismissAllowingStateLoss();
                }
            });
        }

    }

    public interface GroupNameListener {
        void onGroupNameCreated(String groupName);
    }

    public static final class CreateGroupFactory {
        private CreateGroupFactory() {
        }

        public final void show(FragmentManager fragmentManager, long albumId, long groupId, String groupName, GroupNameListener listener) {
            new CreateGroupDialog().configure(albumId, groupId, groupName, listener).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(true).show(fragmentManager);
        }
    }
}
