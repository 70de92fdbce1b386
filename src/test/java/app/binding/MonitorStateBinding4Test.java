package app.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorStateBinding4Test {

    @Test
    public void bindsTheListByItsIdAndHandsTheListenerToTheRetryView() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_audio_book_list, null);

        MonitorStateBinding4 binding = new MonitorStateBinding4(null, root);

        assertSame(root.findViewById(R.id.monitor_view), binding.monitorView);
        assertSame(root.findViewById(R.id.next_view), binding.contentView);
        binding.setClickListener(v -> { });
        binding.executePendingBindings();
        assertTrue(binding.contentView.hasOnClickListeners());
    }
}
