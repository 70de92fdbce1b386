/*
 * A MutableLiveData whose observe registers the observer normally, then uses reflection on
 * LiveData's private mObservers map and mVersion counter. This makes the new observer count the
 * current value as already seen, so it receives only values set after it subscribed.
 */
package app.viewmodel3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class StickyLiveData<T> extends MutableLiveData<T> {

    // Sets the new observer's last version to the current data version so it is not sent the value set before it subscribed.
    private void resetVersion(Observer observer) {
        try {
            // Depends on the androidx lifecycle field names; if a lookup fails, the exception is
            // printed and the observer keeps the default behaviour of receiving the current value.
            Field f_b = LiveData.class.getDeclaredField("mObservers");
            f_b.setAccessible(true);
            Object obj = f_b.get(this);
            Method observers_get = obj.getClass().getDeclaredMethod("get", Object.class);
            observers_get.setAccessible(true);
            Object entry = observers_get.invoke(obj, observer);
            Object observerWrapper = null;
            if (entry != null && entry instanceof Map.Entry) {
                observerWrapper = ((Map.Entry) entry).getValue();
            }
            if (observerWrapper == null) {
                throw new NullPointerException("observerWraper is null");
            }
            // The entry holds a lifecycle-bound wrapper whose superclass declares mLastVersion,
            // which is why getSuperclass is needed.
            Field mLastVersion = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            Field f_g = LiveData.class.getDeclaredField("mVersion");
            f_g.setAccessible(true);
            Object mVersion = f_g.get(this);
            mLastVersion.set(observerWrapper, mVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Callers use the short names n and f for setValue and getValue.
    public void n(T value) {
        setValue(value);
    }

    public T f() {
        return getValue();
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        // Registration must come first, because until then the map has no entry for the observer
        // and the null-wrapper check throws.
        super.observe(owner, observer);
        resetVersion(observer);
    }
}
