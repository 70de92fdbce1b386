/*
 * Creates one sticky live value on first use, seeded with -1, and returns that same instance on
 * every later call.
 */
package app.state;

import app.viewmodel3.StickyLiveData;

import androidx.lifecycle.ViewModel;

public class StateViewModel extends ViewModel {

    private StickyLiveData mSettings;

    public StickyLiveData getSettings() {
        if (mSettings == null) {
            mSettings = new StickyLiveData();
            mSettings.setValue(-1);
        }
        return mSettings;
    }
}
