/*
 * Base fragment that requires its host to implement OnMediaClickListener. It holds the host in
 * listener between attach and detach, so subclasses can report clicks on COR0412 items.
 */
package app.fragment2;

import app.base.ui.BaseFragment;

import android.content.Context;

import com.drarorel.client.bean.collection.COR0412;

public abstract class MediaFragment extends BaseFragment {

    protected OnMediaClickListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnMediaClickListener) {
            listener = (OnMediaClickListener) context;
        } else {
            // Attaching to any other host fails at once with a RuntimeException that names the
            // context.
            throw new RuntimeException(context.toString() + " must implement OnMediaClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnMediaClickListener {

        void onMediaClick(COR0412 item);
    }
}
