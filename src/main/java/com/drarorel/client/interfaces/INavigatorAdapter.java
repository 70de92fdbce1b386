/*
 * Supplies a page count, a tag and a fragment for each position.
 */
package com.drarorel.client.interfaces;

import androidx.fragment.app.Fragment;

public interface INavigatorAdapter {
    int getCount();
    String getTag(int position);
    Fragment onCreateFragment(int position);
}
