/*
 * Holds an immutable set of 27 colour channels plus a dark flag, each channel kept as a raw long
 * value that is compared and printed through ComposeJava helpers. All fields are final and set
 * once by the constructor. copy derives a new palette from an existing one, replacing a few
 * channels chosen through a bit mask. equals, hashCode and toString all walk the channels in
 * declaration order. Adding a channel therefore means updating the constructor, copy, those three
 * methods and every caller that passes the full argument list.
 */
package app.ui3;

import app.ui2.CommonUtils;

import app.ui2.ComposeJava;

import androidx.compose.ui.graphics.Color;

/**
 * 调色板：界面用的一组颜色，dark 表示是否为深色方案。
 */
public final class EdaPalette {
    /**
     * Channels are raw long values rather than Color objects, so the methods below compare them
     * with ComposeJava.colorEquals and print them with ComposeJava.colorToString instead of
     * treating them as plain numbers.
     */
    public final long accent;
    public final long accent2;
    public final long accentWeak;
    public final long accentLine;
    public final long bg;
    public final long bg2;
    public final long surface;
    public final long surface2;
    public final long surface3;
    public final long card;
    public final long glass;
    public final long text;
    public final long text2;
    public final long text3;
    public final long line;
    public final long lineSoft;
    public final long ok;
    public final long okWeak;
    public final long warn;
    public final long warnWeak;
    public final long err;
    public final long errWeak;
    public final long send;
    public final long sendFg;
    public final long userBubble;
    public final long userText;
    public final long press;
    /**
     * The only field that is not a colour; equals compares it with == and hashCode hashes it with
     * Boolean.hashCode.
     */
    public final boolean dark;

    /**
     * Every channel is taken by position in declaration order, and all of them share the long
     * type, so swapping two arguments still compiles and only shows up as wrong colours on screen.
     */
    public EdaPalette(long accent, long accent2, long accentWeak, long accentLine, long bg, long bg2, long surface, long surface2, long surface3,
        long card, long glass, long text, long text2, long text3, long line, long lineSoft, long ok, long okWeak, long warn, long warnWeak,
        long err, long errWeak, long send, long sendFg, long userBubble, long userText, long press, boolean dark) {
        this.accent = accent;
        this.accent2 = accent2;
        this.accentWeak = accentWeak;
        this.accentLine = accentLine;
        this.bg = bg;
        this.bg2 = bg2;
        this.surface = surface;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.card = card;
        this.glass = glass;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.line = line;
        this.lineSoft = lineSoft;
        this.ok = ok;
        this.okWeak = okWeak;
        this.warn = warn;
        this.warnWeak = warnWeak;
        this.err = err;
        this.errWeak = errWeak;
        this.send = send;
        this.sendFg = sendFg;
        this.userBubble = userBubble;
        this.userText = userText;
        this.press = press;
        this.dark = dark;
    }

    /** 复制并覆盖部分通道：flags 中对应位置位的通道沿用原值，text 总是取传入值。 */
    public static EdaPalette copy(EdaPalette edaPalette, long surface2, long surface3, long text, long text2, long text3, long line,
        int flags) {
        // Only five bits of flags are read: 128 for surface2, 256 for surface3, 4096 for text2,
        // 8192 for text3 and 16384 for line, so bit n matches the nth channel in declaration order
        // counting from 0. The text bit 2048 is never checked, and other bits are ignored. For
        // example, flags = 128 | 16384 keeps the original surface2 and line, while surface3, text2
        // and text3 take the passed values.
        long surface2_1 = (flags & 128) != 0 ? edaPalette.surface2 : surface2;
        long surface3_1 = (flags & 256) != 0 ? edaPalette.surface3 : surface3;
        long text2_1 = (flags & 4096) != 0 ? edaPalette.text2 : text2;
        long text3_1 = (flags & 8192) != 0 ? edaPalette.text3 : text3;
        long line_1 = (flags & 16384) != 0 ? edaPalette.line : line;
        // Every channel outside the six parameters is copied unchanged from the source palette,
        // and so is the dark flag.
        return new EdaPalette(edaPalette.accent, edaPalette.accent2, edaPalette.accentWeak, edaPalette.accentLine, edaPalette.bg, edaPalette.bg2, edaPalette.surface, surface2_1, surface3_1, edaPalette.card, edaPalette.glass, text, text2_1, text3_1, line_1, edaPalette.lineSoft, edaPalette.ok, edaPalette.okWeak, edaPalette.warn, edaPalette.warnWeak, edaPalette.err, edaPalette.errWeak, edaPalette.send, edaPalette.sendFg, edaPalette.userBubble, edaPalette.userText, edaPalette.press, edaPalette.dark);
    }

    /**
     * Getters exist for only some of the channels; the rest are read directly through their public
     * final fields.
     */
    public long getAccent() { return this.accent; }

    public long getBg() { return this.bg; }

    public long getBg2() { return this.bg2; }

    public long getCard() { return this.card; }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(other instanceof EdaPalette)) {
            return false;
        }
        EdaPalette edaPalette = (EdaPalette) other;
        // Checks all 27 colour channels with ComposeJava.colorEquals in declaration order and
        // stops at the first mismatch; dark is compared only once every colour matches.
        if (!ComposeJava.colorEquals(this.accent, edaPalette.accent) || !ComposeJava.colorEquals(this.accent2, edaPalette.accent2) || !ComposeJava.colorEquals(this.accentWeak, edaPalette.accentWeak) || !ComposeJava.colorEquals(this.accentLine, edaPalette.accentLine) || !ComposeJava.colorEquals(this.bg, edaPalette.bg) || !ComposeJava.colorEquals(this.bg2, edaPalette.bg2) || !ComposeJava.colorEquals(this.surface, edaPalette.surface) || !ComposeJava.colorEquals(this.surface2, edaPalette.surface2) || !ComposeJava.colorEquals(this.surface3, edaPalette.surface3) || !ComposeJava.colorEquals(this.card, edaPalette.card) || !ComposeJava.colorEquals(this.glass, edaPalette.glass) || !ComposeJava.colorEquals(this.text, edaPalette.text) || !ComposeJava.colorEquals(this.text2, edaPalette.text2) || !ComposeJava.colorEquals(this.text3, edaPalette.text3) || !ComposeJava.colorEquals(this.line, edaPalette.line) || !ComposeJava.colorEquals(this.lineSoft, edaPalette.lineSoft) || !ComposeJava.colorEquals(this.ok, edaPalette.ok) || !ComposeJava.colorEquals(this.okWeak, edaPalette.okWeak) || !ComposeJava.colorEquals(this.warn, edaPalette.warn) || !ComposeJava.colorEquals(this.warnWeak, edaPalette.warnWeak) || !ComposeJava.colorEquals(this.err, edaPalette.err) || !ComposeJava.colorEquals(this.errWeak, edaPalette.errWeak) || !ComposeJava.colorEquals(this.send, edaPalette.send) || !ComposeJava.colorEquals(this.sendFg, edaPalette.sendFg) || !ComposeJava.colorEquals(this.userBubble, edaPalette.userBubble) || !ComposeJava.colorEquals(this.userText, edaPalette.userText) || !ComposeJava.colorEquals(this.press, edaPalette.press)) {
            return false;
        }
        return this.dark == edaPalette.dark;
    }

    public long getErr() {
        return this.err;
    }

    public long getLine() {
        return this.line;
    }

    public long getSend() {
        return this.send;
    }

    public long getSendFg() {
        return this.sendFg;
    }

    public long getSurface() {
        return this.surface;
    }

    public long getSurface2() {
        return this.surface2;
    }

    public long getText() {
        return this.text;
    }

    public long getText2() {
        return this.text2;
    }

    public long getText3() {
        return this.text3;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Color.Companion marker = Color.Companion;
        // Starts from accent's hash times 31 and folds each following channel, in declaration
        // order, through CommonUtils.hashLong with factor 31. userBubble is the exception: it is
        // added with Long.hashCode and the sum is multiplied by 31 before userText and press are
        // folded in. The dark flag's hash is added last.
        return Boolean.hashCode(this.dark) + CommonUtils.hashLong(CommonUtils.hashLong((Long.hashCode(this.userBubble) + CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashLong(Long.hashCode(this.accent) * 31, 31, this.accent2), 31, this.accentWeak), 31, this.accentLine), 31, this.bg), 31, this.bg2), 31, this.surface), 31, this.surface2), 31, this.surface3), 31, this.card), 31, this.glass), 31, this.text), 31, this.text2), 31, this.text3), 31, this.line), 31, this.lineSoft), 31, this.ok), 31, this.okWeak), 31, this.warn), 31, this.warnWeak), 31, this.err), 31, this.errWeak), 31, this.send), 31, this.sendFg)) * 31, 31, this.userText), 31, this.press);
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds the text in three pieces, each channel printed through colorToString in
        // declaration order, producing the shape EdaPalette(accent=..., ..., press=...,
        // dark=true).
        String str = "EdaPalette(accent=" + ComposeJava.colorToString(accent) + ", accent2=" + ComposeJava.colorToString(accent2) + ", accentWeak=" + ComposeJava.colorToString(accentWeak) + ", accentLine=" + ComposeJava.colorToString(accentLine);
        String str2 = ", bg=" + ComposeJava.colorToString(bg) + ", bg2=" + ComposeJava.colorToString(bg2) + ", surface=" + ComposeJava.colorToString(surface) + ", surface2=" + ComposeJava.colorToString(surface2) + ", surface3=" + ComposeJava.colorToString(surface3) + ", card=" + ComposeJava.colorToString(card) + ", glass=" + ComposeJava.colorToString(glass) + ", text=" + ComposeJava.colorToString(text) + ", text2=" + ComposeJava.colorToString(text2) + ", text3=" + ComposeJava.colorToString(text3) + ", line=" + ComposeJava.colorToString(line);
        String str3 = ", lineSoft=" + ComposeJava.colorToString(lineSoft) + ", ok=" + ComposeJava.colorToString(ok) + ", okWeak=" + ComposeJava.colorToString(okWeak) + ", warn=" + ComposeJava.colorToString(warn) + ", warnWeak=" + ComposeJava.colorToString(warnWeak) + ", err=" + ComposeJava.colorToString(err) + ", errWeak=" + ComposeJava.colorToString(errWeak) + ", send=" + ComposeJava.colorToString(send) + ", sendFg=" + ComposeJava.colorToString(sendFg) + ", userBubble=" + ComposeJava.colorToString(userBubble) + ", userText=" + ComposeJava.colorToString(userText) + ", press=" + ComposeJava.colorToString(press);
        StringBuilder sb = new StringBuilder();
        sb.append(str3);
        sb.append(", dark=");
        sb.append(dark);
        sb.append(')');
        return str + str2 + sb.toString();
    }
}
