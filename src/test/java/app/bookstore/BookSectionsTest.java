package app.bookstore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.adapter8.ResultAdapter;
import app.common.CachedViewHolder;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.SBD0600;
import com.drarorel.client.bean.bsd.SBD0800;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The book detail's introduction and publication sections, as the book detail's list binds them. */
@RunWith(RobolectricTestRunner.class)
public class BookSectionsTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final ResultAdapter adapter = new ResultAdapter();

    private View bind(int layout, app.model.BorderHolder bean) {
        View row = LayoutInflater.from(host).inflate(layout, null);
        host.setContentView(row);
        CachedViewHolder holder = adapter.createItemViewHolder(layout, row);
        holder.bind(bean, 0, adapter);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return row;
    }

    @Test
    public void aBookWithoutAnAuthorIntroductionHidesThatSection() {
        SBD0600 intro = new SBD0600();
        intro.setContentIntroduction("A plain account of river towns.");
        View row = bind(R.layout.item_sbd_0600, intro);
        assertEquals(View.GONE, row.findViewById(2131363761).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(2131372472).getVisibility());
    }

    @Test
    public void anAuthorListKeepsEveryNameAfterTheLabel() {
        SBD0800 details = new SBD0800();
        details.setTitle("出版信息");
        details.setData(Arrays.asList("著者,Li Lei,Han Mei", "页数,320"));
        View row = bind(R.layout.item_sbd_0800, details);
        TextView author = (TextView) row.findViewById(2131372483).findViewById(2131372485);
        assertEquals("Li Lei,Han Mei", author.getText().toString());
    }
}
