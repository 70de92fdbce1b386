/*
 * Builds a SpannableStringBuilder from plain pieces and named style segments. Each style's name
 * string is the text it covers, and its sizes array holds the start offsets where that text sits.
 * appendSpan records the offset at which it appends the name, while insertSpans finds the name
 * inside the initial text. Two strings are kept: text is what gets displayed, and plainText leaves
 * out the names of styles with positive letter spacing so that VerticalAlignSpan can receive the
 * rest. build turns each recorded style into platform spans at its offsets.
 */
package text.span;

import android.support.v4.media.session.b_2;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import app.span.VerticalAlignSpan;
import app.text2.StyleBase;
import app.text2.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StyledTextBuilder {
   private Map pendingReplacements = new HashMap();
   private List pendingSpans;
   /**
    * Display text without the names of letter-spacing styles and without any appended span names;
    * build falls back to a copy of text when this is still empty.
    */
   private StringBuilder plainText;
   /**
    * Text that build inserts before everything else, shifting every recorded offset in spans by
    * its length.
    */
   private StringBuilder prefix;
   private Map replacements = new HashMap();
   /**
    * Styles whose offsets build shifts by the prefix; pendingSpans join this list only inside
    * build, after that shift, so their offsets are not moved.
    */
   private List spans;
   private StringBuilder text;

   public StyledTextBuilder() {
      this((String)null);
   }

   public StyledTextBuilder(String source) {
      this.reset(source);
   }

   /**
    * Locates each style's name in source and stores the matches as offsets plus offset: steps 1
    * takes the first match, 2 the last and 3 every non-overlapping match, while other values leave
    * sizes untouched. Example: source "x-ab-ab", name "ab", offset 0 and steps 3 give [2, 5], and
    * steps 2 gives [5]. Styles whose name is absent are still queued and keep whatever sizes they
    * had.
    */
   private void insertSpans(boolean atStart, int offset, String source, StyleBase... styles) {
      String stripped = source;
      // style name -> whether it occurs more than once
      Map<String, Boolean> removals = new HashMap<>();
      for (StyleBase style : styles) {
         String name = style.getName();
         if (!TextUtils.isEmpty(name) && source.contains(name)) {
            int length = name.length();
            switch(style.getSteps()) {
            case 1:
               style.setSizes(new int[]{offset + source.indexOf(name)});
               break;
            case 2:
               style.setSizes(new int[]{offset + source.lastIndexOf(name)});
               break;
            case 3: {
               int first = source.indexOf(name);
               List<Integer> positions = new ArrayList<>();
               positions.add(first);
               // Searching resumes after each full match, so in "aaa" the name "aa" is found only
               // at 0.
               int from = first + length;
               boolean searching = true;

               while(searching) {
                  int next = source.indexOf(name, from);
                  if (next != -1) {
                     positions.add(next);
                     from = next + length;
                  } else {
                     searching = false;
                  }
               }

               int[] found = new int[positions.size()];

               for(int k = 0; k < positions.size(); ++k) {
                  found[k] = offset + positions.get(k);
               }

               style.setSizes(found);
               break;
            }
            }

            // Only letter-spacing styles that matched are removed from the stripped copy; the map
            // value records whether there were several matches and picks the removal call.
            int[] sizes = style.getSizes();
            if (sizes != null && sizes.length != 0 && style instanceof TextStyle && ((TextStyle)style).getLetterSpacing() > 0.0F) {
               if (sizes.length > 1) {
                  removals.put(name, true);
               } else {
                  removals.put(name, false);
               }
            }
         }
      }

      if (!removals.isEmpty()) {
         Iterator<Map.Entry<String, Boolean>> iterator = removals.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            if (entry.getValue()) {
               stripped = stripped.replaceAll(entry.getKey(), "");
            } else {
               stripped = stripped.replace((CharSequence)entry.getKey(), "");
            }
         }
      }

      // Only plainText receives the stripped copy and text is untouched here, so the caller must
      // already have put source into text, as reset does.
      if (atStart) {
         this.plainText.insert(0, stripped);
         this.pendingSpans.addAll(Arrays.asList(styles));
      } else {
         this.plainText.append(stripped);
         this.spans.addAll(Arrays.asList(styles));
      }


   }

   /**
    * Starts over with source as both display and plain text; a null or empty source leaves both
    * empty and ignores the styles.
    */
   private void reset(String source, StyleBase... styles) {
      this.text = new StringBuilder();
      StringBuilder initialText = this.text;
      String value;
      if (TextUtils.isEmpty(source)) {
         value = "";
      } else {
         value = source;
      }

      initialText.append(value);
      this.prefix = new StringBuilder("");
      this.plainText = new StringBuilder("");
      this.spans = new ArrayList();
      this.pendingSpans = new ArrayList();
      if (!TextUtils.isEmpty(source)) {
         if (styles != null && styles.length > 0) {
            this.insertSpans(false, 0, source, styles);
         } else {
            this.plainText.append(source);
         }

      }
   }

   /**
    * The offset is the display length before appending: text "Hi " (3 chars) plus name "Bob" gives
    * sizes [3] and text "Hi Bob". The name is not added to plainText, and a null style or empty
    * name is ignored.
    */
   public StyledTextBuilder appendSpan(StyleBase style) {
      if (style == null) {
         return this;
      } else {
         String name = style.getName();
         if (TextUtils.isEmpty(name)) {
            return this;
         } else {
            style.setSizes(new int[]{this.text.length()});
            this.text.append(name);
            this.spans.add(style);
            return this;
         }
      }
   }

   /**
    * Plain pieces go into both strings; null or empty input is ignored.
    */
   public StyledTextBuilder appendText(String value) {
      if (TextUtils.isEmpty(value)) {
         return this;
      } else {
         this.plainText.append(value);
         this.text.append(value);
         return this;
      }
   }

   /**
    * build changes the builder in place: it inserts the prefix into text, shifts offsets and adds
    * pendingSpans to spans, so calling it again repeats those changes. It returns null when the
    * display text is empty.
    */
   public SpannableStringBuilder build() {
      if (this.prefix.length() > 0) {
         this.text.insert(0, this.prefix);
         Iterator iterator;
         if (!this.spans.isEmpty()) {
            iterator = this.spans.iterator();

            while(iterator.hasNext()) {
               StyleBase style = (StyleBase)iterator.next();
               int[] sizes = style.getSizes();
               if (sizes != null && sizes.length != 0) {
                  for(int i = 0; i < sizes.length; ++i) {
                     // Example: with a 2-char prefix, offsets [3, 8] become [5, 10].
                     sizes[i] += this.prefix.length();
                  }
               }
            }
         }

         if (!this.pendingReplacements.isEmpty()) {
            iterator = this.pendingReplacements.entrySet().iterator();
            if (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               b_2.a(entry.getValue());
               throw null;
            }
         }
      }

      if (!this.replacements.isEmpty()) {
         this.pendingReplacements.putAll(this.replacements);
      }

      if (!this.pendingSpans.isEmpty()) {
         this.spans.addAll(this.pendingSpans);
      }

      if (this.text.length() == 0) {
         return null;
      } else if (this.spans.isEmpty()) {
         // With no styles the text is returned unstyled, so plainText is not needed.
         return new SpannableStringBuilder(this.text.toString());
      } else {
         if (this.plainText.length() == 0) {
            this.plainText.append(this.text);
         }

         String plain = this.plainText.toString();
         // Every span uses flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
         // edge later does not take the style, and each span covers the name's length from each
         // start offset.
         SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
         Iterator spanIterator = this.spans.iterator();

         while(spanIterator.hasNext()) {
            StyleBase style = (StyleBase)spanIterator.next();
            String name = style.getName();
            int[] positions = style.getSizes();
            if (!TextUtils.isEmpty(name) && positions != null && positions.length != 0) {
               int length = name.length();
               if (style instanceof TextStyle) {
                  TextStyle textStyle = (TextStyle)style;
                  textStyle.getSizes();

                  for (int start : positions) {
                     // Each TextStyle field maps to one span: a nonzero getGravity gives text
                     // color, a nonzero getLines gives background color, isItalic gives underline,
                     // isBold gives strikethrough and isUnderlined gives a bold StyleSpan.
                     if (textStyle.getGravity() != 0) {
                        builder.setSpan(new ForegroundColorSpan(textStyle.getGravity()), start, start + length, 33);
                     }

                     if (textStyle.getLines() != 0) {
                        builder.setSpan(new BackgroundColorSpan(textStyle.getLines()), start, start + length, 33);
                     }

                     if (textStyle.isItalic()) {
                        builder.setSpan(new UnderlineSpan(), start, start + length, 33);
                     }

                     if (textStyle.isBold()) {
                        builder.setSpan(new StrikethroughSpan(), start, start + length, 33);
                     }

                     if (textStyle.isUnderlined()) {
                        builder.setSpan(new StyleSpan(1), start, start + length, 33);
                     }

                     // The positive letter-spacing value is used as a size rounded to a whole
                     // number, so 14.6 gives 15. With a view present and a getMaxLines value other
                     // than 3, VerticalAlignSpan gets that size along with the plain text and the
                     // name; otherwise an AbsoluteSizeSpan applies it in dp.
                     if (textStyle.getLetterSpacing() > 0.0F) {
                        TextView owner = textStyle.getView();
                        int alignment = textStyle.getMaxLines();
                        if (alignment != 3 && owner != null) {
                           builder.setSpan(new VerticalAlignSpan(plain, textStyle.getName(), Math.round(textStyle.getLetterSpacing()), owner, alignment), start, start + length, 33);
                        } else {
                           builder.setSpan(new AbsoluteSizeSpan(Math.round(textStyle.getLetterSpacing()), true), start, start + length, 33);
                        }
                     }
                  }
               }
            }
         }

         return builder;
      }
   }
}
