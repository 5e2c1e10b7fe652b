/*
 * An event carrying a new token string, compared by value: two events with equal tokens are equal
 * and hash alike.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.Objects;

public final class TokenChanged implements TokenEvent {

    public final String token;

    public TokenChanged(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        // Both equals and hashCode depend only on token.
        if (this == other) return true;
        if (!(other instanceof TokenChanged)) return false;
        TokenChanged that = (TokenChanged) other;
        return Objects.equals(this.token, that.token);
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Changed(token=").append(this.token).append(")").toString();
    }
}
