package app.adapter10;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A corpus card loads its cover from the corpus's picture. */
@RunWith(RobolectricTestRunner.class)
public class CorpusCardAdapterTest {

    @Test
    public void theCoverComesFromThePicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Corpus corpus = new Corpus();
        corpus.setCollectionId("900");
        corpus.setPic("http://127.0.0.1:8080/img/c101.png");
        CorpusCardAdapter adapter = new CorpusCardAdapter(activity);
        adapter.setItems(List.of(corpus));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        Object request = row.findViewById(R.id.cover).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=http://127.0.0.1:8080/img/c101.png"));
    }
}
