package base;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pages of a pager, in order, with the context their fragments are created in.
 */
public class BaseItemList<T> extends ArrayList<T> {
    private final Context context;

    public BaseItemList(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
