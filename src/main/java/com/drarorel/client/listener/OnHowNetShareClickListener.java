/*
 * Click handler that forwards each click to the hosting activity's share handler, which must
 * implement the nested interface.
 */
package com.drarorel.client.listener;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

public class OnHowNetShareClickListener implements View.OnClickListener {

    private HowNetShareClickListener listener;

    public OnHowNetShareClickListener(FragmentActivity activity){
        // The cast throws ClassCastException when the listener is built if the interface is
        // missing.
        listener = (HowNetShareClickListener) activity;
    }

    @Override
    public void onClick(View v) {
        listener.handleHowNetShareClick();
    }

    public interface HowNetShareClickListener{
        void handleHowNetShareClick();
    }
}
