package app.picker.listener;

import com.lanvarix.picker.library.wheel.WheelView;

/**
 * Told when a WheelView's current item changes, with the item before and after.
 */
public interface WheelScrollListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
