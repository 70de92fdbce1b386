/*
 * Inflates the coupon-get layout and wraps it in ViewAnimatorListBinding with a null first
 * argument. The test checks that each field points at the layout view with the matching id, and
 * that the click listener reaches the icon and the empty text once pending bindings run.
 */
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

/**
 * The plain Application runs here, so the program's own application class is not created for this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewAnimatorListBindingTest {

    @Test
    public void bindsTheLayoutsViewsAndHandsTheListenerOn() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_coupon_get, null);

        ViewAnimatorListBinding binding = new ViewAnimatorListBinding(null, root);

        assertSame(root, binding.getRoot());
        // The layout's root is itself the animator, so root and animator are the same object.
        assertSame(root, binding.animator);
        assertSame(root.findViewById(R.id.coupon_get_list), binding.recyclerView);
        assertSame(root.findViewById(R.id.coupon_get_reload), binding.footerView);
        // the view bound by its binding_1 tag; binding clears the tag
        assertSame(root.findViewById(R.id.coupon_get_empty), binding.emptyText);
        View.OnClickListener listener = v -> { };
        binding.setClickListener(listener);
        // Only after executePendingBindings does the test check that the icon and the empty text
        // carry the listener.
        binding.executePendingBindings();
        assertTrue(binding.iconImage.hasOnClickListeners());
        assertTrue(binding.emptyText.hasOnClickListeners());
    }
}
