package com.drarorel.client.core.course.view;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tags that wrap to a second row stay inside a layout with left padding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollapsibleFlowLayoutTest {

    @Test
    public void wrappedRowsStayInsideTheRightEdge() {
        Context context = RuntimeEnvironment.getApplication();
        CollapsibleFlowLayout flow = new CollapsibleFlowLayout(context, null);
        flow.setPadding(50, 0, 0, 0);
        for (int i = 0; i < 5; i++) {
            View tag = new View(context);
            tag.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 40));
            flow.addChildView(tag);
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        for (int i = 0; i < flow.getChildCount(); i++) {
            assertTrue("child " + i + " ends at " + flow.getChildAt(i).getRight(), flow.getChildAt(i).getRight() <= 300);
        }
    }
}
