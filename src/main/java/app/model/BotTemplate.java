/*
 * Immutable description of a bot template. It holds identity and catalogue text (id, name,
 * publisher, category, summary), instructions and memory text, and lists of skills, routines and
 * integrations. equals compares all ten fields, hashCode folds them in declaration order, and
 * toString prints them in that same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;
import java.util.List;

public final class BotTemplate {
    public final String id;
    public final String name;
    public final String publisher;
    public final String category;
    public final String summary;
    public final String instructions;
    public final String memory;
    /**
     * These are raw lists whose element types are whatever the builder supplies. Equality uses
     * List.equals, so order and every element matter.
     */
    public final List skills;
    public final List routines;
    public final List integrations;

    public BotTemplate(String id, String name, String publisher, String category, String summary, String instructions, String memory, List skills, List routines, List integrations) {
        this.id = id;
        this.name = name;
        this.publisher = publisher;
        this.category = category;
        this.summary = summary;
        this.instructions = instructions;
        this.memory = memory;
        this.skills = skills;
        this.routines = routines;
        this.integrations = integrations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotTemplate)) {
            return false;
        }
        BotTemplate other = (BotTemplate) obj;
        // Two nulls in the same field count as equal through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.publisher, other.publisher) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.summary, other.summary) && Intrinsics.areEqual(this.instructions, other.instructions) && Intrinsics.areEqual(this.memory, other.memory) && Intrinsics.areEqual(this.skills, other.skills) && Intrinsics.areEqual(this.routines, other.routines) && Intrinsics.areEqual(this.integrations, other.integrations);
    }

    @Override
    public final int hashCode() {
        // Starts from 31·hash(id) and folds each remaining text field in with multiplier 31. id is
        // dereferenced directly, so it must be non-null.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name), 31, this.publisher), 31, this.category), 31, this.summary), 31, this.instructions), 31, this.memory);
        // skills and then routines are folded in through CommonUtils.hashList, following the same
        // field order as equals.
        int result2 = CommonUtils.hashList(this.skills, result, 31);
        int result3 = CommonUtils.hashList(this.routines, result2, 31);
        // integrations is dereferenced here, so it must be non-null, and its hash is added last
        // without a further multiply.
        return this.integrations.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in declaration order, giving
        // "BotTemplate(id=..., name=..., ...)" with each list printed by its own toString.
        String str = this.id;
        String str2 = this.name;
        String str3 = this.publisher;
        String str4 = this.category;
        String str5 = this.summary;
        String str6 = this.instructions;
        String str7 = this.memory;
        List list = this.skills;
        List list2 = this.routines;
        List list3 = this.integrations;
        StringBuilder sb = new StringBuilder("BotTemplate(id=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", publisher=");
        sb.append(str3);
        sb.append(", category=");
        sb.append(str4);
        sb.append(", summary=");
        sb.append(str5);
        sb.append(", instructions=");
        sb.append(str6);
        sb.append(", memory=");
        sb.append(str7);
        sb.append(", skills=");
        sb.append(list);
        sb.append(", routines=");
        sb.append(list2);
        sb.append(", integrations=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }
}
