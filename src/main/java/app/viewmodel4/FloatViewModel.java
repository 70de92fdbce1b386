package app.viewmodel4;

import androidx.lifecycle.H_2;
import androidx.lifecycle.s_2;

/**
 * Both accessors recreate the holder after d() nulls it, so neither of them dereferences null.
 */
public class FloatViewModel extends H_2 {

    private s_2 floatValue = new s_2();

    @Override
    protected void d() {
        super.d();
        floatValue = null;
    }

    public s_2 getFloatValue() {
        if (floatValue == null) floatValue = new s_2();
        return floatValue;
    }

    public void setFloatValue(float f) {
        if (floatValue == null) floatValue = new s_2();
        floatValue.n(f);
    }
}
