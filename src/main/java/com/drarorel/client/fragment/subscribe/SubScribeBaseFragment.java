/*
 * Base class for subscription page fragments, whose getCode returns null unless a subclass
 * overrides it.
 */
package com.drarorel.client.fragment.subscribe;

import androidx.fragment.app.Fragment;

import com.drarorel.client.interfaces.ISubScribeCodeGeter;

public class SubScribeBaseFragment extends Fragment implements ISubScribeCodeGeter{
    @Override
    public String getCode() {
        return null;
    }
}
