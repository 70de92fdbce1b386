/*
 * Declares an empty fragment type that extends BaseFragment and implements the app bar offset
 * listener interface.
 */
package com.drarorel.client.core.circle.subs.frag;

import app.base.ui.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;

public class CircleMainSphereFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
}
