/*
 * Declares a paged fragment type on BasePageFragment with no members of its own, so all its
 * behaviour comes from the base class.
 */
package com.drarorel.client.core.circle.subs.impl;

import com.drarorel.client.basic.circle.page.base.BasePageFragment;

public class CircleFocusFragment extends BasePageFragment {
}
