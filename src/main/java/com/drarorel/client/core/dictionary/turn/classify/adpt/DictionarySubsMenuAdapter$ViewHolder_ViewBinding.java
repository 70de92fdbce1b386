/*
 * Fills a menu row holder's container, marker and name fields from an inflated row view. unbind
 * nulls those fields and refuses a second call.
 */
package com.drarorel.client.core.dictionary.turn.classify.adpt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionarySubsMenuAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DictionarySubsMenuAdapter.ViewHolder target;

    public DictionarySubsMenuAdapter$ViewHolder_ViewBinding(DictionarySubsMenuAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws when the row layout lacks the id, and the first and third also throw
        // when the view has the wrong type. signView is only looked up as a plain View.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.dictionary_sub_menu_container, "field 'rootView'", ConstraintLayout.class);
        target.signView = Utils.findRequiredView(source, R.id.dictionary_sub_menu_sign, "field 'signView'");
        target.nameView = Utils.findRequiredViewAsType(source, R.id.dictionary_sub_menu_name, "field 'nameView'", TextView.class);
    }

    @Override
    public void unbind() {
        DictionarySubsMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.signView = null;
        target.nameView = null;
    }

}
