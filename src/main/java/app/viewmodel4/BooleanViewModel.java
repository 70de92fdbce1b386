package app.viewmodel4;

import androidx.lifecycle.H_2;
import androidx.lifecycle.s_2;

/**
 * setFlag hands the boxed boolean to the same holder that getFlag returns.
 */
public class BooleanViewModel extends H_2 {

    private s_2 flag = new s_2();

    @Override
    protected void d() {
        super.d();
        flag = null;
    }

    public s_2 getFlag() {
        return flag;
    }

    public void setFlag(boolean boo) {
        flag.n(boo);
    }
}
