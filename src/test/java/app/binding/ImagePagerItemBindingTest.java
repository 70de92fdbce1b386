package app.binding;

import static org.junit.Assert.assertSame;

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
public class ImagePagerItemBindingTest {

    @Test
    public void bindsThePagerByItsId() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_vip_oepn_record, null);

        ImagePagerItemBinding binding = new ImagePagerItemBinding(null, root);

        assertSame(root.findViewById(R.id.image_pager), binding.viewPager);
        assertSame(root.findViewById(R.id.indicator_view), binding.subtitleText);
    }
}
