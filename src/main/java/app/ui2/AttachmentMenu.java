package app.ui2;

import app.chat.SemanticsAction;
import app.ui3.EdaPalette;

public final class AttachmentMenu implements z2.e_2 {
    public final EdaPalette colors;
    public final O.c0_2 attachmentState;
    public final z2.a_2 onPhotoClick;
    public final z2.a_2 onCameraClick;
    public final z2.a_2 onFolderClick;
    public final z2.a_2 onNewChatClick;
    public final boolean hasNewChat;
    public final boolean isStartingNewChat;

    public AttachmentMenu(EdaPalette palette, z2.a_2 onPhotoClick, z2.a_2 onCameraClick, z2.a_2 onFolderClick, z2.a_2 onNewChatClick, O.c0_2 attachmentState, boolean hasNewChat, boolean isStartingNewChat) {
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
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        // When the low two bits of the flags equal 2 and composer.C() is true, nothing is built.
        // Otherwise the whole menu is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifier = a0.n_2.a;
            // The menu is 248 wide and tagged "attachment-menu".
            a0.q_2 taggedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 248), "attachment-menu");
            // The value 10 serves both as the shadow size and as the column's vertical padding.
            float padding = 10;
            // Shadow, background and border each take a shape built from this same radius, so
            // their corners line up.
            float cornerRadius = 24;
            a0.q_2 shadowModifier = k3.l_2.R(taggedModifier, padding, A.e_2.b(cornerRadius), 0L, 0L, 28);
            EdaPalette palette = this.colors;
            A.d_2 backgroundShape = A.e_2.b(cornerRadius);
            a0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(shadowModifier, palette.surface, backgroundShape);
            A.d_2 borderShape = A.e_2.b(cornerRadius);
            a0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(g0.b_2.g(1, palette.border, backgroundModifier, borderShape), 0.0f, padding, 1);
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeConstructor = z0.j_2.b;
            // The branch on O_3 picks between building a new node with the constructor and calling
            // k0(). Both paths then apply the same policy, locals, key hash and modifier.
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, columnLocals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is written only when O_3 is set or the stored slot differs from it.
            if (composer.O_3 || !A2.k_2.a(composer.N(), Integer.valueOf(columnKeyHash))) {
                ComposerInserter.setIntAndInvoke(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, columnMaterialized, setModifier);
            AttachmentType photoType = AttachmentType.PHOTO;
            // Each X(...) is closed by the q(false) after its action is read. Keep them paired, or
            // later groups shift.
            composer.X(1744907922);
            z2.a_2 onPhoto = this.onPhotoClick;
            boolean photoChanged = composer.f(onPhoto);
            Object photoCached = composer.N();
            O.V_2 emptySlot = O.m_2.a;
            O.c0_2 state = this.attachmentState;
            // The action is rebuilt only when onPhotoClick changed or the slot is empty. The
            // captured attachmentState is not compared, so a new state alone reuses the cached
            // lambda.
            if (photoChanged || photoCached == emptySlot) {
                // The last ActionLambda argument (2 to 5) is what tells the four menu actions
                // apart.
                photoCached = new ActionLambda(onPhoto, state, 2);
                composer.h0(photoCached);
            }
            z2.a_2 photoAction = (z2.a_2) photoCached;
            composer.q(false);
            AttachmentComposablesKt.AttachmentHeader("照片或视频", photoType, photoAction, composer, 54);
            AttachmentType cameraType = AttachmentType.CAMERA;
            composer.X(1744910738);
            z2.a_2 onCamera = this.onCameraClick;
            boolean cameraChanged = composer.f(onCamera);
            Object cameraCached = composer.N();
            if (cameraChanged || cameraCached == emptySlot) {
                cameraCached = new ActionLambda(onCamera, state, 3);
                composer.h0(cameraCached);
            }
            z2.a_2 cameraAction = (z2.a_2) cameraCached;
            composer.q(false);
            AttachmentComposablesKt.AttachmentHeader("拍照", cameraType, cameraAction, composer, 54);
            AttachmentType folderType = AttachmentType.FOLDER;
            composer.X(1744913617);
            z2.a_2 onFolder = this.onFolderClick;
            boolean folderChanged = composer.f(onFolder);
            Object folderCached = composer.N();
            if (folderChanged || folderCached == emptySlot) {
                folderCached = new ActionLambda(onFolder, state, 4);
                composer.h0(folderCached);
            }
            z2.a_2 folderAction = (z2.a_2) folderCached;
            composer.q(false);
            AttachmentComposablesKt.AttachmentHeader("选择文件", folderType, folderAction, composer, 54);
            // This group opens before the null check, so its q(false) below runs whether or not
            // the new-chat row is shown.
            composer.X(1744916480);
            z2.a_2 onNewChat = this.onNewChatClick;
            // The new-chat row appears only when a callback is given.
            if (onNewChat != null) {
                // The row is disabled when there is no new chat, or while one is already starting.
                boolean enabled = this.hasNewChat && !this.isStartingNewChat;
                a0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                G0.g_2 clickRole = new G0.g_2(0);
                composer.X(1593673774);
                boolean newChatChanged = composer.f(onNewChat);
                Object newChatCached = composer.N();
                if (newChatChanged || newChatCached == emptySlot) {
                    newChatCached = new ActionLambda(onNewChat, state, 5);
                    composer.h0(newChatCached);
                }
                z2.a_2 newChatAction = (z2.a_2) newChatCached;
                composer.q(false);
                a0.q_2 clickableModifier = androidx.compose.foundation.a_2.f(fullWidth, enabled, null, clickRole, newChatAction, 2);
                composer.X(1593675752);
                // The semantics block is cached on the enabled flag alone.
                boolean enabledChanged = composer.g(enabled);
                Object semanticsCached = composer.N();
                if (enabledChanged || semanticsCached == emptySlot) {
                    semanticsCached = new SemanticsAction(3, enabled);
                    composer.h0(semanticsCached);
                }
                z2.c_2 semanticsBlock = (z2.c_2) semanticsCached;
                composer.q(false);
                // The row is 44 high with 26 of horizontal padding.
                a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.g(G0.k_2.a(clickableModifier, false, semanticsBlock), 44), 26, 0.0f, 2);
                a0.h_2 verticalAlignment = a0.b_2.n;
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(14), verticalAlignment, composer, 54);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocals = composer.m();
                a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, rowPolicy, setPolicy);
                O.d_2.Z(composer, rowLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), Integer.valueOf(rowKeyHash))) {
                    ComposerInserter.setIntAndInvoke(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, rowMaterialized, setModifier);
                K.c0_2.a(r0.c_2.s(), null, androidx.compose.foundation.layout.c_2.m(modifier, 21), palette.muted, composer, 432, 0);
                // The label switches while a new chat is starting. Together with the disabled
                // state, this stops a second tap.
                String label = this.isStartingNewChat ? "正在开始新对话…" : "新对话";
                // Disabled rows draw their text in the muted color.
                K.k2_2.b(label, null, enabled ? palette.onSurface : palette.muted, C2.a_2.y(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // This closes the row node. The following q(false) closes the group opened before
                // the null check, and q(true) closes the column.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
