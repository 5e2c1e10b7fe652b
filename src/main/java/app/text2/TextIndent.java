package app.text2;

import C2.a_2;
import U0.m_2;
import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
    /**
     * Shared default; both indents are built from a_2.y(0).
     */
    public static final TextIndent NONE = new TextIndent(a_2.y(0), a_2.y(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both indents must match under m_2.a. hashCode weights firstLine by 31 and adds restLine.
        return m_2.a(this.firstLine, textIndent.firstLine) && m_2.a(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        TextUnitType[] types = m_2.b;
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + m_2.d(this.firstLine) + ", restLine=" + m_2.d(this.restLine) + ")";
    }
}
