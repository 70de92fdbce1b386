/*
 * Maps each row model class to an int view type through one overload per class, and builds the
 * view holder for a given type and view.
 */
package com.drarorel.client.module.custom.control.type;

import android.view.View;

import com.drarorel.client.module.custom.control.holder.BaseViewHolder;
import com.drarorel.client.module.custom.control.model.Foot;
import com.drarorel.client.module.custom.control.model.Head;
import com.drarorel.client.module.custom.control.model.Term;

public interface TypeFactory {
    int type(Foot bean);
    int type(Head bean);
    int type(Term bean);
    BaseViewHolder createViewHolder(int type, View view);
}
