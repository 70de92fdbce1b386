package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The top area under the name these screens use; see NestedTopLayout.
 */
public class e_2 extends NestedTopLayout {

    public e_2(Context context) {
        super(context);
    }
}
