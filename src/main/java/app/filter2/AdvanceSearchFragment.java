/*
 * Builds an advanced search form of fourteen text fields, each paired with a clear icon, plus two
 * collapsible panels and a search button, and turns the filled fields into a keyword list for a
 * results screen. After the view is created, init fills the shared inputMap from the layout and
 * then attaches one listener object per concern. A ClearWatcher per field and a shared focus
 * listener keep each clear icon visible only while its field is focused and non-blank, and a
 * shared click listener empties the field behind a tapped icon. Tapping search trims every field
 * and stops with a toast when all are blank. Otherwise it pairs each non-blank value with a fixed
 * field label in a ParamsBean handed to AdvanceResultActivity.
 */
package app.filter2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.copy.ToastUtils;
import app.util.ViewUtils2;
import com.drarorel.client.R;
import com.drarorel.client.core.search.main.activity.AdvanceResultActivity;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import androidx.core.content.ContextCompat;
import v8.CardTypes;

import java.util.ArrayList;

public class AdvanceSearchFragment extends Fragment {
   private EditText authorInput;
   private EditText abstractInput;
   private EditText catalogInput;
   private EditText citationInput;
   private EditText conferenceInput;
   private EditText degreeInput;
   private LinearLayout firstPanel;
   private LinearLayout firstToggle;
   private EditText fullTextInput;
   private LinearLayout secondPanel;
   private LinearLayout secondToggle;
   private EditText keywordInput;
   private EditText proceedingsInput;
   private EditText sourceInput;
   /**
    * A TextView used as the search button; its clicks go to searchListener, which runs search.
    */
   private TextView searchButton;
   private EditText titleInput;
   private EditText topicInput;
   private EditText tutorInput;
   private EditText unitInput;

   private ImageView authorClear;
   private ImageView catalogClear;
   private ImageView citationClear;
   private ImageView conferenceClear;
   private ImageView degreeClear;
   private ImageView fullTextClear;
   private ImageView keywordClear;
   private ImageView proceedingsClear;
   private ImageView sourceClear;
   private ImageView topicClear;
   private ImageView abstractClear;
   private ImageView titleClear;
   private ImageView tutorClear;
   private ImageView unitClear;

   /**
    * Listener objects are created once in initData and shared by every field or toggle they serve;
    * each one tells its sources apart by view id.
    */
   private ClearClickListener clearListener;
   // Each input field paired with its clear icon
   private androidx.collection.ArrayMap<EditText, ImageView> inputMap;
   private SearchClickListener searchListener;
   private FocusChangeListener focusListener;
   private ToggleClickListener toggleListener;

   /**
    * Must run after initView, because it reads the toggles, the search button and every inputMap
    * entry, which are null or absent before then. Each field gets its own ClearWatcher bound to
    * its own icon, while the focus and clear listeners are single shared instances.
    */
   private void bindListeners() {
      firstToggle.setOnClickListener(toggleListener);
      secondToggle.setOnClickListener(toggleListener);
      searchButton.setOnClickListener(searchListener);
      // Iterates by index; ArrayMap positions follow its internal hash-based ordering, so this
      // loop does not follow the insertion order used in initView.
      for (int i = 0; i < inputMap.size(); i++) {
         EditText input = inputMap.keyAt(i);
         ImageView clearIcon = inputMap.valueAt(i);
         input.addTextChangedListener(new ClearWatcher(input, clearIcon));
         input.setOnFocusChangeListener(focusListener);
         clearIcon.setOnClickListener(clearListener);
      }
   }

   /**
    * Returns a bare fragment with no arguments bundle; the form needs no input to build itself.
    */
   public static Fragment newInstance() {
      return new AdvanceSearchFragment();
   }

   /**
    * Looks up views inside this fragment's inflated layout; getView() is only non-null once
    * onCreateView has returned a view, which is why every lookup happens from onViewCreated
    * onward.
    */
   private View findViewById(int id) {
      return getView().findViewById(id);
   }

   /**
    * Order matters: initData creates the map that initView fills, and bindListeners walks that
    * filled map.
    */
   private void init() {
      initData();
      initView();
      bindListeners();
   }

   /**
    * Creates the empty map and the listener objects only; no view is touched here.
    */
   private void initData() {
      inputMap = new androidx.collection.ArrayMap<>();
      this.clearListener = new ClearClickListener();
      this.toggleListener = new ToggleClickListener();
      this.searchListener = new SearchClickListener();
      this.focusListener = new FocusChangeListener();
   }

   /**
    * Resolves each field and its icon, then registers them in inputMap as pairs. A field left out
    * of the map would get no watcher, focus listener or clear handling, and would be ignored by
    * the emptiness check in search.
    */
   private void initView() {
      topicInput = (EditText) findViewById(R.id.advanceSearchTopicInput);
      titleInput = (EditText) findViewById(R.id.advanceSearchTitleInput);
      fullTextInput = (EditText) findViewById(R.id.advanceSearchFullTextInput);
      authorInput = (EditText) findViewById(R.id.advanceSearchAuthorInput);
      unitInput = (EditText) findViewById(R.id.advanceSearchUnitInput);
      abstractInput = (EditText) findViewById(R.id.advanceSearchAbstractInput);
      sourceInput = (EditText) findViewById(R.id.advanceSearchSourceInput);
      keywordInput = (EditText) findViewById(R.id.advanceSearchKeywordInput);
      tutorInput = (EditText) findViewById(R.id.advanceSearchTutorInput);
      catalogInput = (EditText) findViewById(R.id.advanceSearchCatalogInput);
      degreeInput = (EditText) findViewById(R.id.advanceSearchDegreeInput);
      citationInput = (EditText) findViewById(R.id.advanceSearchCitationInput);
      conferenceInput = (EditText) findViewById(R.id.advanceSearchConferenceInput);
      proceedingsInput = (EditText) findViewById(R.id.advanceSearchProceedingsInput);
      topicClear = (ImageView) findViewById(R.id.advanceSearchTopicClear);
      titleClear = (ImageView) findViewById(R.id.advanceSearchTitleClear);
      fullTextClear = (ImageView) findViewById(R.id.advanceSearchFullTextClear);
      authorClear = (ImageView) findViewById(R.id.advanceSearchAuthorClear);
      unitClear = (ImageView) findViewById(R.id.advanceSearchUnitClear);
      abstractClear = (ImageView) findViewById(R.id.advanceSearchAbstractClear);
      sourceClear = (ImageView) findViewById(R.id.advanceSearchSourceClear);
      keywordClear = (ImageView) findViewById(R.id.advanceSearchKeywordClear);
      tutorClear = (ImageView) findViewById(R.id.advanceSearchTutorClear);
      catalogClear = (ImageView) findViewById(R.id.advanceSearchCatalogClear);
      degreeClear = (ImageView) findViewById(R.id.advanceSearchDegreeClear);
      citationClear = (ImageView) findViewById(R.id.advanceSearchCitationClear);
      conferenceClear = (ImageView) findViewById(R.id.advanceSearchConferenceClear);
      proceedingsClear = (ImageView) findViewById(R.id.advanceSearchProceedingsClear);
      inputMap.put(topicInput, topicClear);
      inputMap.put(titleInput, titleClear);
      inputMap.put(fullTextInput, fullTextClear);
      inputMap.put(authorInput, authorClear);
      inputMap.put(unitInput, unitClear);
      inputMap.put(abstractInput, abstractClear);
      inputMap.put(sourceInput, sourceClear);
      inputMap.put(keywordInput, keywordClear);
      inputMap.put(tutorInput, tutorClear);
      inputMap.put(catalogInput, catalogClear);
      inputMap.put(degreeInput, degreeClear);
      inputMap.put(citationInput, citationClear);
      inputMap.put(conferenceInput, conferenceClear);
      inputMap.put(proceedingsInput, proceedingsClear);
      // Toggles are the tappable rows; panels are the layouts those rows show or hide.
      this.firstToggle = (LinearLayout) findViewById(R.id.firstPanelMoreLayout);
      this.secondToggle = (LinearLayout) findViewById(R.id.secondPanelMoreLayout);
      this.firstPanel = (LinearLayout) findViewById(R.id.firstPanelMoreExpandLayout);
      this.secondPanel = (LinearLayout) findViewById(R.id.secondPanelMoreExpandLayout);
      this.searchButton = (TextView) findViewById(R.id.advanceSearchSearchTextView);
   }

   /**
    * Works in two passes: the first only decides whether any field has non-blank text, and the
    * second builds the keywords in a fixed order from topic to proceedings, independent of the
    * map's iteration order.
    */
   public void search() {
      ArrayList<Boolean> result = new ArrayList<>();
      // Adds one entry per field whose trimmed text is non-blank, so result is empty exactly when
      // every field is blank or only whitespace.
      for (int i = 0; i < inputMap.size(); i++) {
         String text = inputMap.keyAt(i).getText().toString().trim();
         if (!text.isEmpty()) {
            result.add(CardTypes.check(text));
         }
      }
      // With nothing entered, a short toast is shown and no activity is started.
      if (result.isEmpty()) {
         ToastUtils.showShort(getActivity(), "搜索参数不能为空");
      } else {
         ParamsBean paramsBean = new ParamsBean();
         ArrayList<KeyWord> keywords = new ArrayList<>();
         // Each non-blank field becomes a KeyWord of its trimmed text and a fixed label naming
         // that field. For example, topic "  ai " with every other field empty yields the single
         // KeyWord("ai", topic label).
         if (topicInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(topicInput.getText().toString().trim(), "主题"));
         }
         if (titleInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(titleInput.getText().toString().trim(), "篇名"));
         }
         if (fullTextInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(fullTextInput.getText().toString().trim(), "全文"));
         }
         if (authorInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(authorInput.getText().toString().trim(), "作者"));
         }
         if (unitInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(unitInput.getText().toString().trim(), "单位"));
         }
         if (abstractInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(abstractInput.getText().toString().trim(), "摘要"));
         }
         if (sourceInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(sourceInput.getText().toString().trim(), "文献来源"));
         }
         if (keywordInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(keywordInput.getText().toString().trim(), "关键词"));
         }
         if (tutorInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(tutorInput.getText().toString().trim(), "导师"));
         }
         if (catalogInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(catalogInput.getText().toString().trim(), "目录"));
         }
         if (degreeInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(degreeInput.getText().toString().trim(), "学位授予单位"));
         }
         if (citationInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(citationInput.getText().toString().trim(), "引文"));
         }
         if (conferenceInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(conferenceInput.getText().toString().trim(), "会议名称"));
         }
         if (proceedingsInput.getText().toString().trim().length() > 0) {
            keywords.add(new KeyWord(proceedingsInput.getText().toString().trim(), "会议录名称"));
         }
         // The bean carries only the keyword list set here; fields that were blank contribute
         // nothing to it.
         paramsBean.setKeyWords(keywords);
         openResults(paramsBean);
      }
   }

   /**
    * Null input is ignored. Setting empty text fires the field's ClearWatcher, which sees blank
    * text and hides the icon.
    */
   public void clearText(EditText input) {
      if (input != null) {
         input.setText("");
      }
   }

   /**
    * Called on focus changes. The icon shows only when the field has just gained focus and holds
    * non-blank text; losing focus always hides it. The text color is set from a color resource in
    * every branch.
    */
   public void updateClearIcon(EditText input, ImageView clearIcon, boolean hasFocus) {
      if (input != null && clearIcon != null) {
         String content = input.getText().toString().trim();
         if (hasFocus) {
            if (content.length() > 0) {
               clearIcon.setVisibility(View.VISIBLE);
               input.setTextColor(ContextCompat.getColor(getActivity(), 2131100392));
            } else {
               clearIcon.setVisibility(View.GONE);
               input.setTextColor(ContextCompat.getColor(getActivity(), 2131100392));
            }
         } else {
            clearIcon.setVisibility(View.GONE);
            input.setTextColor(ContextCompat.getColor(getActivity(), 2131100392));
         }
      }
   }

   /**
    * Passes the bean under the key "ParamsBean"; the results activity has to read the extra by
    * that same key.
    */
   public void openResults(ParamsBean paramsBean) {
      Intent intent = new Intent(getActivity(), AdvanceResultActivity.class);
      intent.putExtra("ParamsBean", paramsBean);
      startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates the form layout without attaching it, since the fragment's container attaches the
      // returned view itself.
      return inflater.inflate(2131559213, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // init runs here rather than in onCreate because it needs getView() to resolve the form's
      // views.
      init();
   }

   /**
    * Maps a tapped clear icon's id back to its field and empties it; ids of any other view fall to
    * the default branch and do nothing.
    */
   private class ClearClickListener implements View.OnClickListener {
      private ClearClickListener() {
      }

      @Override
      public void onClick(View view) {
         switch (view.getId()) {
         case R.id.advanceSearchAuthorClear:
            clearText(authorInput);
            return;
         case R.id.advanceSearchAbstractClear:
            clearText(abstractInput);
            return;
         case R.id.advanceSearchCatalogClear:
            clearText(catalogInput);
            return;
         case R.id.advanceSearchCitationClear:
            clearText(citationInput);
            return;
         case R.id.advanceSearchConferenceClear:
            clearText(conferenceInput);
            return;
         case R.id.advanceSearchDegreeClear:
            clearText(degreeInput);
            return;
         case R.id.advanceSearchFullTextClear:
            clearText(fullTextInput);
            return;
         case R.id.advanceSearchKeywordClear:
            clearText(keywordInput);
            return;
         case R.id.advanceSearchProceedingsClear:
            clearText(proceedingsInput);
            return;
         case R.id.advanceSearchSourceClear:
            clearText(sourceInput);
            return;
         case R.id.advanceSearchTitleClear:
            clearText(titleInput);
            return;
         case R.id.advanceSearchTopicClear:
            clearText(topicInput);
            return;
         case R.id.advanceSearchTutorClear:
            clearText(tutorInput);
            return;
         case R.id.advanceSearchUnitClear:
            clearText(unitInput);
            return;
         default:
            return;
         }
      }
   }

   // Expands or collapses the extra input panels
   private class ToggleClickListener implements View.OnClickListener {
      private ToggleClickListener() {
      }

      @Override
      public void onClick(View view) {
         // Only GONE counts as collapsed, so a panel in any other visibility state is hidden on
         // tap. The label next to each toggle switches between two string resources to match the
         // new state.
         switch (view.getId()) {
            case R.id.firstPanelMoreLayout: {
               if (firstPanel.getVisibility() == View.GONE) {
                  firstPanel.setVisibility(View.VISIBLE);
                  // The label view is looked up again on each tap rather than kept in a field.
                  TextView textView = (TextView) findViewById(R.id.firstPanelMoreTextView);
                  ViewUtils2.setText(getActivity(), textView, 2131689545);
                  return;
               }
               firstPanel.setVisibility(View.GONE);
               TextView textView = (TextView) findViewById(R.id.firstPanelMoreTextView);
               ViewUtils2.setText(getActivity(), textView, 2131689546);
               return;
            }
            case R.id.secondPanelMoreLayout: {
               if (secondPanel.getVisibility() == View.GONE) {
                  secondPanel.setVisibility(View.VISIBLE);
                  TextView textView = (TextView) findViewById(R.id.secondPanelMoreTextView);
                  ViewUtils2.setText(getActivity(), textView, 2131689545);
                  return;
               }
               secondPanel.setVisibility(View.GONE);
               TextView textView = (TextView) findViewById(R.id.secondPanelMoreTextView);
               ViewUtils2.setText(getActivity(), textView, 2131689546);
               return;
            }
            default:
               return;
         }
      }
   }

   /**
    * Only the search button is registered with this listener, and the id check limits it to that
    * view.
    */
   private class SearchClickListener implements View.OnClickListener {
      private SearchClickListener() {
      }

      @Override
      public void onClick(View view) {
         if (view.getId() == R.id.advanceSearchSearchTextView) {
            search();
         }
      }
   }

   private class FocusChangeListener implements View.OnFocusChangeListener {
      private FocusChangeListener() {
      }

      @Override
      public void onFocusChange(View view, boolean hasFocus) {
         // Routes a focus change on any of the fourteen fields to updateClearIcon, together with
         // that field's own icon, chosen by view id.
         switch (view.getId()) {
            case R.id.advanceSearchAuthorInput:
               updateClearIcon(authorInput, authorClear, hasFocus);
               return;
            case R.id.advanceSearchAbstractInput:
               updateClearIcon(abstractInput, abstractClear, hasFocus);
               return;
            case R.id.advanceSearchCatalogInput:
               updateClearIcon(catalogInput, catalogClear, hasFocus);
               return;
            case R.id.advanceSearchCitationInput:
               updateClearIcon(citationInput, citationClear, hasFocus);
               return;
            case R.id.advanceSearchConferenceInput:
               updateClearIcon(conferenceInput, conferenceClear, hasFocus);
               return;
            case R.id.advanceSearchDegreeInput:
               updateClearIcon(degreeInput, degreeClear, hasFocus);
               return;
            case R.id.advanceSearchFullTextInput:
               updateClearIcon(fullTextInput, fullTextClear, hasFocus);
               return;
            case R.id.advanceSearchKeywordInput:
               updateClearIcon(keywordInput, keywordClear, hasFocus);
               return;
            case R.id.advanceSearchProceedingsInput:
               updateClearIcon(proceedingsInput, proceedingsClear, hasFocus);
               return;
            case R.id.advanceSearchSourceInput:
               updateClearIcon(sourceInput, sourceClear, hasFocus);
               return;
            case R.id.advanceSearchTitleInput:
               updateClearIcon(titleInput, titleClear, hasFocus);
               return;
            case R.id.advanceSearchTopicInput:
               updateClearIcon(topicInput, topicClear, hasFocus);
               return;
            case R.id.advanceSearchTutorInput:
               updateClearIcon(tutorInput, tutorClear, hasFocus);
               return;
            case R.id.advanceSearchUnitInput:
               updateClearIcon(unitInput, unitClear, hasFocus);
               return;
            default:
               return;
         }
      }
   }

   // Shows the clear icon while the focused field has non-blank text
   private class ClearWatcher implements TextWatcher {
      /**
       * The icon and field this watcher keeps in step, fixed at construction.
       */
      private ImageView clearIcon;
      private EditText editText;

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
      }

      /**
       * Runs on every edit, including programmatic ones such as clearText. The icon stays visible
       * only when the new text is non-blank and the field is focused, so typing into a field shows
       * it and deleting down to whitespace hides it.
       */
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         if (!charSequence.toString().trim().isEmpty() && editText.hasFocus()) {
            clearIcon.setVisibility(View.VISIBLE);
            editText.setTextColor(ContextCompat.getColor(getActivity(), 2131100392));
         } else {
            // Blank text or an unfocused field hides the icon; the text color is left as it was.
            clearIcon.setVisibility(View.GONE);
         }
      }

      private ClearWatcher(EditText editText, ImageView clearIcon) {
         this.editText = editText;
         this.clearIcon = clearIcon;
      }
   }
}
