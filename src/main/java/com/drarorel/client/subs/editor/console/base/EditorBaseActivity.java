/*
 * Empty abstract activity base that adds nothing to BaseActivity.
 */
package com.drarorel.client.subs.editor.console.base;

import com.drarorel.client.activity.base.BaseActivity;

public abstract class EditorBaseActivity extends BaseActivity {

}
