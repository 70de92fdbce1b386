/*
 * Fragment base that runs the subclass's init once its view exists, then marks itself initialized,
 * and forwards true visibility hints to an onUserVisible hook.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LazyFragment extends BaseFragment {

    private boolean initialized = false;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Set only after init returns, so isInitialized still reads false while init runs.
        initialized = true;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) onUserVisible();
        super.setUserVisibleHint(isVisibleToUser);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public abstract void init();

    public void onUserVisible() {
    }
}
