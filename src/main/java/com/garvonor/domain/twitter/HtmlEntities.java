/*
 * Walks a text one position at a time through a Commons Text translator. It copies plain
 * characters and records each place where the translator replaced something, so one pass yields
 * both the unescaped string and the list of shifts. HTML40 is the only instance and is built on
 * the HTML 4 unescaper.
 */
package com.garvonor.domain.twitter;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Unescapes the HTML 4.0 entities of a text (tweets come with &amp;amp;, &amp;lt; ...) and tells
 * where each one stood, so ranges counted on the escaped text can be moved.
 */
public final class HtmlEntities {

    public static final HtmlEntities HTML40 = new HtmlEntities(StringEscapeUtils.UNESCAPE_HTML4);

    private final CharSequenceTranslator translator;

    private HtmlEntities(CharSequenceTranslator translator) {
        this.translator = translator;
    }

    public Unescaped unescape(String text) {
        StringWriter out = new StringWriter(text.length());
        // One pair per replaced entity, appended in order as the scan moves forward.
        List<int[]> indices = new ArrayList<>();
        try {
            int i = 0;
            while (i < text.length()) {
                int written = out.getBuffer().length();
                // The translator writes any replacement to out and returns how much input it
                // consumed at i; 0 means nothing is translated at this position.
                int consumed = translator.translate(text, i, out);
                if (consumed == 0) {
                    // Nothing matched, so one char is copied unchanged and the scan advances by
                    // one; a surrogate pair is copied in two steps.
                    out.write(text.charAt(i));
                    i++;
                } else {
                    // [first, last] char of the entity in the escaped text: last - first is the
                    // count of chars the unescaping removed there.
                    int added = out.getBuffer().length() - written;
                    // For "&amp;" at i = 4, consumed is 5 and added is 1, giving the pair [4, 8]:
                    // 8 - 4 = 4 chars removed.
                    indices.add(new int[]{i, i + consumed - added});
                    i += consumed;
                }
            }
        } catch (IOException e) {
            // Output goes to a StringWriter, whose writes do not throw IOException; the catch
            // exists for the checked signature of translate.
            throw new IllegalStateException(e);
        }
        // The index pairs refer to positions in the escaped input, not in the unescaped output.
        return new Unescaped(out.toString(), indices);
    }

    /**
     * The unescaped text and the [start, end] pairs of the replaced entities, in text order.
     */
    public static class Unescaped {
        public final String unescaped;
        public final List<int[]> indices;

        Unescaped(String unescaped, List<int[]> indices) {
            this.unescaped = unescaped;
            this.indices = indices;
        }
    }
}
