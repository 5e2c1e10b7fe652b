/*
 * Immutable snapshot of one agent, with helpers that turn its raw fields into display and
 * permission decisions. resolveRole maps shareRole to owner, manager or collaborator. isShared,
 * isCanConfigure, isCanDelete and getSharedFromLabel all build on that role, and a non-null
 * explicit flag overrides it where one exists. getAvatarUrls and resolveAvatarColor decide how the
 * avatar is drawn from avatarPreset, avatarUrl, avatarStyle, avatarShape and avatarColor. copyWith
 * rebuilds an instance with a few avatar and model fields swapped under a bit mask. equals and
 * hashCode cover every field, so instances behave as values.
 */
package app.model;

import app.ui2.CommonUtils;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * agent 摘要。
 */
public final class AgentSummary {
    /**
     * Lowercase shape names that resolveAvatarColor treats as presets; a shape is trimmed and
     * lowercased before lookup, so " Cercle " matches "cercle".
     */
    public static final Set<String> AVATAR_SHAPES = SetsKt.setOf(new String[]{"cercle", "galet", "squircle", "capsule", "triangle", "hexagone", "nuage", "goutte"});
    /**
     * Lowercase colour names that resolveAvatarColor treats as presets; a colour is suppressed
     * only when both it and the shape fall in these two sets.
     */
    public static final Set<String> COLOR_NAMES = SetsKt.setOf(new String[]{"encre", "brun", "rouge", "orange", "ambre", "vert", "turquoise", "bleu", "violet", "rose", "gris", "creme"});

    /**
     * Key of the agent: getDisplayName falls back to it when the name is blank, and getAvatarUrls
     * URL-encodes it into the server avatar address.
     */
    @NotNull
    public final String id;

    @NotNull
    public final String getId() {
        return id;
    }

    /**
     * Raw name; getDisplayName trims it before use.
     */
    @NotNull
    public final String name;
    @Nullable
    public final String sessionKey;
    @Nullable
    public final String sync;
    @Nullable
    public final String avatarUrl;

    /**
     * Compared case-insensitively with "bloub" in getAvatarUrls, where a match yields no URLs; the
     * two-argument constructor sets "image".
     */
    @NotNull
    public final String avatarStyle;
    @Nullable
    public final String model;
    @Nullable
    public final String modelLabel;
    public final boolean selfCreated;

    @NotNull
    public final String title;

    @NotNull
    public final String description;

    /**
     * Stored as the given list reference, so equals, hashCode and toString follow whatever that
     * list holds at the time of the call.
     */
    @NotNull
    public final List tags;

    public final boolean avatarPending;

    @Nullable
    public final Long lastMessageAt;

    /**
     * Read only by resolveAvatarColor, after trimming and lowercasing.
     */
    @Nullable
    public final String avatarShape;
    @Nullable
    public final String avatarColor;
    /**
     * isLocal is true only for the exact, case-sensitive value "local"; the two-argument
     * constructor uses "cloud".
     */
    @NotNull
    public final String location;

    @Nullable
    public final String nodeName;
    /**
     * When non-null, getAvatarUrls returns an empty list regardless of avatarUrl and avatarStyle.
     */
    @Nullable
    public final DouPreset avatarPreset;
    @Nullable
    public final UsageLimit serviceGate;

    /**
     * Free-form role text that resolveRole normalises; null, blank or unrecognised values map to
     * "owner".
     */
    @Nullable
    public final String shareRole;
    @Nullable
    public final String ownerUserId;
    @Nullable
    public final String ownerName;
    /**
     * canConfigureFlag and canDeleteFlag are tri-state: a non-null value overrides the role-based
     * default in isCanConfigure and isCanDelete, and null leaves the decision to resolveRole.
     */
    @Nullable
    public final Boolean canConfigureFlag;

    @Nullable
    public final Boolean canDeleteFlag;
    @Nullable
    public final Boolean canShareFlag;

    /**
     * Only the seven non-null reference parameters are checked, and each fails at construction if
     * null; nullable parameters and booleans are stored exactly as passed.
     */
    public AgentSummary(@NotNull String id, @NotNull String name, @Nullable String sessionKey, @Nullable String sync, @Nullable String avatarUrl, @NotNull String avatarStyle, @Nullable String model, @Nullable String modelLabel, boolean selfCreated, @NotNull String title, @NotNull String description, @NotNull List tags, boolean avatarPending, @Nullable Long lastMessageAt, @Nullable String avatarShape, @Nullable String avatarColor, @NotNull String location, @Nullable String nodeName, @Nullable DouPreset avatarPreset, @Nullable UsageLimit serviceGate, @Nullable String shareRole, @Nullable String ownerUserId, @Nullable String ownerName, @Nullable Boolean canConfigureFlag, @Nullable Boolean canDeleteFlag, @Nullable Boolean canShareFlag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarStyle, "avatarStyle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(location, "location");
        this.id = id;
        this.name = name;
        this.sessionKey = sessionKey;
        this.sync = sync;
        this.avatarUrl = avatarUrl;
        this.avatarStyle = avatarStyle;
        this.model = model;
        this.modelLabel = modelLabel;
        this.selfCreated = selfCreated;
        this.title = title;
        this.description = description;
        this.tags = tags;
        this.avatarPending = avatarPending;
        this.lastMessageAt = lastMessageAt;
        this.avatarShape = avatarShape;
        this.avatarColor = avatarColor;
        this.location = location;
        this.nodeName = nodeName;
        this.avatarPreset = avatarPreset;
        this.serviceGate = serviceGate;
        this.shareRole = shareRole;
        this.ownerUserId = ownerUserId;
        this.ownerName = ownerName;
        this.canConfigureFlag = canConfigureFlag;
        this.canDeleteFlag = canDeleteFlag;
        this.canShareFlag = canShareFlag;
    }

    /**
     * Minimal instance: avatarStyle "image", empty title, description and tags, location "cloud",
     * both booleans false and every other field null. So resolveRole gives "owner", isShared and
     * isLocal are false, and getAvatarUrls returns only the server address.
     */
    public AgentSummary(String id, String name) {
        this(id, name, null, null, null, "image", null, null, false, "", "", EmptyList.INSTANCE, false, null, null, null, "cloud", null, null, null, null, null, null, null, null, null);
    }

    // Each set bit of the mask keeps the source's value instead of the given one.
    @NotNull
    public static AgentSummary copyWith(AgentSummary source, String avatarStyle, String model, String modelLabel, DouPreset avatarPreset, UsageLimit serviceGate, int mask) {
        // avatarUrl has no parameter: it is kept when bit 0x10 is set and becomes null otherwise.
        // Example: mask 0x30 keeps the source's avatarUrl and avatarStyle and takes model,
        // modelLabel, preset and gate from the arguments.
        String avatarUrl = (mask & 0x10) != 0 ? source.avatarUrl : null;
        String style;
        if ((mask & 0x20) != 0) {
            style = source.avatarStyle;
        } else {
            style = avatarStyle;
        }
        String newModel = (mask & 0x40) != 0 ? source.model : model;
        String newModelLabel = (mask & 0x80) != 0 ? source.modelLabel : modelLabel;
        // Preset and gate use the high bits 0x40000 and 0x80000; every field besides the six
        // handled here is always copied from source.
        DouPreset preset = (0x40000 & mask) != 0 ? source.avatarPreset : avatarPreset;
        UsageLimit gate = (mask & 0x80000) != 0 ? source.serviceGate : serviceGate;

        // Argument order must match the main constructor exactly; many neighbouring parameters are
        // Strings, so a swap would still compile.
        return new AgentSummary(
                source.id,
                source.name,
                source.sessionKey,
                source.sync,
                avatarUrl,
                style,
                newModel,
                newModelLabel,
                source.selfCreated,
                source.title,
                source.description,
                source.tags,
                source.avatarPending,
                source.lastMessageAt,
                source.avatarShape,
                source.avatarColor,
                source.location,
                source.nodeName,
                preset,
                gate,
                source.shareRole,
                source.ownerUserId,
                source.ownerName,
                source.canConfigureFlag,
                source.canDeleteFlag,
                source.canShareFlag
        );
    }

    @Nullable
    public final DouPreset getAvatarPreset() {
        return this.avatarPreset;
    }

    // 有 avatarPreset 时为空；否则依次为 avatarUrl 与服务端头像地址
    @NotNull
    public final List getAvatarUrls() {
        // URLEncoder.encode with a charset name declares a checked exception, so the body is
        // wrapped and any Throwable is rethrown unchanged through sneakyThrow.
        try {
            List urls = EmptyList.INSTANCE;
            if (this.avatarPreset == null) {
                String id = this.id;
                String style = this.avatarStyle;
                // A style of "bloub" in any letter case also leaves the list empty.
                if (!style.equalsIgnoreCase("bloub")) {
                    String[] candidates = new String[2];
                    // Any null in the array is dropped by listOfNotNull, and distinct removes the
                    // server address if it equals the normalised URL, so the result holds zero,
                    // one or two entries in this order.
                    candidates[0] = AvatarUrls.normalizeAvatarUrl(this.avatarUrl);
                    String encoded = URLEncoder.encode(id, "UTF-8");
                    // URLEncoder form-encodes spaces as "+", so they are rewritten to "%20" for a
                    // path segment. Example: id "my agent" encodes to "my+agent" and ends up as
                    // "my%20agent". A literal "+" in the id was already encoded as "%2B" and is
                    // untouched.
                    candidates[1] = ("https://app.example/api/client/agents/" + kotlin.text.StringsKt.replace(encoded, "+", "%20", false) + "/avatar");
                    urls = CollectionsKt.distinct(CollectionsKt.listOfNotNull(candidates));
                }
            }
            return urls;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public final String getAvatarStyle() {
        return this.avatarStyle;
    }

    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * Without an explicit flag, only collaborators lose configure rights; owners and managers keep
     * them.
     */
    public final boolean isCanConfigure() {
        Boolean flag = this.canConfigureFlag;
        return flag != null ? flag : !this.resolveRole().equals("collaborator");
    }

    /**
     * Without an explicit flag, deletion is allowed only for the owner, because a manager or
     * collaborator role makes isShared true.
     */
    public final boolean isCanDelete() {
        Boolean flag = this.canDeleteFlag;
        return flag != null ? flag : !this.isShared();
    }

    /**
     * Example: name "  Bot  " gives "Bot", while a name of only spaces gives the id.
     */
    @NotNull
    public final String getDisplayName() {
        String display = StringsKt.trim(this.name).toString();
        if (display.length() == 0) {
            return this.id;
        }

        return display;
    }

    /**
     * Trims and lowercases shareRole with Locale.ROOT, so " Manager " maps to "manager". Only
     * "manager" and "collaborator" are recognised; anything else, including null, empty or unknown
     * text, maps to "owner". The result is always one of these three strings.
     */
    @NotNull
    public final String resolveRole() {
        String shareRole = this.shareRole;
        String trimmed;
        String lookup;
        if (shareRole != null && (trimmed = StringsKt.trim(shareRole).toString()) != null) {
            lookup = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lookup, "toLowerCase(...)");
        } else {
            lookup = null;
        }

        String role = "manager";
        if (!Intrinsics.areEqual(lookup, "manager")) {
            role = "collaborator";
            if (!Intrinsics.areEqual(lookup, "collaborator")) {
                role = "owner";
            }
        }

        return role;
    }

    /**
     * Returns the trimmed colour with its original case, or null when avatarColor is null or
     * blank. Example: " Rouge " with shape "cercle" gives null because both are presets. " Rouge "
     * with a null or custom shape gives "Rouge", and "#3366ff" is returned whatever the shape.
     */
    @Nullable
    public final String resolveAvatarColor() {
        String avatarColor = this.avatarColor;
        if (avatarColor != null) {
            String color = StringsKt.trim(avatarColor).toString();
            if (color != null) {
                if (color.length() <= 0) {
                    color = null;
                }

                if (color != null) {
                    String rawShape = this.avatarShape;
                    String shape;
                    String trimmedShape;
                    // A null shape never matches AVATAR_SHAPES, so a preset colour without a shape
                    // is still returned.
                    if (rawShape != null && (trimmedShape = StringsKt.trim(rawShape).toString()) != null) {
                        shape = trimmedShape.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(shape, "toLowerCase(...)");
                    } else {
                        shape = null;
                    }

                    String lowerColor = color.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerColor, "toLowerCase(...)");
                    // 预设色名配预设形状时不单独返回颜色
                    if (COLOR_NAMES.contains(lowerColor) && CollectionsKt.contains(AVATAR_SHAPES, shape)) {
                        return null;
                    }

                    return color;
                }
            }
        }

        return null;
    }

    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Nullable
    public final String getModelLabel() {
        return this.modelLabel;
    }

    public final boolean getSelfCreated() {
        return this.selfCreated;
    }

    /**
     * Yields "来自 " plus the trimmed owner name only for a shared agent whose ownerName is
     * non-blank; owners and blank or null names give null.
     */
    @Nullable
    public final String getSharedFromLabel() {
        String label = null;
        String owner;
        if (this.isShared()) {
            owner = this.ownerName;
            if (owner != null) {
                owner = StringsKt.trim(owner).toString();
                if (owner != null) {
                    if (owner.length() <= 0) {
                        owner = null;
                    }

                    if (owner != null) {
                        label = "来自 " + owner;
                    }
                }
            }
        }

        return label;
    }

    public final boolean isLocal() {
        return Intrinsics.areEqual(this.location, "local");
    }

    /**
     * True for both "manager" and "collaborator"; because it rests on resolveRole, a change there
     * also moves isCanConfigure, isCanDelete and getSharedFromLabel.
     */
    public final boolean isShared() {
        return !this.resolveRole().equals("owner");
    }

    @Override
    @NotNull
    public String toString() {
        return "AgentSummary(id=" + this.id + ", name=" + this.name + ", sessionKey=" + this.sessionKey + ", sync=" + this.sync + ", avatarUrl=" + this.avatarUrl + ", avatarStyle=" + this.avatarStyle + ", model=" + this.model + ", modelLabel=" + this.modelLabel + ", selfCreated=" + this.selfCreated + ", title=" + this.title + ", description=" + this.description + ", tags=" + this.tags + ", avatarPending=" + this.avatarPending + ", lastMessageAt=" + this.lastMessageAt + ", avatarShape=" + this.avatarShape + ", avatarColor=" + this.avatarColor + ", location=" + this.location + ", nodeName=" + this.nodeName + ", avatarPreset=" + this.avatarPreset + ", serviceGate=" + this.serviceGate + ", shareRole=" + this.shareRole + ", ownerUserId=" + this.ownerUserId + ", ownerName=" + this.ownerName + ", canConfigureFlag=" + this.canConfigureFlag + ", canDeleteFlag=" + this.canDeleteFlag + ", canShareFlag=" + this.canShareFlag + ")";
    }

    /**
     * Must stay consistent with equals: every field is mixed in declaration order with factor 31,
     * and nulls count as 0, so a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        int result = CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name);
        result = (result + (this.sessionKey == null ? 0 : this.sessionKey.hashCode())) * 31;
        result = (result + (this.sync == null ? 0 : this.sync.hashCode())) * 31;
        result = CommonUtils.hashObject((result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31, 31, this.avatarStyle);
        result = (result + (this.model == null ? 0 : this.model.hashCode())) * 31;
        result = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashBoolean((result + (this.modelLabel == null ? 0 : this.modelLabel.hashCode())) * 31, 31, this.selfCreated), 31, this.title), 31, this.description);
        result = CommonUtils.hashBoolean(CommonUtils.hashList(this.tags, result, 31), 31, this.avatarPending);
        result = (result + (this.lastMessageAt == null ? 0 : this.lastMessageAt.hashCode())) * 31;
        result = (result + (this.avatarShape == null ? 0 : this.avatarShape.hashCode())) * 31;
        result = CommonUtils.hashObject((result + (this.avatarColor == null ? 0 : this.avatarColor.hashCode())) * 31, 31, this.location);
        result = (result + (this.nodeName == null ? 0 : this.nodeName.hashCode())) * 31;
        result = (result + (this.avatarPreset == null ? 0 : this.avatarPreset.hashCode())) * 31;
        result = (result + (this.serviceGate == null ? 0 : this.serviceGate.hashCode())) * 31;
        result = (result + (this.shareRole == null ? 0 : this.shareRole.hashCode())) * 31;
        result = (result + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode())) * 31;
        result = (result + (this.ownerName == null ? 0 : this.ownerName.hashCode())) * 31;
        result = (result + (this.canConfigureFlag == null ? 0 : this.canConfigureFlag.hashCode())) * 31;
        result = (result + (this.canDeleteFlag == null ? 0 : this.canDeleteFlag.hashCode())) * 31;
        return result + (this.canShareFlag == null ? 0 : this.canShareFlag.hashCode());
    }

    /**
     * The same instance is equal at once; otherwise the other object must be an AgentSummary whose
     * 26 fields all match, compared null-safely with Intrinsics.areEqual and with == for the two
     * booleans.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AgentSummary) {
                AgentSummary that = (AgentSummary) other;
                if (!Intrinsics.areEqual(this.id, that.id)
                        || !Intrinsics.areEqual(this.name, that.name)
                        || !Intrinsics.areEqual(this.sessionKey, that.sessionKey)
                        || !Intrinsics.areEqual(this.sync, that.sync)
                        || !Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                        || !Intrinsics.areEqual(this.avatarStyle, that.avatarStyle)
                        || !Intrinsics.areEqual(this.model, that.model)
                        || !Intrinsics.areEqual(this.modelLabel, that.modelLabel)
                        || this.selfCreated != that.selfCreated
                        || !Intrinsics.areEqual(this.title, that.title)
                        || !Intrinsics.areEqual(this.description, that.description)
                        || !Intrinsics.areEqual(this.tags, that.tags)
                        || this.avatarPending != that.avatarPending
                        || !Intrinsics.areEqual(this.lastMessageAt, that.lastMessageAt)
                        || !Intrinsics.areEqual(this.avatarShape, that.avatarShape)
                        || !Intrinsics.areEqual(this.avatarColor, that.avatarColor)
                        || !Intrinsics.areEqual(this.location, that.location)
                        || !Intrinsics.areEqual(this.nodeName, that.nodeName)
                        || !Intrinsics.areEqual(this.avatarPreset, that.avatarPreset)
                        || !Intrinsics.areEqual(this.serviceGate, that.serviceGate)
                        || !Intrinsics.areEqual(this.shareRole, that.shareRole)
                        || !Intrinsics.areEqual(this.ownerUserId, that.ownerUserId)
                        || !Intrinsics.areEqual(this.ownerName, that.ownerName)
                        || !Intrinsics.areEqual(this.canConfigureFlag, that.canConfigureFlag)
                        || !Intrinsics.areEqual(this.canDeleteFlag, that.canDeleteFlag)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.canShareFlag, that.canShareFlag)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable
        // propagates as it is. The declared RuntimeException return only lets callers write throw
        // sneakyThrow(...), and no such value is ever produced.
        throw (T) thrown;
    }
}
