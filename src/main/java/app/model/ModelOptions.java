/*
 * Immutable snapshot of model choices for one agent: the current model id and label, the list of
 * available models, a default for new agents and a scope. It is compared by value, and getModels
 * and getScope expose the list and the scope to callers.
 */
package app.model;

import app.ui2.CommonUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModelOptions implements Addressable {
    public final String agentId;
    public final String current;
    public final String currentLabel;
    /**
     * Declared as Object but only ever assigned the List passed to the constructor, which
     * getModels casts back.
     */
    public final Object models;
    public final String newAgentDefault;
    public final String scope;

    public ModelOptions(String agentId, String current, String currentLabel, List models, String newAgentDefault, String scope) {
        this.agentId = agentId;
        this.current = current;
        this.currentLabel = currentLabel;
        this.models = models;
        this.newAgentDefault = newAgentDefault;
        this.scope = scope;
    }

    public final List getModels() {
        return (List) this.models;
    }

    public final String getScope() {
        return this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelOptions)) {
            return false;
        }
        ModelOptions modelOptions = (ModelOptions) other;
        // agentId and models are compared with plain equals, so they are expected to be non-null;
        // every other field may be null and is compared null-safely.
        return this.agentId.equals(modelOptions.agentId)
                && Intrinsics.areEqual(this.current, modelOptions.current)
                && Intrinsics.areEqual(this.currentLabel, modelOptions.currentLabel)
                && this.models.equals(modelOptions.models)
                && Intrinsics.areEqual(this.newAgentDefault, modelOptions.newAgentDefault)
                && Intrinsics.areEqual(this.scope, modelOptions.scope);
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals with a 31 multiplier per step. Each nullable string
        // contributes 0 when null, and models goes through CommonUtils.hashObject.
        int iHashCode = this.agentId.hashCode() * 31;
        String str = this.current;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currentLabel;
        int iHashCode3 = CommonUtils.hashObject((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.models);
        String str3 = this.newAgentDefault;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String scope = this.scope;
        return iHashCode4 + (scope != null ? scope.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelOptions(agentId=");
        sb.append(this.agentId);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", currentLabel=");
        sb.append(this.currentLabel);
        sb.append(", models=");
        sb.append(this.models);
        sb.append(", newAgentDefault=");
        sb.append(this.newAgentDefault);
        sb.append(", scope=");
        return sb.append(this.scope).append(")").toString();
    }
}
