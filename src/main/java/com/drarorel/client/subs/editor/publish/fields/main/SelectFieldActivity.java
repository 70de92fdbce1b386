/*
 * Ends field selection by logging the inherited units list, opening the next screen with it
 * through ActivityNavigator, and then closing itself. The button label it supplies reads "下一步"
 * ("next step").
 */
package com.drarorel.client.subs.editor.publish.fields.main;

import app.activity.ActivityNavigator;

import com.drarorel.client.subs.editor.publish.SelectFieldBaseActivity;
import com.drarorel.client.subs.editor.publish.fields.subs.SelectFieldFragment;
import com.orhanobut.logger.Logger;

public class SelectFieldActivity extends SelectFieldBaseActivity implements SelectFieldFragment.SelectFieldListener {

    @Override
    public void submitSelection() {
        Logger.d("要传递给下一个页面的数据为：" + units.toString());
        ActivityNavigator.startWithFields(this, units);
        ActivityNavigator.finish(this);
    }

    @Override
    public String getNextStepText() {
        return "下一步";
    }

}
