/*
 * Immutable notice with a numeric id, a required title and body, and a creation time kept as text.
 * The constructor rejects a null title or body and stores createdAt as given. equals compares all
 * four fields, and hashCode folds them in the same order with a multiplier of 31.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientNotice {

    public final long id;
    public final String title;
    public final String body;
    public final String createdAt;

    public ClientNotice(long id, String title, String body, String createdAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.title = title;
        this.body = body;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientNotice)) return false;
        ClientNotice o = (ClientNotice) other;
        return id == o.id
                && Intrinsics.areEqual(title, o.title)
                && Intrinsics.areEqual(body, o.body)
                && Intrinsics.areEqual(createdAt, o.createdAt);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode mixes the high and low 32 bits of id. So id 5 hashes to 5, and the title's
        // hash is then added to 5 * 31 = 155.
        int h = Long.hashCode(id);
        h = h * 31 + title.hashCode();
        h = h * 31 + body.hashCode();
        h = h * 31 + createdAt.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ClientNotice(id=").append(id)
                .append(", title=").append(title)
                .append(", body=").append(body)
                .append(", createdAt=");
        return result.append(createdAt).append(")").toString();
    }
}
