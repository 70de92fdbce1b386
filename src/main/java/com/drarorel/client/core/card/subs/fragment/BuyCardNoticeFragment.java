package com.drarorel.client.core.card.subs.fragment;

import com.drarorel.client.app.base.fragment.BaseFragment3;

/**
 * Declares no members of its own; all behaviour comes from BaseFragment3.
 */
public class BuyCardNoticeFragment extends BaseFragment3 {
}
