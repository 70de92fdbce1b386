/*
 * Forwards the format state the editor reports as JSON to the activity's footer toolbar, so the
 * toolbar can restore its formatting display.
 */
package com.drarorel.client.core.ugc.activity;

import callback.JsValueCallback;

import org.json.JSONObject;

/**
 * <p>工具栏加载结果回调</p>
 */
final class ToolbarLoadCallback extends JsValueCallback {
    final UgcEditDetailsActivity activity;

    ToolbarLoadCallback(UgcEditDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        activity.binding.toolbar.restoreFormat(jsonObject);
    }
}
