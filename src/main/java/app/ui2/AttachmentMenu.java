/*
 * Builds an attachment menu as a Compose column: a 248-wide card with a shadow, a rounded
 * background and a border. It holds three source headers (photo, camera and folder) and, when a
 * new-chat callback is given, a clickable new-chat row with an add icon. Each click action is an
 * ActionLambda built from its callback and the shared attachmentState. That action is cached in
 * the composer's slots and rebuilt only when the callback changes or the slot is empty. Every node
 * and group start call has a matching end call in the order written.
 */
package app.ui2;

import app.chat.SemanticsAction;
import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body called as (Composer, changed flags). Everything it draws comes from the values
 * passed to the constructor.
 */
public final class AttachmentMenu implements Function2 {
    public final EdaPalette colors;
    /**
     * Passed into all four ActionLambda instances, so every menu action works on this same state.
     */
    public final MutableState attachmentState;
    public final Function0 onPhotoClick;
    public final Function0 onCameraClick;
    public final Function0 onFolderClick;
    /**
     * May be null; a null callback leaves out the whole new-chat row.
     */
    public final Function0 onNewChatClick;
    /**
     * Combined with isStartingNewChat into the row's enabled flag. isStartingNewChat also picks
     * the row's label.
     */
    public final boolean hasNewChat;
    public final boolean isStartingNewChat;

    public AttachmentMenu(EdaPalette palette, Function0 onPhotoClick, Function0 onCameraClick, Function0 onFolderClick, Function0 onNewChatClick, MutableState attachmentState, boolean hasNewChat, boolean isStartingNewChat) {
        this.colors = palette;
        this.onPhotoClick = onPhotoClick;
        this.onCameraClick = onCameraClick;
        this.onFolderClick = onFolderClick;
        this.onNewChatClick = onNewChatClick;
        this.attachmentState = attachmentState;
        this.hasNewChat = hasNewChat;
        this.isStartingNewChat = isStartingNewChat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() is true, nothing is built.
        // Otherwise the whole menu is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The test tag lets UI tests find the menu; the fixed width of 248 comes first in the
            // chain.
            Modifier taggedModifier = TestTagKt.testTag(ComposeJava.width(modifier, 248), "attachment-menu");
            // The value 10 is used twice, as the shadow size and as the column's vertical padding.
            // The radius 24 is shared by the shadow, background and border shapes so their corners
            // line up.
            float padding = 10;
            float cornerRadius = 24;
            // The flag argument is padding > 0, which is true for 10.
            Modifier shadowModifier = ComposeJava.shadow(taggedModifier, padding, ComposeJava.RoundedCornerShape(cornerRadius), padding > 0, ComposeJava.getDefaultShadowColor(), ComposeJava.getDefaultShadowColor());
            EdaPalette palette = this.colors;
            RoundedCornerShape backgroundShape = ComposeJava.RoundedCornerShape(cornerRadius);
            Modifier backgroundModifier = ComposeJava.background(shadowModifier, palette.surface, backgroundShape);
            RoundedCornerShape borderShape = ComposeJava.RoundedCornerShape(cornerRadius);
            // Modifier order matters: the border wraps the background, and the padding is applied
            // last so the 10 vertical inset sits inside the border.
            Modifier columnModifier = ComposeJava.paddingHV(ComposeJava.border(backgroundModifier, 1, palette.line, borderShape), 0.0f, padding);
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode,
            // because they are then written into the node being opened.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The same constructor is used again for the new-chat row node.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The branch on getInserting() picks between building a new node with the constructor and calling
            // useNode(). Both paths then apply the same policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once and reused for the row node below.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or the stored slot differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);
            SourceType photoType = SourceType.PHOTO;
            // Each startReplaceGroup(...) is closed by the endReplaceGroup() after its action is read. Keep them paired, or
            // later groups shift.
            composer.startReplaceGroup(1744907922);
            Function0 onPhoto = this.onPhotoClick;
            boolean photoChanged = composer.changed(onPhoto);
            Object photoCached = composer.rememberedValue();
            // The composer's empty marker means a slot was never written; every cache check below
            // compares against it.
            Object emptySlot = Composer.Companion.getEmpty();
            MutableState state = this.attachmentState;
            // The action is rebuilt when onPhoto changed or on first composition. Otherwise the
            // cached lambda is reused, so the header gets a stable instance across recompositions.
            if (photoChanged || photoCached == emptySlot) {
                photoCached = new ActionLambda(onPhoto, state, 2);
                composer.updateRememberedValue(photoCached);
            }
            Function0 photoAction = (Function0) photoCached;
            composer.endReplaceGroup();
            // The label, source type and cached action are passed with flags 54.
            AttachmentComposablesKt.AttachmentHeader("照片或视频", photoType, photoAction, composer, 54);
            SourceType cameraType = SourceType.CAMERA;
            composer.startReplaceGroup(1744910738);
            Function0 onCamera = this.onCameraClick;
            boolean cameraChanged = composer.changed(onCamera);
            Object cameraCached = composer.rememberedValue();
            if (cameraChanged || cameraCached == emptySlot) {
                // Same caching as the photo action, with kind 3 for the camera.
                cameraCached = new ActionLambda(onCamera, state, 3);
                composer.updateRememberedValue(cameraCached);
            }
            Function0 cameraAction = (Function0) cameraCached;
            composer.endReplaceGroup();
            AttachmentComposablesKt.AttachmentHeader("拍照", cameraType, cameraAction, composer, 54);
            SourceType folderType = SourceType.FOLDER;
            composer.startReplaceGroup(1744913617);
            Function0 onFolder = this.onFolderClick;
            boolean folderChanged = composer.changed(onFolder);
            Object folderCached = composer.rememberedValue();
            if (folderChanged || folderCached == emptySlot) {
                // Kind 4 for the folder action, with the same caching rule.
                folderCached = new ActionLambda(onFolder, state, 4);
                composer.updateRememberedValue(folderCached);
            }
            Function0 folderAction = (Function0) folderCached;
            composer.endReplaceGroup();
            AttachmentComposablesKt.AttachmentHeader("选择文件", folderType, folderAction, composer, 54);
            // This group opens before the null check, so its endReplaceGroup() below runs whether or not
            // the new-chat row is shown.
            composer.startReplaceGroup(1744916480);
            Function0 onNewChat = this.onNewChatClick;
            if (onNewChat != null) {
                // For example, hasNewChat true and isStartingNewChat false gives true. While a new
                // chat is starting the result is false, so the row is disabled and greyed.
                boolean enabled = this.hasNewChat && !this.isStartingNewChat;
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                Role clickRole = ComposeJava.role(0);
                // This nested group holds only the cached new-chat action, kind 5.
                composer.startReplaceGroup(1593673774);
                boolean newChatChanged = composer.changed(onNewChat);
                Object newChatCached = composer.rememberedValue();
                if (newChatChanged || newChatCached == emptySlot) {
                    newChatCached = new ActionLambda(onNewChat, state, 5);
                    composer.updateRememberedValue(newChatCached);
                }
                Function0 newChatAction = (Function0) newChatCached;
                composer.endReplaceGroup();
                // The same enabled flag is passed to clickable, so the row's clickability follows
                // the state that also sets its colour.
                Modifier clickableModifier = ComposeJava.clickable(fullWidth, enabled, null, clickRole, newChatAction);
                composer.startReplaceGroup(1593675752);
                // The semantics block is keyed on enabled alone and rebuilt only when that flag
                // flips.
                boolean enabledChanged = composer.changed(enabled);
                Object semanticsCached = composer.rememberedValue();
                if (enabledChanged || semanticsCached == emptySlot) {
                    semanticsCached = new SemanticsAction(3, enabled);
                    composer.updateRememberedValue(semanticsCached);
                }
                Function1 semanticsBlock = (Function1) semanticsCached;
                composer.endReplaceGroup();
                // Semantics wrap the clickable modifier, then come a fixed height of 44 and a
                // horizontal padding of 26.
                Modifier rowModifier = ComposeJava.paddingHV(ComposeJava.height(SemanticsModifierKt.semantics(clickableModifier, false, semanticsBlock), 44), 26, 0.0f);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // The icon and label are spaced 14 apart and centered vertically in the 44-high
                // row.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(14), verticalAlignment, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // Opening the row node follows the same create-or-reuse rule as the column,
                // writing the row's own policy, locals, key hash and modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowPolicy, setPolicy);
                ComposeJava.set(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, rowMaterialized, setModifier);
                // Add icon at size 21 with no content description, always drawn in text3.
                ComposeJava.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifier, 21), palette.text3, composer, 432, 0);
                // The label switches to the in-progress text while a new chat is starting.
                String label = this.isStartingNewChat ? "正在开始新对话…" : "新对话";
                // A disabled row uses text3, matching the icon; an enabled row uses text. Size is
                // 17 sp.
                ComposeJava.Text(label, null, enabled ? palette.text : palette.text3, androidx.compose.ui.unit.TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // This closes the row node. The following endReplaceGroup() closes the group opened before
                // the null check, and endNode() closes the column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Both the skipped path and the built path return Unit.
        return Unit.INSTANCE;
    }
}
