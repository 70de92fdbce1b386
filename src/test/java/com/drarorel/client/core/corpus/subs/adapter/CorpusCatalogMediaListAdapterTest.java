package com.drarorel.client.core.corpus.subs.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.MediaExtendBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A corpus catalog's media list: each attachment is one numbered row with its title and kind. */
@RunWith(RobolectricTestRunner.class)
public class CorpusCatalogMediaListAdapterTest {

    @Test
    public void audioRowShowsNumberTitleAndKind() {
        Context context = RuntimeEnvironment.getApplication();
        MediaExtendBean media = new MediaExtendBean();
        media.setMType(1);
        media.setMediaTitle("第一讲 绪论");
        media.setCloudDuration(90);
        CorpusCatalogMediaListAdapter adapter = new CorpusCatalogMediaListAdapter(context, "CORPUS01");
        adapter.setMediaList(Collections.singletonList(media));

        View row = adapter.getView(0, null, new FrameLayout(context));

        assertEquals("1", ((TextView) row.findViewById(R.id.media_order_num)).getText().toString());
        assertEquals("第一讲 绪论", ((TextView) row.findViewById(R.id.media_name)).getText().toString());
        assertEquals("音频", ((TextView) row.findViewById(R.id.media_format)).getText().toString());
    }
}
