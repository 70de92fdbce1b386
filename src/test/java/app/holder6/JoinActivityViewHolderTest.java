package app.holder6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.browse.UcmItemAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.UCM.UCM0200;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Service;

/** Joining a writing activity for a piece of content shows it joined only once the service took the request. */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityViewHolderTest {

    @Test
    public void aJoinTheServiceDidNotTakeLeavesTheActivityUnjoined() throws Exception {
        Service service = Service.startForApp();
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            activity.setContentView(list);
            UCM0200 writing = new UCM0200();
            writing.setId(3);
            writing.setStartAt("2024-03-01 00:00:00");
            writing.setEndAt("2024-04-01 00:00:00");
            List<String> told = new ArrayList<>();
            UcmItemAdapter adapter = new UcmItemAdapter();
            adapter.setFragmentManager(activity.getSupportFragmentManager());
            adapter.setSelectedIndex(1);
            adapter.setPageIndex(7);
            adapter.setListener(new UcmItemAdapter.UcmActionListener() {
                @Override public void onJoin(UCM0200 item) { told.add("join"); }
                @Override public void onQuit(UCM0200 item) { told.add("quit"); }
                @Override public void onUpdate(UCM0200 item) { told.add("update"); }
            });
            List<UCM0200> rows = new ArrayList<>();
            rows.add(writing);
            adapter.setData(rows);
            list.setAdapter(adapter);
            shadowOf(Looper.getMainLooper()).idle();

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("false []", writing.isJoined() + " " + told);
        } finally {
            service.stop();
        }
    }
}
