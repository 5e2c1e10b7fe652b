/*
 * Runs one of five no-argument actions chosen by kind, with target and holder cast to the types
 * that kind needs. These are: toggling a routine through a callback, launching a folder picker
 * that starts at the saved tree, forgetting the saved tree and bumping a version state, passing a
 * crumb path to a callback, or building a kotlinx.serialization map from JSON names to element
 * indices. The last one returns the map, and every other kind returns Unit.
 */
package app.ui2;

import java.util.Map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import app.util.LayoutPadding;
import app.model.AgentRoutine;
import app.model.Operation;
import app.model.WorkspaceCrumb;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class ContextAction implements Function0 {
    /**
     * Any value above 3 selects the JSON name-map branch.
     */
    public final int kind;
    public final Object target, holder;

    public ContextAction(Object target, int kind, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                Function3 function3 = (Function3) target;

                // Toggles the routine by sending its id, ENABLE and the negation of its current
                // enabled flag.
                AgentRoutine settingsRow = (AgentRoutine) holder;
                String key = settingsRow.id;
                Operation mode = Operation.ENABLE;
                Boolean valueOf = Boolean.valueOf(!(settingsRow.enabled));
                function3.invoke(key, mode, valueOf);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) target;

                Context context = (Context) holder;
                try {
                    // If a tree was saved, the picker opens at that tree's root document;
                    // otherwise it receives null and opens without a starting location.
                    Uri treeUri = LayoutPadding.savedTreeUri(context);
                    Uri documentUri;
                    if (treeUri != null) {
                        documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                                DocumentsContract.getTreeDocumentId(treeUri));
                    } else {
                        documentUri = null;
                    }
                    launcher.launch(documentUri);
                } catch (ActivityNotFoundException ignored) {
                    // No app can pick a folder; nothing to do.
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) target;

                SharedPreferences sharedPreferences = context.getSharedPreferences("eda_claw_save_location", 0);
                String string = sharedPreferences.getString("tree_uri", null);
                Uri treeUri = string != null ? Uri.parse(string) : null;
                if (treeUri != null) {
                    try {
                        // Any failure while releasing the permission is wrapped and then dropped,
                        // so the preference is still removed below.
                        context.getContentResolver().releasePersistableUriPermission(treeUri, 3);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                // Removing the key makes later reads of this preference see no saved tree.
                context.getSharedPreferences("eda_claw_save_location", 0).edit().remove("tree_uri").apply();
                MutableState versionState = (MutableState) holder;
                int intValue = ((Number) versionState.getValue()).intValue();
                // Increasing the version counter changes the state, so anything reading it sees
                // that the saved location has been cleared.
                versionState.setValue(intValue + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = (Function1) target;

                function1.invoke(((WorkspaceCrumb) holder).path);
                return Unit.INSTANCE;
            }
            default: {
                // Maps every element name and alias of the descriptor to its index.
                LinkedHashMap namesMap = new LinkedHashMap<>();
                Json json = (Json) holder;
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // Names are lowercased only when the Json config decodes enums case-insensitively
                // and the descriptor is an enum.
                boolean lowercase = json.getConfiguration().getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                JsonNamingStrategy strategy = kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList jsonNamesList = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, so aliases are added only when there is exactly one.
                    JsonNames jsonNames = (JsonNames) CollectionsKt.singleOrNull(jsonNamesList);
                    if (jsonNames != null) {
                        String[] aliases = jsonNames.names();
                        if (aliases != null) {
                            for (String alias : aliases) {
                                if (lowercase) {
                                    alias = alias.toLowerCase(Locale.ROOT);
                                }
                                // Aliases are lowercased in the same way as names, so lookups in
                                // case-insensitive mode match.
                                putOrThrow(namesMap, descriptor, alias, index);
                            }
                        }
                    }
                    String name;
                    // Without lowercasing or a naming strategy, the element's own name is not
                    // added here; only its aliases are.
                    if (lowercase) {
                        name = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    } else if (strategy != null) {
                        name = strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index));
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        putOrThrow(namesMap, descriptor, name, index);
                    }
                }
                // An empty result comes back as the shared empty map, not the new LinkedHashMap.
                return namesMap.isEmpty() ? MapsKt.emptyMap() : namesMap;
            }
        }
    }

    // Each name may stand for one element only.
    private static void putOrThrow(Map namesMap, SerialDescriptor descriptor, String name, int index) {
        // For example, if element 0 has alias "id" and element 1 maps to "id", the second put
        // throws with both property names and the descriptor in the message.
        if (namesMap.containsKey(name)) {
            throw new kotlinx.serialization.SerializationException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property "
                    + descriptor.getElementName(((Number) namesMap.get(name)).intValue()) + " in " + descriptor);
        }
        namesMap.put(name, Integer.valueOf(index));
    }
}
