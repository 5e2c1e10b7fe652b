/*
 * Immutable holder for one capability frame: two list slots, paging numbers, a version, three
 * flags, request and installation lists, and optional key, op and message strings. The constructor
 * stores every argument as given, with no checks. Equality and hashing cover all fourteen fields
 * in declaration order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CapabilityFramePayload {
    /**
     * Typed as Object, but always assigned from the List constructor parameter. equals and
     * hashCode call methods on it without a null check, so it must be non-null for those calls to
     * succeed.
     */
    public final Object catalog;
    public final boolean hasCatalog;
    /**
     * Works like catalog: it is held as Object, set from a List, and used without a null check in
     * equals and hashCode.
     */
    public final Object page;
    public final String version;
    /**
     * The paging values are boxed so that null can mean absent. equals compares them with a
     * null-safe check, so two nulls match.
     */
    public final Integer total;
    public final Integer offset;
    public final Integer next;
    /**
     * hasCatalog, unchanged and requested are plain booleans, so unlike the boxed paging values
     * they can never be absent.
     */
    public final boolean unchanged;
    public final java.util.ArrayList requests;
    public final java.util.ArrayList installations;
    public final boolean requested;
    public final String key;
    public final String op;
    public final String message;

    public CapabilityFramePayload(java.util.List catalog, boolean hasCatalog, java.util.List page, String version, Integer total, Integer offset, Integer next, boolean unchanged, java.util.ArrayList requests, java.util.ArrayList installations, boolean requested, String key, String op, String message) {
        this.catalog = catalog;
        this.hasCatalog = hasCatalog;
        this.page = page;
        this.version = version;
        this.total = total;
        this.offset = offset;
        this.next = next;
        this.unchanged = unchanged;
        this.requests = requests;
        this.installations = installations;
        this.requested = requested;
        this.key = key;
        this.op = op;
        this.message = message;
    }

    /**
     * Returns null when the frame carried no next value. Only next and offset have accessors; the
     * other fields are read directly.
     */
    public final Integer getNext() {
        return next;
    }

    public final Integer getOffset() {
        return offset;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CapabilityFramePayload)) return false;
        CapabilityFramePayload that = (CapabilityFramePayload) o;
        if (!catalog.equals(that.catalog)) return false;
        if (hasCatalog != that.hasCatalog) return false;
        if (!page.equals(that.page)) return false;
        if (!Intrinsics.areEqual(version, that.version)) return false;
        if (!Intrinsics.areEqual(total, that.total)) return false;
        if (!Intrinsics.areEqual(offset, that.offset)) return false;
        if (!Intrinsics.areEqual(next, that.next)) return false;
        if (unchanged != that.unchanged) return false;
        if (!Intrinsics.areEqual(requests, that.requests)) return false;
        if (!Intrinsics.areEqual(installations, that.installations)) return false;
        if (requested != that.requested) return false;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(op, that.op)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    /**
     * Folds each field as result = 31 * result + fieldHash, starting from catalog's hash. A null
     * optional field adds 0, and each boolean adds Boolean.hashCode (1231 for true, 1237 for
     * false).
     */
    @Override public final int hashCode() {
        int result = catalog.hashCode();
        result = 31 * result + Boolean.hashCode(hasCatalog);
        result = 31 * result + page.hashCode();
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        result = 31 * result + (offset != null ? offset.hashCode() : 0);
        result = 31 * result + (next != null ? next.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(unchanged);
        result = 31 * result + (requests != null ? requests.hashCode() : 0);
        result = 31 * result + (installations != null ? installations.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(requested);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (op != null ? op.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return "CapabilityFramePayload(catalog=" + catalog + ", hasCatalog=" + hasCatalog + ", page=" + page + ", version=" + version + ", total=" + total + ", offset=" + offset + ", next=" + next + ", unchanged=" + unchanged + ", requests=" + requests + ", installations=" + installations + ", requested=" + requested + ", key=" + key + ", op=" + op + ", message=" + message + ")";
    }
}
