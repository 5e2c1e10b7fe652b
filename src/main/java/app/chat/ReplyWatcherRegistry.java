/*
 * Keeps one ReplyWatcher per card id, in insertion order, and keeps each in step with the latest
 * card data. update creates a watcher on first sight, resets it when the card's agent, key or mode
 * changes or when the card is no longer pending, and otherwise rebuilds the field values so typed
 * input survives a refresh. updateAll refreshes only registered cards, then applies deadlines and
 * timeouts to every watcher.
 */
package app.chat;

import app.model.CredentialCard;
import app.model.CredentialField;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class ReplyWatcherRegistry {
    public final LinkedHashMap sessions = new LinkedHashMap();

    public final void resetAll() {
        LinkedHashMap sessions = this.sessions;
        // Watchers are reset before removal because update returns them to callers, who may still
        // be reading their states.
        for (ReplyWatcher it : (Collection<ReplyWatcher>) sessions.values()) {
            it.reset();
        }
        sessions.clear();
    }

    public final ReplyWatcher update(CredentialCard card, long now) {
        LinkedHashMap map = this.sessions;
        String id = card.id;
        Object obj = map.get(id);
        if (obj == null) {
            ReplyWatcher replyWatcher = new ReplyWatcher();
            map.put(id, replyWatcher);
            obj = replyWatcher;
        }
        ReplyWatcher watcher = (ReplyWatcher) obj;
        // A new watcher has an empty lastKeys list, which never equals this three-item list, so
        // its first update always resets it.
        List keys = CollectionsKt.listOf(new String[]{card.agentId, card.key, card.mode});
        if (!Intrinsics.areEqual(watcher.lastKeys, keys)) {
            watcher.reset();
        }
        long expiresAt = card.expiresAt;
        watcher.replyDeadline = expiresAt;
        String status = card.status;
        // A pending card past a positive expiresAt counts as expired; an expiresAt of 0 or less
        // never expires.
        if (Intrinsics.areEqual(status, "pending") && expiresAt > 0L && now >= expiresAt) {
            status = "expired";
        }
        // status must be non-null here, since equals is called on it; non-pending cards return the
        // reset watcher without updating lastKeys or messages.
        if (!status.equals("pending")) {
            watcher.reset();
            return watcher;
        }
        List previous = watcher.messages;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previous, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap previousByName = new LinkedHashMap(capacity);
        for (Object element : previous) {
            previousByName.put(((CredentialField) element).name, element);
        }
        List fields = card.fields;
        int fieldCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fields, 10));
        if (fieldCapacity < 16) {
            fieldCapacity = 16;
        }
        Map valuesByName = new LinkedHashMap(fieldCapacity);
        MutableState resultFlow = watcher.resultFlow;
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            CredentialField field = (CredentialField) it.next();
            String name = field.name;
            // Example: saved {pwd: abc} with pwd secret, then a card with a non-secret pwd plus a
            // user field, gives {pwd: "", user: ""}. Fields missing from the new card are dropped,
            // and a duplicate name keeps the later field's value.
            CredentialField previousField = (CredentialField) previousByName.get(name);
            String value = "";
            // Keep typed values only while the field keeps its secret flag.
            if (previousField != null && previousField.secret == field.secret) {
                String saved = (String) ((Map) resultFlow.getValue()).get(field.name);
                if (saved != null) {
                    value = saved;
                }
            }
            valuesByName.put(name, value);
        }
        resultFlow.setValue(valuesByName);
        watcher.lastKeys = keys;
        watcher.messages = fields;
        watcher.checkTimeout(now);
        return watcher;
    }

    public final void updateAll(ArrayList cards, long now) {
        for (Object element : cards) {
            CredentialCard it = (CredentialCard) element;
            // Unknown card ids are skipped, so watchers are created only through update; watchers
            // whose cards are absent from the list stay registered.
            if (this.sessions.containsKey(it.id)) {
                update(it, now);
            }
        }
        for (ReplyWatcher watcher : (Collection<ReplyWatcher>) this.sessions.values()) {
            long deadline = watcher.replyDeadline;
            // The deadline is checked for every watcher, including those not refreshed above.
            if (deadline > 0L && now >= deadline) {
                watcher.reset();
            }
            watcher.checkTimeout(now);
        }
    }
}
