/*
 * Shows a confirmation dialog for clearing the cache. showDialog builds it centred, cancelable and
 * with animation 0, and onViewCreated wires the cancel and confirm labels. Cancel only dismisses.
 * Confirm runs CacheCleaner.clear, notifies the optional listener, passes the success text to
 * a_2.o, and then dismisses.
 */
package app.dialog6;

import app.util3.CacheCleaner;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public class ClearCacheDialog extends com.lanvarix.cube.library.b_2<ClearCacheDialog> {

    /**
     * Optional callback. When it is null, confirming still clears the cache and only the
     * notification is skipped.
     */
    private OnCacheClearedListener listener;

    public ClearCacheDialog setListener(OnCacheClearedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.clear_cache_dialog2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView cancel = view.findViewById(R.id.clear_cancel);
        TextView confirm = view.findViewById(R.id.clear_confirm);
        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * requireContext is called before dismissAllowingStateLoss, while the fragment is still
     * attached. The listener runs only after CacheCleaner.clear has returned.
     */
    private void onConfirmClick(View view) {
        CacheCleaner.clear(requireContext());
        if (listener != null) {
            listener.onCacheCleared();
        }
        com.lanvarix.utils.library.a_2.o(requireContext(), "清除缓存成功");
        dismissAllowingStateLoss();
    }

    /**
     * The listener is set before show, so it is already in place by the time the confirm button
     * can be tapped.
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, @Nullable OnCacheClearedListener listener) {
        new ClearCacheDialog().setListener(listener)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .setCancelAble(true)
                .show(fragmentManager);
    }

    public interface OnCacheClearedListener {
        void onCacheCleared();
    }
}
