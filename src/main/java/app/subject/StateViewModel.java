package app.subject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

/**
 * Exposes one s_2, created with the view model and never replaced.
 */
public final class StateViewModel extends ViewModel {
    private final s_2 stateValue = new s_2();

    public final s_2 getStateValue() {
        return stateValue;
    }
}
