package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import com.drarorel.client.R;

/**
 * Result of a search in the open book: the reader's text view finds the matches and this panel
 * shows how many there are. Its close control hands back to the menu that opened it.
 */
public class SearchFragment extends Fragment implements View.OnClickListener {

    public interface Callback {
        void onClose();
    }

    private String pattern;
    private FBReaderApp app;
    private Callback callback;
    private TextView closeView;

    public static SearchFragment newInstance(String pattern, FBReader reader, FBReaderApp app) {
        SearchFragment fragment = new SearchFragment();
        fragment.pattern = pattern;
        fragment.app = app;
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * One row: the result on the left, the close control on the right.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);

        // A fragment that the system restores has lost the book it searched, and shows no matches.
        int count = app != null ? app.getTextView().search(pattern) : 0;
        TextView result = new TextView(inflater.getContext());
        result.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.C121212));
        result.setText(count > 0 ? "找到 " + count + " 处“" + pattern + "”" : "未找到“" + pattern + "”");
        row.addView(result, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        closeView = new TextView(inflater.getContext());
        closeView.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.C878787));
        closeView.setText("关闭");
        closeView.setOnClickListener(this);
        row.addView(closeView);
        return row;
    }

    @Override
    public void onClick(View v) {
        if (v == closeView && callback != null) {
            callback.onClose();
        }
    }
}
