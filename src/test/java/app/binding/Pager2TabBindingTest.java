package app.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Pager2TabBindingTest {

    @Test
    public void bindsThePagerAndTheTabBarByTheirIds() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.activity_audio_exec, null);

        Pager2TabBinding binding = new Pager2TabBinding(null, root);

        assertSame(root.findViewById(R.id.tab_pager_page_vp), binding.pager);
        assertSame(root.findViewById(R.id.tab_pager_page_tab_host), binding.tabLayout);
    }
}
