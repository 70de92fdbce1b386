/*
 * Gives the hownet detail screens a shared BaseActivity parent that has no members of its own.
 */
package com.drarorel.client.activity.hownet;

import com.drarorel.client.activity.base.BaseActivity;

public abstract class AbstractHowNetActivity extends BaseActivity {


}
