/*
 * Holds a pair of non-negative code-point counts and, when applied, turns each into a char count:
 * one walk goes back from buffer.b and the other forward from buffer.c, and each adds two chars
 * for a high/low surrogate pair and one otherwise. The two char ranges are then passed to
 * buffer.a, the later one first. equals and hashCode both use the two counts, so equal commands
 * hash alike.
 */
package app.editor.command;

/**
 * Deletes the given number of code points before and after the selection, treating a surrogate
 * pair as one character. Where fewer characters exist, only those are deleted.
 */
public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative counts are rejected at construction, so the counting loops never see them.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = w.q_2.d("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ",
                    lengthBeforeCursor, " and ", lengthAfterCursor, " respectively.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final void a(n_2 buffer) {
        // For example, one code point before where the two chars ending at start are a high then a
        // low surrogate: next is 1, start exceeds 1, the chars at start-2 and start-1 form a pair,
        // and charsBefore becomes 2.
        int charsBefore = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int next = charsBefore + 1;
            int start = buffer.b;
            if (start > next) {
                char high = buffer.b(start - next - 1);
                char low = buffer.b(buffer.b - next);
                if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                    charsBefore += 2;
                } else {
                    charsBefore = next;
                }
            } else {
                charsBefore = next;
            }
            // Stops once charsBefore reaches buffer.b, even if more code points were requested.
            if (charsBefore == buffer.b) {
                break;
            }
        }
        int charsAfter = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int next = charsAfter + 1;
            w_2 text = buffer.a;
            if (buffer.c + next < text.b()) {
                char high = buffer.b(buffer.c + next - 1);
                char low = buffer.b(buffer.c + next);
                if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                    charsAfter += 2;
                } else {
                    charsAfter = next;
                }
            } else {
                charsAfter = next;
            }
            // The same early stop for the forward walk, at the bound text.b().
            if (buffer.c + charsAfter == text.b()) {
                break;
            }
        }
        // The later range is passed first, and buffer.b is read again only after that call, for
        // the earlier range.
        int end = buffer.c;
        buffer.a(end, charsAfter + end);
        int start = buffer.b;
        buffer.a(start - charsBefore, start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // For example, counts 2 and 3 give 2*31+3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return F.c_2.l(sb, this.lengthAfterCursor, ')');
    }
}
