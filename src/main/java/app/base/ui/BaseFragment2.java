package app.base.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment with a set-up hook run when it is created and a tear-down hook run when it is
 * destroyed, so that what onSetUp registers lives exactly as long as the fragment.
 */
public abstract class BaseFragment2 extends Fragment {

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSetUp();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        onTearDown();
        super.onDestroy();
    }

    public void onSetUp() {
    }

    public void onTearDown() {
    }
}
