/*
 * Binds DelEditText's mEditText and mDelView from the given view in the constructor and clears
 * both fields on unbind.
 */
package com.drarorel.client.subs.editor.publish.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DelEditText_ViewBinding implements Unbinder
{
    private DelEditText target;

    public DelEditText_ViewBinding(DelEditText target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view found is not
        // of the given class.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.layout_delete_edit_text_edit, "field 'mEditText'", EditText.class);
        target.mDelView = Utils.findRequiredViewAsType(source, R.id.layout_delete_edit_text_del, "field 'mDelView'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        DelEditText target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditText = null;
        target.mDelView = null;
    }
}
