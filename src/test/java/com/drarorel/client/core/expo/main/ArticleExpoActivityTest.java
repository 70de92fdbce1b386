package com.drarorel.client.core.expo.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarorel.client.R;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoSubFragment;
import com.drarorel.client.model.ArticleExpoSortBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The article expo swaps its list after the drawer closes, even when the screen has gone to the background by then. */
@RunWith(RobolectricTestRunner.class)
public class ArticleExpoActivityTest {

    @Test
    public void aCategoryPickedJustBeforeTheScreenStopsStillSwapsTheList() {
        ActivityController<ArticleExpoActivity> controller = Robolectric.buildActivity(ArticleExpoActivity.class).setup();
        ArticleExpoSortBean category = new ArticleExpoSortBean();
        category.setCode("C01");
        category.setName("文学");
        controller.get().onSortChanged(category);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.article_expo_subs_holder) instanceof ArticleExpoSubFragment);
    }
}
