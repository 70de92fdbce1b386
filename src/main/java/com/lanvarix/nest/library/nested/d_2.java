package com.lanvarix.nest.library.nested;

import android.content.Context;

/**
 * The bottom area under the name these screens use; see NestedBottomRecyclerView.
 */
public class d_2 extends NestedBottomRecyclerView {

    public d_2(Context context) {
        super(context);
    }
}
