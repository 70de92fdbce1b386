package app.dialog6;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The overseas roaming notice: with no applications left, its mail address is a link. */
@RunWith(RobolectricTestRunner.class)
public class OverseaRoamingDialogTest {

    @Test
    public void withNoApplicationsLeftTheMailAddressIsALink() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverseaRoamingDialog.Companion.show(activity.getSupportFragmentManager(), 0, null, "", "", act -> { });
        activity.getSupportFragmentManager().executePendingTransactions();
        OverseaRoamingDialog dialog = (OverseaRoamingDialog) activity.getSupportFragmentManager().findFragmentByTag(OverseaRoamingDialog.class.getName());
        CharSequence text = ((TextView) dialog.findViewById(R.id.tv_oversea_roaming_content)).getText();
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("help@mail.example", text.subSequence(((Spanned) text).getSpanStart(links[0]), ((Spanned) text).getSpanEnd(links[0])).toString());
    }
}
