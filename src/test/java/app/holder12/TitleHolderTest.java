package app.holder12;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.search.adapter2.RecordViewFactory;
import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0300;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleHolderTest {

    @Test
    public void theWholeTitleOpensTheDetail() {
        Application app = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.item_result_detail_title, null);
        TitleHolder holder = new TitleHolder(view, new RecordViewFactory());

        holder.bindItem(new ITN0300("1", "A1", "Graphs", "图", "Maths", "2024", "3"), 0, null);

        Spanned title = (Spanned) ((TextView) view.findViewById(R.id.int1_article_title)).getText();
        ClickableSpan[] spans = title.getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, title.getSpanStart(spans[0]));
        assertEquals("Graphs".length(), title.getSpanEnd(spans[0]));
    }
}
