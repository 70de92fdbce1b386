/*
 * A fragment on BaseFragment with no members of its own.
 */
package com.drarorel.client.core.card.subs.fragment;

import app.base.ui.BaseFragment;

public class BuyCardNoticeFragment extends BaseFragment {
}
