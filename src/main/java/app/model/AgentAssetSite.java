/*
 * Immutable value for one site attached to an agent, made of four string fields. equals compares
 * all four null-safely, hashCode folds them in declaration order with multiplier 31, and toString
 * lists them by name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgentAssetSite {
    /**
     * token, name, url and since are stored exactly as given; the constructor checks none of them.
     */
    public final String token;
    public final String name;
    public final String url;
    public final String since;

    public AgentAssetSite(String token, String name, String url, String since) {
        this.token = token;
        this.name = name;
        this.url = url;
        this.since = since;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentAssetSite)) {
            return false;
        }
        AgentAssetSite that = (AgentAssetSite) obj;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.since, that.since)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as ((token*31 + name)*31 + url)*31 + since. These are the same four
     * fields equals compares, so equal sites hash equally.
     */
    @Override
    public int hashCode() {
        int result = this.token.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.url.hashCode();
        return (result * 31) + this.since.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentAssetSite(token=").append(this.token).append(", name=").append(this.name).append(", url=").append(this.url).append(", since=");
        return sb.append(this.since).append(")").toString();
    }
}
