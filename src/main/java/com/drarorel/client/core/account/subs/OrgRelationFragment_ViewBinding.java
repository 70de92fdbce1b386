/*
 * Looks up the switch and content views of OrgRelationFragment by id, assigns them to its fields,
 * and nulls both again on unbind.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class OrgRelationFragment_ViewBinding implements Unbinder {
  private OrgRelationFragment target;

  public OrgRelationFragment_ViewBinding(OrgRelationFragment target, View source) {
    this.target = target;

    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.org_relation_switch, "field 'mSwitchView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.org_relation_content, "field 'mContentView'", TangramView.class);
  }

  @Override
  public void unbind() {
    OrgRelationFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchView = null;
    target.mContentView = null;
  }
}
