package com.drarorel.client.subs.editor.console.base;

import com.drarorel.client.core.base.activity.BaseActivity;

/**
 * Declares no members beyond what it inherits from BaseActivity.
 */
public abstract class EditorBaseActivity extends BaseActivity {

}
