/*
 * Binds one option's text to a shared selection callback, so each option gets its own no-argument
 * click handler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of one option in ChatRowKt.SelectableOptions: hands the option's text to onSelect.
 */
public final class TextCallbackAction implements Function0 {
    public final int kind;
    public final String text;
    public final Function1 onSelect;

    public TextCallbackAction(int kind, String text, Function1 onSelect) {
        this.kind = kind;
        this.text = text;
        this.onSelect = onSelect;
    }

    /**
     * Each click hands over the text captured at construction.
     */
    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.text);
        return Unit.INSTANCE;
    }
}
