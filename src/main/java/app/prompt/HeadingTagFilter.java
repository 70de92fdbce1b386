/*
 * Splits streamed text into two outputs. Opening or closing h1 to h3 tags go whole to onTagOutput,
 * and everything else goes one character at a time to onTextOutput. The inTag flag and buffer
 * carry a partial tag across feed calls, so "<h" in one chunk and "2>" in the next still yield
 * "<h2>".
 */
package app.prompt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import app.util.StringUtils;

/**
 * 从流式文本中分离出 h1~h3 标题标签，其余内容按字符输出
 */
public final class HeadingTagFilter {
    private final Function1 onTagOutput;
    private final Function1 onTextOutput;
    /**
     * inTag is true from a '<' until the buffered text is resolved. Outside a tag, the buffer
     * holds only the current character and is cleared right after it is emitted.
     */
    private boolean inTag;
    private final StringBuilder buffer;

    public HeadingTagFilter(Function1 onTagOutput, Function1 onTextOutput) {
        Intrinsics.checkNotNullParameter(onTagOutput, "onTagOutput");
        Intrinsics.checkNotNullParameter(onTextOutput, "onTextOutput");
        this.onTagOutput = onTagOutput;
        this.onTextOutput = onTextOutput;
        this.buffer = new StringBuilder();
    }

    private final boolean isHeadingTag(String buf) {
        return new Regex("^</?h[1-3]>$").matches(buf);
    }

    /**
     * Prefix test used while a tag is open: "<", "</", "<h" and "</h2" pass, so buffering
     * continues, while "<p" fails.
     */
    private final boolean isPartialHeadingTag(String buf) {
        return new Regex("^</?h?[1-3]?$").matches(buf);
    }

    public final void feed(String chunk) {
        Intrinsics.checkNotNullParameter(chunk, "chunk");

        int pos = 0;
        int length = chunk.length();
        while (pos < length) {

            char cCharAt = chunk.charAt(pos);

            this.buffer.append(cCharAt);

            String string = this.buffer.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");


            // Outside a tag, a '<' starts buffering instead of being emitted.
            if (!this.inTag) {
                if (cCharAt == '<') {
                    this.inTag = true;
                } else {
                    this.onTextOutput.invoke(String.valueOf(cCharAt));
                    StringUtils.clear(this.buffer);
                }
            } else if (cCharAt == '>') {

                // On '>' the whole buffer is judged. "<h3>" or "</h1>" goes out as one tag, while
                // "<h>" fails the full match and is replayed as text, character by character.
                if (isHeadingTag(StringUtils.trim(string).toString())) {
                    this.onTagOutput.invoke(StringUtils.trim(string).toString());
                } else {
                    for (int i = 0; i < string.length(); i++) {
                        this.onTextOutput.invoke(String.valueOf(string.charAt(i)));
                    }
                }

                StringUtils.clear(this.buffer);

                this.inTag = false;
            }
            // 缓冲内容已不可能构成标题标签，按普通文本输出
            else if (!isPartialHeadingTag(StringUtils.trim(string).toString())) {

                // With input "<p>", the prefix "<p" fails here, so '<' and 'p' go out as text and
                // the following '>' is handled as ordinary text outside a tag.
                CharSequence seq = this.buffer;
                int i = 0;
                int iLength = seq.length();
                while (i < iLength) {

                    this.onTextOutput.invoke(String.valueOf(seq.charAt(i)));
                    i++;
                }

                StringUtils.clear(this.buffer);

                this.inTag = false;
            }

            pos++;
        }
    }
}
