/*
 * Hosts a single CircleMainSphereFragment1 in the layout's container view, with a transparent bar
 * colour. Each run of init replaces the container's contents and adds no back stack entry.
 */
package com.drarorel.client.core.circle.main.activity;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.circle.subs.frag.CircleMainSphereFragment1;

public class CircleSphereActivity extends BaseActivity {

    @Override
    protected int getRootViewID() {
        return R.layout.activity_circle_sphere;
    }

    @Override
    public int getBarColor() {
        return R.color.transparent;
    }

    @Override
    public void init() {
        CircleMainSphereFragment1 fragment = new CircleMainSphereFragment1();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

}
