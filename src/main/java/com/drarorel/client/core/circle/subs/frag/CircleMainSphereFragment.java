package com.drarorel.client.core.circle.subs.frag;

import com.drarorel.client.base.app.fragment.BaseFragment3;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Receives app bar offset changes but declares no members of its own.
 */
public class CircleMainSphereFragment extends BaseFragment3 implements AppBarLayout.OnOffsetChangedListener {
}
