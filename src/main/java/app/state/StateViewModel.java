package app.state;

import app.viewmodel3.StickyLiveData;

import androidx.lifecycle.H_2;

public class StateViewModel extends H_2 {

    private StickyLiveData mSettings;

    public StickyLiveData getSettings() {
        // Created on first call and seeded with -1 before it is first returned.
        if (mSettings == null) {
            mSettings = new StickyLiveData();
            mSettings.setValue(-1);
        }
        return mSettings;
    }
}
