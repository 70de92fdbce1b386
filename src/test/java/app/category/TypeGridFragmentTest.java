package app.category;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The grid of a type, made again by the system from its arguments alone, shows an empty grid. */
@RunWith(RobolectricTestRunner.class)
public class TypeGridFragmentTest {

    @Test
    public void aGridMadeAgainFromItsArgumentsShowsNoItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the system does after a configuration change: the fragment's own class and its arguments
        TypeGridFragment fragment = new TypeGridFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", "BOOK");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.rv_main_card_rank);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
