/*
 * Keeps the client's view of capabilities, the public capability catalog and bot templates, and
 * updates it from server frames. onEvent dispatches on the event type: errors record a message,
 * catalog frames collect pages into pageBuffer until the last one, and update, remove and
 * unrecognised types hand the payload to updateEntryStatus, which replaces the requested keys and
 * installations. Whenever those lists change, catalogEntries is recomputed by mergeCatalogEntries
 * from the entries, the installations in revision and the requested keys in catalogIds.
 * remoteItems goes up by one after each applied change. buildEntries turns the state into display
 * rows.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CapabilityState2 {
    /**
     * CapabilityItem entries, replaced only by payloads that set hasCatalog.
     */
    public List capabilities;
    /**
     * PublicCapabilityItem entries after merging with installations and requested keys; an empty
     * list is left empty by every re-merge except the end of paging.
     */
    public List catalogEntries;
    /**
     * Keys with a pending request; replaced from a payload's requests or grown by one requested
     * key.
     */
    public List catalogIds;
    public boolean catalogEnabled;
    public boolean publicCatalogEnabled;
    public boolean paging;
    public boolean hasError;
    public String errorMessage;
    public int remoteItems;
    /**
     * List of CapabilityInstallation, one per installed key, read by every merge and by
     * buildEntries for auth states.
     */
    public Object revision;
    public String catalogVersion;
    public String latestVersion;
    /**
     * Catalog pages collected so far; null whenever no paging is in progress.
     */
    public ArrayList pageBuffer;
    /**
     * Offset the next accepted page must carry.
     */
    public int pageIndex;
    public boolean templatesEnabled;
    /**
     * Bot template list from the last changed templates frame; frameText holds its version.
     */
    public Object frameBody;
    public String frameText;
    public String tag;
    /** The capability key whose add was sent last and is not confirmed yet. */
    public Object pendingKey;
    /** The template of the bot import running now; null when none is. */
    public String importingTemplateId;

    /**
     * Applies one capability frame. A null payload is ignored. A type whose hash matches a case
     * but whose text differs breaks out of the switch and is handled like an unknown type, by
     * updateEntryStatus alone.
     */
    public final void onEvent(String type, CapabilityFramePayload capabilityFramePayload) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (capabilityFramePayload == null) {
            return;
        }
        String key = capabilityFramePayload.key;
        switch (type.hashCode()) {
            case 366028833: {
                if (!type.equals("capability_error")) {
                    break;
                }
                // An error on the catalog operation also aborts paging and sets hasError; errors
                // on other operations only record the message.
                if (Intrinsics.areEqual(capabilityFramePayload.op, "catalog")) {
                    this.pageBuffer = null;
                    this.paging = false;
                    this.hasError = true;
                    String message = capabilityFramePayload.message;
                    if (message == null) {
                        message = "能力配置失败";
                    }
                    this.errorMessage = message;
                    this.remoteItems++;
                    return;
                }
                String message = capabilityFramePayload.message;
                if (message == null) {
                    message = "能力配置失败";
                }
                this.errorMessage = message;
                this.remoteItems++;
                return;
            }
            case 810947732: {
                if (!type.equals("capability_updated")) {
                    break;
                }
                updateEntryStatus(capabilityFramePayload);
                // For a requested key or a payload without key, updateEntryStatus has already
                // recorded all there is.
                if (key == null || capabilityFramePayload.requested) {
                    return;
                }
                ArrayList installations = capabilityFramePayload.installations;
                CapabilityInstallation found = null;
                if (installations != null) {
                    for (Object next : installations) {
                        if (Intrinsics.areEqual(((CapabilityInstallation) next).key, key)) {
                            found = (CapabilityInstallation) next;
                            break;
                        }
                    }
                }
                // The payload's own installation for the key replaces any earlier one and is moved
                // to the end of revision.
                if (found != null) {
                    ArrayList remaining = new ArrayList<>();
                    Iterator iterator = ((Iterable) this.revision).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!Intrinsics.areEqual(((CapabilityInstallation) next).key, key)) {
                            remaining.add(next);
                        }
                    }
                    this.revision = CollectionsKt.plus(remaining, found);
                } else if (installations == null) {
                    CapabilityInstallation existing = null;
                    Iterator iterator = ((Iterable) this.revision).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((CapabilityInstallation) next).key, key)) {
                            existing = (CapabilityInstallation) next;
                            break;
                        }
                    }
                    ArrayList remaining = new ArrayList<>();
                    Iterator iterator2 = ((Iterable) this.revision).iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        if (!Intrinsics.areEqual(((CapabilityInstallation) next).key, key)) {
                            remaining.add(next);
                        }
                    }
                    this.revision = CollectionsKt.plus(remaining, new CapabilityInstallation(key, true, existing != null ? existing.auth : null));
                }
                if (!this.catalogEntries.isEmpty()) {
                    this.catalogEntries = ChatRelayUtils.mergeCatalogEntries(this.catalogEntries, (List) this.revision, this.catalogIds);
                }
                return;
            }
            case 1601082354: {
                if (!type.equals("capability_catalog")) {
                    break;
                }
                this.hasError = false;
                String version = capabilityFramePayload.version;
                // An unchanged catalog ends any paging in progress, keeps the stored entries, and
                // takes the version only when it is non-empty.
                if (capabilityFramePayload.unchanged) {
                    this.pageBuffer = null;
                    this.paging = false;
                    if (version != null) {
                        String nonEmpty = null;
                        if (version.length() > 0) {
                            nonEmpty = version;
                        }
                        if (nonEmpty != null) {
                            this.latestVersion = nonEmpty;
                        }
                    }
                    if (!this.catalogEntries.isEmpty()) {
                        this.catalogEntries = ChatRelayUtils.mergeCatalogEntries(this.catalogEntries, (List) this.revision, this.catalogIds);
                    }
                    this.remoteItems++;
                    return;
                }
                // Example: offset 0 starts a new buffer; next 50 sets pageIndex to 50 and paging
                // on; a frame with offset 50 is appended, while one with offset 30, or any
                // non-zero offset when no buffer exists, is dropped.
                Integer page = capabilityFramePayload.offset;
                int intValue = page != null ? page.intValue() : 0;
                // Pages arrive in sequence; an unexpected page is dropped.
                if (intValue == 0) {
                    this.pageBuffer = new ArrayList();
                    this.pageIndex = 0;
                } else if (this.pageBuffer == null || intValue != this.pageIndex) {
                    return;
                }
                ArrayList arrayList = this.pageBuffer;
                Intrinsics.checkNotNull(arrayList);
                arrayList.addAll((Collection) capabilityFramePayload.page);
                Integer nextPage = capabilityFramePayload.next;
                // Only a next offset strictly greater than the current one continues paging; a
                // null, equal or smaller next ends it here, so a repeated offset cannot loop.
                if (nextPage != null && nextPage.intValue() > intValue) {
                    this.pageIndex = nextPage;
                    this.paging = true;
                    return;
                }
                ArrayList arrayList2 = this.pageBuffer;
                Intrinsics.checkNotNull(arrayList2);
                // The buffered pages replace catalogEntries entirely, unlike other paths, which
                // re-merge the entries already held.
                this.catalogEntries = ChatRelayUtils.mergeCatalogEntries(arrayList2, (List) this.revision, this.catalogIds);
                // A missing version is stored as an empty string in both version fields.
                if (version == null) {
                    version = "";
                }
                this.catalogVersion = version;
                this.latestVersion = version;
                this.pageBuffer = null;
                this.paging = false;
                this.remoteItems++;
                return;
            }
            case 2137214009: {
                if (!type.equals("capability_removed")) {
                    break;
                }
                // The key is dropped from installations and from requested keys before
                // updateEntryStatus runs, which may still replace both lists if the payload
                // carries them.
                if (key != null) {
                    ArrayList remaining = new ArrayList<>();
                    Iterator iterator = ((Iterable) this.revision).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!Intrinsics.areEqual(((CapabilityInstallation) next).key, key)) {
                            remaining.add(next);
                        }
                    }
                    this.revision = remaining;
                    ArrayList remainingIds = new ArrayList<>();
                    for (Object id : this.catalogIds) {
                        if (!Intrinsics.areEqual((String) id, key)) {
                            remainingIds.add(id);
                        }
                    }
                    this.catalogIds = remainingIds;
                    if (!this.catalogEntries.isEmpty()) {
                        this.catalogEntries = ChatRelayUtils.mergeCatalogEntries(this.catalogEntries, (List) this.revision, this.catalogIds);
                    }
                }
                updateEntryStatus(capabilityFramePayload);
                return;
            }
            default:
                break;
        }
        updateEntryStatus(capabilityFramePayload);
    }

    /**
     * Stores a bot templates frame and returns whether anything changed; an unchanged frame leaves
     * the stored templates and version as they were.
     */
    public final boolean onFrame(BotTemplatesFrame botTemplatesFrame) {
        Intrinsics.checkNotNullParameter(botTemplatesFrame, "frame");
        if (botTemplatesFrame.unchanged) {
            return false;
        }
        this.frameBody = botTemplatesFrame.templates;
        String str = botTemplatesFrame.version;
        if (str == null) {
            str = "";
        }
        this.frameText = str;
        this.remoteItems++;
        return true;
    }

    /**
     * Applies the lists a payload carries and returns whether state changed. Lists in the payload
     * replace the stored ones wholesale, and a requested key is appended only if absent, so
     * duplicates never enter catalogIds. A non-empty version is stored but alone does not count as
     * a change: a payload with only a version returns false and leaves remoteItems as it was.
     */
    public final boolean updateEntryStatus(CapabilityFramePayload capabilityFramePayload) {
        boolean changed;
        ArrayList installedKeys = capabilityFramePayload.requests;
        if (installedKeys != null) {
            this.catalogIds = installedKeys;
            changed = true;
        } else {
            changed = false;
        }
        ArrayList installations = capabilityFramePayload.installations;
        if (installations != null) {
            this.revision = installations;
            changed = true;
        }
        if (capabilityFramePayload.requested) {
            String key = capabilityFramePayload.key;
            if (key != null && !this.catalogIds.contains(key)) {
                this.catalogIds = CollectionsKt.plus(this.catalogIds, key);
                changed = true;
            }
        }
        String version = capabilityFramePayload.version;
        if (version != null) {
            if (version.length() <= 0) {
                version = null;
            }
            if (version != null) {
                this.latestVersion = version;
            }
        }
        // Re-merging needs entries to merge into; an empty catalog stays empty until a full
        // catalog arrives.
        if (changed && !this.catalogEntries.isEmpty()) {
            this.catalogEntries = ChatRelayUtils.mergeCatalogEntries(this.catalogEntries, (List) this.revision, this.catalogIds);
        }
        boolean hasCapabilities = capabilityFramePayload.hasCatalog;
        if (hasCapabilities) {
            this.capabilities = (List) capabilityFramePayload.catalog;
        }
        if (!changed && !hasCapabilities) {
            return false;
        }
        this.remoteItems++;
        return true;
    }

    /**
     * Each call sets all three flags, so a feature missing from the set turns its flag off.
     */
    public final void setFeatures(Set set) {
        Intrinsics.checkNotNullParameter(set, "features");
        this.catalogEnabled = set.contains("capability_catalog_v1");
        this.publicCatalogEnabled = set.contains("capability_public_catalog_v1");
        this.templatesEnabled = set.contains("bot_templates_v1");
    }

    /** The last message of a capability operation (an error, or the notice of an OAuth return). */
    public final String getMessage() {
        return this.errorMessage;
    }

    public final void setMessage(String message) {
        this.errorMessage = message;
    }

    public final boolean isPaging() {
        return this.paging;
    }

    /**
     * An empty template list falls back to the built-in templates; frameBody must already hold a
     * collection.
     */
    public final List getFrameItems() {
        Object frameBody = this.frameBody;
        if (((Collection) frameBody).isEmpty()) {
            return TemplateCatalog.builtinTemplates;
        }
        return (List) frameBody;
    }

    /**
     * Builds display rows in a fixed order: the local interop row, then installed and enabled
     * catalog items, then the other catalog items, then public entries whose keys are not yet
     * listed. enabled sets the local row's status text and flags.
     */
    public final ArrayList buildEntries(boolean enabled) {
        boolean catalogEnabled = this.catalogEnabled;
        Iterable capabilities = this.capabilities;
        boolean publicCatalogEnabled = this.publicCatalogEnabled;
        List catalogEntries = this.catalogEntries;
        Object revision = this.revision;
        // Only installations with an auth state enter the map; if a key appears twice, toMap keeps
        // the later pair.
        ArrayList authPairs = new ArrayList<>();
        for (Iterator iterator = ((Iterable) revision).iterator(); iterator.hasNext();) {
            CapabilityInstallation installation = (CapabilityInstallation) iterator.next();
            CapabilityAuthState auth = installation.auth;
            Pair pair;
            if (auth != null) {
                pair = new Pair(installation.key, auth);
            } else {
                pair = null;
            }
            if (pair != null) {
                authPairs.add(pair);
            }
        }
        Map authByKey = MapsKt.toMap(authPairs);
        String status = enabled
                ? "已开通 · 输入框的 @ 和「创建群聊」都能用了"
                : "当前账号暂未开启 Agent 互通";
        // The local row is always first, whatever the feature flags are.
        ArrayList rows = CollectionsKt.arrayListOf(new CapabilityRow[]{new CapabilityRow("local:interop", "Agent 互通",
                "让同一账号下的 Agent 互相委派和协同完成任务，也是群聊的底座。", "本机", "本机", status, null,
                ShareScope.LOCAL, "local", "A", 9133302L, enabled, false, false, null, enabled, "", "", null, false,
                false, false, false, 66060288)});
        if (catalogEnabled) {
            // Entries without their own auth state pick up the one from the matching installation.
            ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(capabilities, 10));
            // An entry without its own auth state takes the one from authByKey; entries that
            // already have one keep it.
            for (CapabilityItem entry : (Iterable<CapabilityItem>) capabilities) {
                if (entry.authState == null) {
                    String key = entry.key;
                    if (authByKey.get(key) != null) {
                        CapabilityAuthState auth = (CapabilityAuthState) authByKey.get(key);
                        entry = new CapabilityItem(key, entry.name, entry.summary, entry.kind, entry.source,
                                entry.auth, entry.icon, entry.docUrl, entry.installable, entry.installed,
                                entry.enabled, entry.installedAt, entry.mine, entry.oauth, entry.inputNames, auth);
                    }
                }
                merged.add(entry);
            }
            // Installed and enabled entries come first, then the rest, each group in catalog
            // order.
            ArrayList active = new ArrayList<>();
            for (Object next : merged) {
                CapabilityItem entry = (CapabilityItem) next;
                if (entry.installed && entry.enabled) {
                    active.add(next);
                }
            }
            ArrayList activeRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(active, 10));
            for (CapabilityItem entry : (ArrayList<CapabilityItem>) active) {
                activeRows.add(AgentUtils.toCapabilityCard(entry));
            }
            CollectionsKt.addAll(rows, activeRows);
            ArrayList inactive = new ArrayList<>();
            for (Object next : merged) {
                CapabilityItem entry = (CapabilityItem) next;
                if (entry.installed && entry.enabled) {
                    continue;
                }
                inactive.add(next);
            }
            ArrayList inactiveRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inactive, 10));
            for (CapabilityItem entry : (ArrayList<CapabilityItem>) inactive) {
                inactiveRows.add(AgentUtils.toCapabilityCard(entry));
            }
            CollectionsKt.addAll(rows, inactiveRows);
        }
        if (publicCatalogEnabled) {
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                keys.add(((CapabilityRow) iterator.next()).key);
            }
            // Public entries whose key is already listed are skipped.
            Set seen = CollectionsKt.toMutableSet(keys);
            for (PublicCapabilityItem item : (List<PublicCapabilityItem>) catalogEntries) {
                if (seen.add(item.key)) {
                    // Installed requires both installed and enabled; requested shows only when not
                    // installed, and the auth state is shown only for installed entries.
                    boolean installed = item.installed && item.enabled;
                    boolean requested = item.requested && !installed;
                    CapabilityAuthState auth = installed ? item.authState : null;
                    boolean noCredentials = item.inputNames.isEmpty();
                    boolean needsCredentials = !noCredentials;
                    String category = item.category;
                    boolean knownCategory = false;
                    // The category counts as known when it equals the second value of some pair in
                    // CATEGORIES; otherwise the icon key falls back to "mcp".
                    for (Object next : CapabilityCategories.CATEGORIES) {
                        if (Intrinsics.areEqual(((Pair) next).getSecond(), category)) {
                            knownCategory = true;
                            break;
                        }
                    }
                    String publisher = item.publisher;
                    String sourceLabel = publisher.length() == 0 ? "\u7b2c\u4e09\u65b9\u63d2\u4ef6"
                            : publisher.concat(" \u00b7 \u7b2c\u4e09\u65b9\u63d2\u4ef6");
                    String reason = item.reason;
                    String statusText;
                    // Status text precedence: a pending auth, then an expired auth (both compared
                    // ignoring case), then installed with OAuth, installed with credential inputs,
                    // installed, requested, and when there is no reason a text chosen by OAuth or
                    // credentials; otherwise the reason itself is shown.
                    if (auth != null && auth.status.equalsIgnoreCase("pending")) {
                        statusText = "\u7b49\u4f60\u5728\u6d4f\u89c8\u5668\u91cc\u767b\u5f55\u5e76\u70b9\u300c\u5141\u8bb8\u300d \u00b7 \u5b8c\u6210\u540e\u8fd9\u91cc\u81ea\u52a8\u53d8\u6210\u5df2\u6dfb\u52a0";
                    } else if (auth != null && auth.status.equalsIgnoreCase("expired")) {
                        statusText = "\u6388\u6743\u5df2\u5931\u6548 \u00b7 \u70b9\u300c\u91cd\u65b0\u6388\u6743\u300d\u5728\u6d4f\u89c8\u5668\u91cc\u518d\u767b\u5f55\u4e00\u6b21\u5c31\u6062\u590d";
                    } else {
                        boolean oauth = item.oauth;
                        statusText = installed && oauth
                                ? "\u5df2\u6dfb\u52a0 \u00b7 \u7528\u4f60\u81ea\u5df1\u7684\u8d26\u53f7\u6388\u6743\uff0c\u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
                                : installed && !noCredentials
                                ? "\u5df2\u6dfb\u52a0 \u00b7 \u51ed\u8bc1\u5b58\u5728\u5e73\u53f0\u4fdd\u9669\u67dc\uff0c\u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
                                : installed
                                ? "\u5df2\u6dfb\u52a0 \u00b7 \u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
                                : requested
                                ? "\u5df2\u7533\u8bf7 \u00b7 \u7ba1\u7406\u5458\u5141\u8bb8\u540e\u81ea\u52a8\u5f00\u901a"
                                : reason == null
                                ? oauth
                                ? "\u70b9\u6dfb\u52a0\u540e\u5728\u6d4f\u89c8\u5668\u91cc\u767b\u5f55\u5bf9\u65b9\u8d26\u53f7\u6388\u6743 \u00b7 \u4ee4\u724c\u53ea\u5b58\u5e73\u53f0\uff0c\u5ba2\u6237\u7aef\u548c\u52a9\u624b\u90fd\u62ff\u4e0d\u5230"
                                : !noCredentials
                                ? "\u6dfb\u52a0\u540e\u5728\u5bf9\u8bdd\u91cc\u7684\u5361\u7247\u4e0a\u586b\u4f60\u81ea\u5df1\u7684\u51ed\u8bc1 \u00b7 \u53ea\u5b58\u5e73\u53f0\u4fdd\u9669\u67dc\uff0c\u5ba2\u6237\u7aef\u548c\u52a9\u624b\u90fd\u770b\u4e0d\u5230\u539f\u6587"
                                : "\u514d\u767b\u5f55\uff0c\u6dfb\u52a0\u5373\u7528" : reason;
                    }
                    String iconKey = knownCategory ? category : "mcp";
                    // The first character of the name serves as icon text; an empty name gives an
                    // empty string.
                    String iconText = StringsKt.take(item.name, 1);
                    // The color depends only on whether the source equals that fixed name,
                    // ignoring case.
                    long color = StringsKt.equals(item.source, "cursor", true) ? 9133302L : 959977L;
                    String pendingReason = installed ? null : reason;
                    boolean noTools = item.mcpServers.isEmpty();
                    List inputs = item.skills;
                    // True when the item has MCP servers or has no skills; it is false only for an
                    // item with skills and no servers.
                    boolean toolsOrNoInputs = !noTools || inputs.isEmpty();
                    boolean hasInputs = !inputs.isEmpty();
                    rows.add(new CapabilityRow(item.key, item.name, item.summary, sourceLabel,
                            "\u7b2c\u4e09\u65b9\u63d2\u4ef6", statusText, item.icon, ShareScope.PUBLIC, iconKey,
                            iconText, color, installed, requested, item.installable, pendingReason, false,
                            item.aliases, item.publisher, auth, item.oauth, toolsOrNoInputs, hasInputs,
                            needsCredentials, 16777216));
                }
            }
        }
        return rows;
    }
}
