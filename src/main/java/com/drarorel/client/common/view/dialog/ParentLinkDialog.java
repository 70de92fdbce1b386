/*
 * A two-field form on the shared relation layout. The relation button posts the trimmed account
 * and password under the "parent" action. The close button dismisses without any request. The
 * request, the reply handling and the listener all go through RelationDialog.send.
 */
package com.drarorel.client.common.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Links the parent organisation: its account and password are sent with the "parent" action.
 */
public class ParentLinkDialog extends RelationDialog<ParentLinkDialog> {

    public static void show(FragmentManager manager, Runnable listener) {
        new ParentLinkDialog().open(manager, listener);
    }

    @Override
    public int initContentView() {
        return R.layout.cube_org_relation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons route to onClick, which tells them apart by id.
        view.findViewById(R.id.relation).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
            return;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        // Empty fields are sent as empty strings; nothing here checks them before the request.
        fields.put("account", text(getView(), R.id.account));
        fields.put("password", text(getView(), R.id.pwd));
        send("parent", fields);
    }
}
