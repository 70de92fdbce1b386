/*
 * Per-view predicates that decide separately whether taps and drags get intercepted.
 */
package player.listener;

import android.view.View;

public interface ViewInterceptor {

    boolean shouldInterceptTap(View view);

    boolean shouldInterceptDrag(View view);

}
