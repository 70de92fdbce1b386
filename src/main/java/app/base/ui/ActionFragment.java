/*
 * Fragment base that binds to its host activity as an ItemObserver when attached, then reports
 * each register or unregister call to it before running a subclass hook. A host that is not an
 * observer gets only a warning message, and later calls do nothing.
 */
package app.base.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback3.ItemObserver;

import com.lanvarix.utils.library.MessageUtils;

public abstract class ActionFragment extends BaseFragment {

    private ItemObserver listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ItemObserver) {
            listener = (ItemObserver) context;
        } else {
            MessageUtils.showWarning(context, "Activity 必须实现 IAction");
        }
    }

    /**
     * Does nothing without an observer; otherwise reports this fragment through onDeselect, then
     * runs onActionRegistered.
     */
    public void registerAction() {
        if (listener != null) {
            listener.onDeselect(this);
            onActionRegistered();
        }
    }

    public void unregisterAction() {
        if (listener != null) {
            listener.onSelect(this);
            onActionUnregistered();
        }
    }

    public void onActionRegistered() {}

    public void onActionUnregistered() {}

    public void onContainerAttached(@NonNull ViewGroup container) {}

    public void onContainerDetached(@NonNull ViewGroup container) {}

}
