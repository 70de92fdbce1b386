/*
 * Click handler that forwards each click to the hosting activity's collect handler, which must
 * implement the nested interface.
 */
package com.drarorel.client.listener;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

public class OnHowNetCollectClickListener implements View.OnClickListener {

    private HowNetCollectClickListener listener;

    public OnHowNetCollectClickListener(FragmentActivity activity) {
        // The cast throws ClassCastException at construction if the activity does not implement
        // the interface.
        listener = (HowNetCollectClickListener) activity;
    }

    @Override
    public void onClick(View v) {
        listener.handleHowNetCollectClick();
    }

    public interface HowNetCollectClickListener {
        void handleHowNetCollectClick();
    }
}
