/*
 * An immutable display row for one capability: sixteen public final fields are set once by the
 * constructor, and equality covers every field. The bitmask constructor lets callers omit mine,
 * oauth and inputNames, then delegates to the full constructor. That constructor null-checks the
 * required text fields and the input list. isSkill derives the kind test from the kind string
 * instead of from a stored flag.
 */
package app.model;

import app.ui2.CommonUtils;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** 一个能力的展示行。 */
public final class CapabilityItem {

   public final String key;
   public final String name;
   public final String summary;
   public final String kind;
   public final String source;
   public final String auth;
   public final String icon;
   public final String docUrl;
   public final boolean installable;
   public final boolean installed;
   public final boolean enabled;
   public final String installedAt;
   public final boolean mine;
   public final boolean oauth;
   /**
    * Compared with List equality, so two items holding the same names in a different order are not
    * equal.
    */
   public final List inputNames;
   public final CapabilityAuthState authState;

   // Bits 0x1000, 0x2000 and 0x4000 of defaults replace mine, oauth and inputNames with their defaults.
   public CapabilityItem(String key, String name, String summary, String kind, String source, String auth, String icon, String docUrl, boolean installable, boolean installed, boolean enabled, String installedAt, boolean mine, boolean oauth, List inputNames, int defaults) {
      // This path always sets authState to null, so items that need an auth state must use the
      // full constructor. Example: defaults = 0x5000 sets bits 0x1000 and 0x4000. mine then
      // becomes false and inputNames becomes the shared empty list, while oauth keeps the value
      // passed in.
      this(key, name, summary, kind, source, auth, icon, docUrl, installable, installed, enabled, installedAt, (defaults & 0x1000) != 0 ? false : mine, (defaults & 0x2000) != 0 ? false : oauth, (defaults & 0x4000) != 0 ? EmptyList.INSTANCE : inputNames, (CapabilityAuthState)null);
   }

   public CapabilityItem(String key, String name, String summary, String kind, String source, String auth, String icon, String docUrl, boolean installable, boolean installed, boolean enabled, String installedAt, boolean mine, boolean oauth, List inputNames, CapabilityAuthState authState) {
      // Construction throws if key, name, summary, kind, source, auth or inputNames is null. icon,
      // docUrl, installedAt and authState may be null, and equals, hashCode and toString all treat
      // them as nullable.
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(summary, "summary");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(auth, "auth");
      Intrinsics.checkNotNullParameter(inputNames, "inputNames");
      this.key = key;
      this.name = name;
      this.summary = summary;
      this.kind = kind;
      this.source = source;
      this.auth = auth;
      this.icon = icon;
      this.docUrl = docUrl;
      this.installable = installable;
      this.installed = installed;
      this.enabled = enabled;
      this.installedAt = installedAt;
      this.mine = mine;
      this.oauth = oauth;
      this.inputNames = inputNames;
      this.authState = authState;
   }

   public final boolean isSkill() {
      // The comparison ignores case, so kind values "skill", "Skill" and "SKILL" all count. Any
      // other text does not count, including "skill" with surrounding spaces.
      return kotlin.text.StringsKt.equals(this.kind, "skill", true);
   }

   /**
    * Value equality over all sixteen fields, checked in declaration order and stopping at the
    * first mismatch. areEqual treats two nulls as equal for the nullable fields.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CapabilityItem)) {
         return false;
      } else {
         CapabilityItem other = (CapabilityItem)o;
         if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.summary, other.summary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.auth, other.auth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.docUrl, other.docUrl)) {
            return false;
         } else if (this.installable != other.installable) {
            return false;
         } else if (this.installed != other.installed) {
            return false;
         } else if (this.enabled != other.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.installedAt, other.installedAt)) {
            return false;
         } else if (this.mine != other.mine) {
            return false;
         } else if (this.oauth != other.oauth) {
            return false;
         } else if (!Intrinsics.areEqual(this.inputNames, other.inputNames)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.authState, other.authState);
         }
      }
   }

   public int hashCode() {
      // Folds the fields in the same order as equals with multiplier 31, so equal items give equal
      // hashes. key needs no null guard because the constructor rejects null.
      int hash = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.key.hashCode() * 31, 31, this.name), 31, this.summary), 31, this.kind), 31, this.source), 31, this.auth);
      // A nullable field contributes 0 when null, and the running value is then multiplied by 31
      // before the next field is added.
      hash = (hash + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
      hash = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean((hash + (this.docUrl == null ? 0 : this.docUrl.hashCode())) * 31, 31, this.installable), 31, this.installed), 31, this.enabled);
      hash = CommonUtils.hashBoolean(CommonUtils.hashBoolean((hash + (this.installedAt == null ? 0 : this.installedAt.hashCode())) * 31, 31, this.mine), 31, this.oauth);
      hash = CommonUtils.hashList(this.inputNames, hash, 31);
      // authState is added last with no further multiply, and contributes 0 when absent.
      return hash + (this.authState != null ? this.authState.hashCode() : 0);
   }

   public String toString() {
      return "CapabilityItem(key=" + this.key + ", name=" + this.name + ", summary=" + this.summary + ", kind=" + this.kind + ", source=" + this.source + ", auth=" + this.auth + ", icon=" + this.icon + ", docUrl=" + this.docUrl + ", installable=" + this.installable + ", installed=" + this.installed + ", enabled=" + this.enabled + ", installedAt=" + this.installedAt + ", mine=" + this.mine + ", oauth=" + this.oauth + ", inputNames=" + this.inputNames + ", authState=" + this.authState + ")";
   }
}
