/*
 * Immutable value holder that bundles the agent-sharing UI's data (support and online flags, lists
 * and errors maps, a busy id, a colleague list with its loading flag and error) with five
 * callbacks for request, requestColleagues, set, remove and leave. Every field is final, so
 * changing any part means building a new instance. Equality, hash and string form each cover all
 * thirteen fields in the same order. The callbacks take part in equality through
 * Intrinsics.areEqual, so their own equals decides whether two otherwise identical instances
 * match.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;

public final class AgentShareActions {
    /**
     * Nullable: the constructor does not check it, and hashCode counts a null as 0.
     */
    public final String busyId;
    public final List colleagues;
    /**
     * Also nullable and unchecked. A null adds 0 to the hash.
     */
    public final String colleaguesError;
    public final boolean colleaguesLoading;
    public final Map errors;
    public final Function1 leave;
    public final Map lists;
    public final boolean online;
    public final Function2 remove;
    /**
     * The callbacks have different arities: request, requestColleagues and leave take one
     * argument, remove takes two and set takes three.
     */
    public final Function1 request;
    public final Function1 requestColleagues;
    public final Function3 set;
    public final boolean supported;

    public AgentShareActions(boolean supported, boolean online, Map lists, String busyId, Map errors,
        List colleagues, boolean colleaguesLoading, String colleaguesError, Function1 request, Function1 requestColleagues,
        Function3 set, Function2 remove, Function1 leave) {
        // Eight of the ten reference parameters are checked here; busyId and colleaguesError are
        // left out. A null in any checked one throws before any field is assigned, so a
        // half-filled instance is never built.
        Intrinsics.checkNotNullParameter(lists, "lists");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(colleagues, "colleagues");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(requestColleagues, "requestColleagues");
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(remove, "remove");
        Intrinsics.checkNotNullParameter(leave, "leave");
        this.supported = supported;
        this.online = online;
        this.lists = lists;
        this.busyId = busyId;
        this.errors = errors;
        this.colleagues = colleagues;
        this.colleaguesLoading = colleaguesLoading;
        this.colleaguesError = colleaguesError;
        this.request = request;
        this.requestColleagues = requestColleagues;
        this.set = set;
        this.remove = remove;
        this.leave = leave;
    }

    @Override
    public final boolean equals(Object obj) {
        // This local is never changed, so reaching the final return always yields true.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentShareActions)) {
            return false;
        }
        AgentShareActions agentShareActions = (AgentShareActions) obj;
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        // Booleans use !=, and references use Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (this.supported != agentShareActions.supported) {
            return false;
        }
        if (this.online != agentShareActions.online) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lists, agentShareActions.lists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busyId, agentShareActions.busyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, agentShareActions.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colleagues, agentShareActions.colleagues)) {
            return false;
        }
        if (this.colleaguesLoading != agentShareActions.colleaguesLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colleaguesError, agentShareActions.colleaguesError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, agentShareActions.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestColleagues, agentShareActions.requestColleagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.set, agentShareActions.set)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remove, agentShareActions.remove)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leave, agentShareActions.leave)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is built with a multiplier of 31 and folds in the same fields equals compares,
        // in the same order. This keeps equal instances hashing alike, so any field added to
        // equals must also be added here.
        int listsHash = CommonUtils.hashObject(CommonUtils.hashBoolean(Boolean.hashCode(this.supported) * 31, 31, this.online), 31, this.lists);
        String str = this.busyId;
        // busyId is null-guarded here because the constructor accepts null for it.
        int errorsHash = CommonUtils.hashObject((listsHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.errors);
        int loadingHash = CommonUtils.hashBoolean(CommonUtils.hashObject(errorsHash, 31, this.colleagues), 31, this.colleaguesLoading);
        String str2 = this.colleaguesError;
        int errorHash = (loadingHash + (str2 != null ? str2.hashCode() : 0)) * 31;
        // The five callbacks are hashed directly without null guards. This relies on the
        // constructor's not-null checks.
        int requestHash = (this.request.hashCode() + errorHash) * 31;
        int requestColleaguesHash = (this.requestColleagues.hashCode() + requestHash) * 31;
        int setHash = (this.set.hashCode() + requestColleaguesHash) * 31;
        int removeHash = (this.remove.hashCode() + setHash) * 31;
        return this.leave.hashCode() + removeHash;
    }

    /**
     * Copies each field into a local, then appends "name=value" pairs in constructor order inside
     * "AgentShareActions(...)". Nulls print as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        boolean z = this.supported;
        boolean z2 = this.online;
        Map map = this.lists;
        String str = this.busyId;
        Map map2 = this.errors;
        List list = this.colleagues;
        boolean z3 = this.colleaguesLoading;
        String str2 = this.colleaguesError;
        Function1 function1 = this.request;
        Function1 function12 = this.requestColleagues;
        Function3 function3 = this.set;
        Function2 function2 = this.remove;
        Function1 function13 = this.leave;
        StringBuilder sb = new StringBuilder();
        sb.append("AgentShareActions(supported=");
        sb.append(z);
        sb.append(", online=");
        sb.append(z2);
        sb.append(", lists=");
        sb.append(map);
        sb.append(", busyId=");
        sb.append(str);
        sb.append(", errors=");
        sb.append(map2);
        sb.append(", colleagues=");
        sb.append(list);
        sb.append(", colleaguesLoading=");
        sb.append(z3);
        sb.append(", colleaguesError=");
        sb.append(str2);
        sb.append(", request=");
        sb.append(function1);
        sb.append(", requestColleagues=");
        sb.append(function12);
        sb.append(", set=");
        sb.append(function3);
        sb.append(", remove=");
        sb.append(function2);
        sb.append(", leave=");
        sb.append(function13);
        sb.append(")");
        return sb.toString();
    }
}
