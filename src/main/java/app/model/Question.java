/*
 * Addressable wrapper around a single QuestionCard; equality, hash and text form come from the
 * card alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Question implements Addressable {
    public final QuestionCard card;


    public Question(QuestionCard card) {
        this.card = card;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Question)) return false;
        Question that = (Question) other;
        if (!Intrinsics.areEqual(card, that.card)) return false;
        return true;
    }

    public int hashCode() {
        // Delegates to the card's hashCode, matching the card-only comparison in equals.
        return card.hashCode();
    }

    public String toString() {
        return "Question(card=" + card + ")";
    }
}
