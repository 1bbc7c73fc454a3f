/*
 * Renders part of a string inside square brackets, framed by up to 20 characters of context from
 * source on each side, with "..." where more context exists. startIndex sets where the bracketed
 * part begins, and trailingCount sets how far before the end it stops.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextSnippet {
    public final String source;
    public int startIndex;
    public int trailingCount;

    /**
     * label is not stored; only source is kept. The other constructor ignores its extraInt and
     * extraLong.
     */
    public ContextSnippet(String source, String label) {
        this.source = source;
    }

    public ContextSnippet(String source, int trailingCount, int startIndex, int extraInt, long extraLong) {
        this.source = source;
        this.trailingCount = trailingCount;
        this.startIndex = startIndex;
    }

    public String render(String input) {
        // The slice ends at length minus trailingCount plus one. For "abcdef" with startIndex 2
        // and trailingCount 2 it is substring(2,5), giving "[cde]"; with the same string as
        // source, the result is "ab[cde]f".
        String substring = input.substring(this.startIndex, (input.length() - this.trailingCount) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String format = "[" + substring + "]";
        if (this.startIndex > 0) {
            StringBuilder sb = new StringBuilder();
            // "..." appears only when more than 20 characters come before startIndex.
            String ellipsis = this.startIndex > 20 ? "..." : "";
            Intrinsics.checkNotNull(this.source);
            String substring2 = this.source.substring(Math.max(0, this.startIndex - 20), this.startIndex);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            format = sb.append(ellipsis.concat(substring2)).append(format).toString();
        }
        if (this.trailingCount > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(format);
            Intrinsics.checkNotNull(this.source);
            int min = Math.min((this.source.length() - this.trailingCount) + 21, this.source.length());
            // The trailing "..." appears only when more than 20 source characters follow the
            // slice.
            String ellipsis = (this.source.length() - this.trailingCount) + 1 < this.source.length() - 20 ? "..." : "";
            String substring3 = this.source.substring((this.source.length() - this.trailingCount) + 1, min);
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            sb2.append(substring3.concat(ellipsis));
            format = sb2.toString();
        }
        return format;
    }
}
