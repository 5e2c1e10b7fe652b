/*
 * Clickable text span that passes each click to the handler its target returns, if there is one;
 * the clicked view is ignored.
 */
package app.text;

import I0.k_2;

import T1.M7;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final k_2 target;

    public LinkClickSpan(k_2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        k_2 target = this.target;
        M7 handler = target.a();
        // With no handler the click does nothing; the handler is looked up again on every click,
        // not cached.
        if (handler != null) {
            handler.a(target);
        }
    }
}
