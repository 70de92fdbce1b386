/*
 * Shows one DCE0100 group as a name line and a "(N个词条)" count line. It has no click listener, so
 * tapping this row does nothing here. The name runs through the same three span, sup and sub
 * patterns used by the snapshot rows.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import app.adapter2.MultiTypeHolderAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringReplacer;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.DCE.DCE0100;

public class TermHolder extends CachedViewHolder {

  /**
   * Regexes matching span, sup and sub elements whose inner text holds no '<'.
   */
  private String[] htmlTagPatterns = new String[] {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>"};

  public TermHolder(View itemView, MultiTypeHolderAdapter adapter) {
    super(itemView, adapter);
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    bindTerm((DCE0100) item, position, (MultiTypeHolderAdapter) adapter);
  }

  public void bindTerm(DCE0100 model, int position, MultiTypeHolderAdapter adapter) {
    TextView samenameView = (TextView) getView(R.id.samename_view01);
    TextView totalTermView = (TextView) getView(R.id.term_count_textView1);
    // getCount fills %s, so a count of 12 shows as "(12个词条)".
    totalTermView.setText(TextFormats.formatLocale("(%s个词条)", model.getCount()));
    String name = model.getName();
    // Comparing from the literal side means a null type simply skips the suffix instead of
    // throwing. With type "1", a name "X" becomes "X画" before the patterns run.
    if("1".equals(model.getType())){
      name += "画";
    }
    samenameView.setText(StringReplacer.replacePatterns(name, htmlTagPatterns, ""));
  }

}
