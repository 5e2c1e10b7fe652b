package app.ui2;

import app.chat.IconDrawer;
import app.model.PayloadMapper;
import app.model.WorkspaceCrumb;
import app.model.WorkspaceDevice;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import groups.GroupEnds;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

public abstract class CallScreenKt {

    public static final void glyph(long color, int size, O.q_2 composer, int changed) {
        composer.Z(-1993373345);
        int dirty;
        // Parameter slots are three bits wide starting at bit 1, with masks 0xe, 0x70 and 0x380.
        // When the caller left a slot's low bits at zero, it becomes 4 if the composer check
        // returns true and 2 if false. One slot up, those values are 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bits of both slots. 18 is 2 + 16, so this branch needs
        // both slots at their "false" value, bit 0 clear, and composer.C() true.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size);
            composer.X(1784060866);
            // Only the color slot keys the remembered IconDrawer. Size reaches only sizeModifier,
            // so a size change reuses the existing drawer.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object remembered = composer.N();
            if (colorChanged || remembered == O.m_2.a) {
                remembered = new IconDrawer(color, 8);
                composer.h0(remembered);
            }
            z2.c_2 onDraw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(sizeModifier, onDraw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IdActionContent(color, size, changed, 3);
        }
    }

    public static final void pathBreadcrumbs(String path, z2.c_2 onNavigate, O.q_2 composer, int changed) {
        composer.Z(2128293741);
        int changedPath;
        if ((changed & 6) == 0) {
            changedPath = (composer.f(path) ? 4 : 2) | changed;
        } else {
            changedPath = changed;
        }
        // The onNavigate slot is filled inline, so the 0x13/18 test below covers both path and
        // onNavigate.
        int dirty = (changed & 0x30) == 0 ? changedPath | (composer.h(onNavigate) ? 32 : 16) : changedPath;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localPalette);
            WorkspaceCrumb[] rootCrumbs = new WorkspaceCrumb[1];
            String crumbPath = "";
            rootCrumbs[0] = new WorkspaceCrumb("工作区", "");
            List crumbs = n2.p_2.F(rootCrumbs);
            String normalizedPath = PayloadMapper.normalizePath(path);
            // An empty normalized path leaves the list holding only the root crumb, whose path is
            // empty.
            if (normalizedPath.length() != 0) {
                for (String segment : (List<String>) I2.o_2.J0(normalizedPath, new char[]{'/'}, 0, 6)) {
                    // The first segment starts the path with no leading slash. So "a/b" yields
                    // crumb paths "a" and "a/b", in the same form as the root crumb's empty path.
                    if (crumbPath.length() == 0) {
                        crumbPath = segment;
                    } else {
                        crumbPath = CommonUtils.join(crumbPath, "/", segment);
                    }
                    crumbs.add(new WorkspaceCrumb(segment, crumbPath));
                }
                // Long paths collapse to: root, an ellipsis leading to the hidden parent, the parent and the current folder.
                if (crumbs.size() > 4) {
                    WorkspaceCrumb hiddenCrumb = (WorkspaceCrumb) crumbs.get(crumbs.size() - 3);
                    // Example: root plus segments a, b, c, d gives five crumbs, [root, a, a/b,
                    // a/b/c, a/b/c/d]. The ellipsis then carries path "a/b" and is followed by c
                    // and d. Lists of four crumbs or fewer are left unchanged.
                    crumbs = n2.p_2.D(new WorkspaceCrumb[]{(WorkspaceCrumb) n2.o_2.W(crumbs), new WorkspaceCrumb("…", hiddenCrumb.path),
                            (WorkspaceCrumb) crumbs.get(crumbs.size() - 2), (WorkspaceCrumb) n2.o_2.d0(crumbs)});
                }
            }
            a0.q_2 baseModifier = a0.n_2.a;
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(g.a_2.t(androidx.compose.foundation.layout.c_2.e(baseModifier,
                    1.0F), g.a_2.x(composer)), 16, 4);
            a0.h_2 verticalAlignment = a0.b_2.n;
            float gap = 6;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(gap), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materializedModifier, z0.j_2.d);
            composer.X(-1766771917);
            Iterator iterator = crumbs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    n2.p_2.I();
                    throw null;
                }
                WorkspaceCrumb crumb = (WorkspaceCrumb) item;
                composer.X(-1766771048);
                // The separator goes before every crumb except the first, so n crumbs get n − 1
                // separators.
                if (index > 0) {
                    long separatorSize = C2.a_2.y(13);
                    K.k2_2.b("›", null, palette.textMuted, separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131058);
                }
                composer.q(false);
                boolean isLast = index == n2.p_2.C(crumbs);
                String label = crumb.label;
                long fontSize = C2.a_2.y(13);
                long textColor;
                if (isLast) {
                    textColor = palette.textPrimary;
                } else {
                    textColor = palette.textSecondary;
                }
                N0.k_2 fontWeight = isLast ? N0.k_2.g : N0.k_2.f;
                composer.X(-1766759604);
                a0.q_2 plainModifier;
                // When isLast is true the crumb keeps the plain modifier. When false it is
                // clipped, made clickable and padded by 2 on each axis.
                if (isLast) {
                    plainModifier = baseModifier;
                } else {
                    A.d_2 shape = A.e_2.b(gap);
                    plainModifier = baseModifier;
                    a0.q_2 clippedModifier = a.a_2.K(plainModifier, shape);
                    composer.X(-1169666154);
                    // The click action is rebuilt when the onNavigate slot reads 32 or
                    // composer.h(crumb) returns true. Otherwise the instance from an earlier pass
                    // is reused.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.h(crumb);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == O.m_2.a) {
                        remembered = new ContextAction(onNavigate, 3, crumb);
                        composer.h0(remembered);
                    }
                    z2.a_2 onClick = (z2.a_2) remembered;
                    composer.q(false);
                    a0.q_2 clickableModifier = androidx.compose.foundation.a_2.f(clippedModifier, false, null, null, onClick, 7);
                    float padding = 2;
                    baseModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, padding, padding);
                }
                composer.q(false);
                K.k2_2.b(label, baseModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131024);
                index = nextIndex;
                // Restores the plain modifier once the label is drawn, so the next crumb does not
                // inherit this crumb's clip, click handler and padding.
                baseModifier = plainModifier;
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda2(changed, 15, path, onNavigate);
        }
    }

    public static final void deviceGlyph(boolean online, long color, O.q_2 composer, int changed) {
        composer.Z(2016578811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(online) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The size is fixed at 20, yet its slot is still filled so the 0x93 test covers all
            // three slots: 146 is 2 + 16 + 128.
            dirty |= composer.d(20) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, 20);
            composer.X(1426250748);
            // The drawer is rebuilt when online reads 4 or color reads 32. The fixed size takes no
            // part.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composer.N();
            if (inputsChanged || remembered == O.m_2.a) {
                remembered = new IconDrawLambda(online, color);
                composer.h0(remembered);
            }
            z2.c_2 onDraw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(sizeModifier, onDraw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceRowContent(changed, color, online);
        }
    }

    /**
     * The parameters arrive in a different order from their slots: expanded owns the first slot,
     * count the second and onToggle the third.
     */
    public static final void devicesHeader(int count, int changed, O.q_2 composer, z2.a_2 onToggle, boolean expanded) {
        composer.Z(1962438555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        // The onToggle slot is folded in inline. Reaching 146 needs the three slots at 2, 16 and
        // 128.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onToggle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localPalette);
            a0.q_2 clickableModifier = AvatarUiKt.withClickAction(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), onToggle);
            composer.X(1045169486);
            // No slot keys this value, so the LabelMapper is built on the first pass and reused
            // afterwards.
            Object remembered = composer.N();
            if (remembered == O.m_2.a) {
                remembered = new LabelMapper(24);
                composer.h0(remembered);
            }
            z2.c_2 semanticsBlock = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(G0.k_2.a(clickableModifier, false, semanticsBlock), 16, 10);
            a0.h_2 verticalAlignment = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(6), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materializedModifier, z0.j_2.d);
            String arrow = expanded ? "▾" : "▸";
            long arrowSize = C2.a_2.y(12);
            K.k2_2.b(arrow, null, palette.textMuted, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            long titleSize = C2.a_2.y(13);
            N0.k_2 titleWeight = N0.k_2.g;
            K.k2_2.b("已登录的设备", null, palette.textSecondary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            u.e_2.b(composer, u.j0_2.a());
            // Zero shows "没有". Any other count, negative included, shows the number followed by "
            // 台"; for example, 3 gives "3 台".
            String countLabel = count == 0 ? "没有" : count + " 台";
            long countSize = C2.a_2.y(12);
            K.k2_2.b(countLabel, null, palette.textMuted, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleContentDispatcher(expanded, count, onToggle, changed, 1);
        }
    }

    public static final void deviceList(List devices, String caption, long now, a0.q_2 modifier, O.q_2 composer, int changed) {
        composer.Z(1873522173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(devices) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(now) ? 256 : 128;
        }
        // There are four slots here: 1170 is 2 + 16 + 128 + 1024 under mask 0x493, one "false"
        // value per parameter.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localPalette);
            u.f_2 topArrangement = u.l_2.c;
            a0.g_2 startAlignment = a0.b_2.p;
            u.y_2 columnPolicy = u.w_2.a(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setPolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, locals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materializedModifier, setModifier);
            composer.X(213276702);
            a0.n_2 baseModifier = a0.n_2.a;
            // A null caption draws no header line. The same null check also decides whether the
            // empty-list message appears.
            if (caption != null) {
                long captionSize = C2.a_2.y(13);
                long captionColor = palette.textSecondary;
                K.k2_2.b(caption, androidx.compose.foundation.layout.a_2.i(baseModifier, 16), captionColor, captionSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.q(false);
            // Each branch opens with its own composer.X call and closes with composer.q(false).
            // Keep that pairing intact when editing either branch.
            if (devices.isEmpty()) {
                composer.X(-1978228426);
                // The built-in message appears only when the list is empty and no caption was
                // given. An empty list with a caption shows just the caption.
                if (caption == null) {
                    long emptySize = C2.a_2.y(15);
                    long emptyColor = palette.textSecondary;
                    K.k2_2.b("这个账号现在没有设备登录着。在另一台电脑或手机上打开 DOU 就会出现在这里。",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F),
                            16, 20), emptyColor, emptySize, null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null,
                            composer, 3120, 0, 130544);
                }
                composer.q(false);
            } else {
                composer.X(-1977744547);
                a0.q_2 listModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                u.y_2 listPolicy = u.w_2.a(topArrangement, startAlignment, composer, 0);
                int listKeyHash = composer.P_3;
                O.n0_2 listLocals = composer.m();
                a0.q_2 listMaterialized = a0.a_2.d(composer, listModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, listPolicy, setPolicy);
                O.d_2.Z(composer, listLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), listKeyHash)) {
                    CommonUtils.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, listMaterialized, setModifier);
                composer.X(380439908);
                for (WorkspaceDevice device : (List<WorkspaceDevice>) devices) {
                    a0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                    float gap = 12;
                    // gap is both the row's vertical padding and the spacing between the icon box,
                    // the text column and the dot.
                    a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 16, gap);
                    a0.h_2 verticalAlignment = a0.b_2.n;
                    u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(gap), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.P_3;
                    O.n0_2 rowLocals = composer.m();
                    a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
                    z0.k_2.c.getClass();
                    z0.i_2 rowFactory = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(rowFactory);
                    } else {
                        composer.k0();
                    }
                    z0.h_2 rowSetPolicy = z0.j_2.f;
                    O.d_2.Z(composer, rowPolicy, rowSetPolicy);
                    z0.h_2 rowSetLocals = z0.j_2.e;
                    O.d_2.Z(composer, rowLocals, rowSetLocals);
                    z0.h_2 rowSetKeyHash = z0.j_2.g;
                    if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                        CommonUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    z0.h_2 rowSetModifier = z0.j_2.d;
                    O.d_2.Z(composer, rowMaterialized, rowSetModifier);
                    u.k0_2 rowScope = u.k0_2.a_3;
                    a0.q_2 iconClip = a.a_2.K(androidx.compose.foundation.layout.c_2.m(baseModifier, 40), A.e_2.b(gap));
                    long iconBackground = palette.surfaceMuted;
                    K1.a_2 rectangleShape = h0.p_2.a;
                    a0.q_2 iconModifier = androidx.compose.foundation.a_2.b(iconClip, iconBackground, rectangleShape);
                    x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
                    int boxKeyHash = composer.P_3;
                    O.n0_2 boxLocals = composer.m();
                    a0.q_2 boxMaterialized = a0.a_2.d(composer, iconModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(rowFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, boxPolicy, rowSetPolicy);
                    O.d_2.Z(composer, boxLocals, rowSetLocals);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), boxKeyHash)) {
                        CommonUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, boxMaterialized, rowSetModifier);
                    // 384 sets both low bits of the third slot (0x180). deviceGlyph therefore
                    // keeps it as is and does not test its fixed size of 20 again.
                    deviceGlyph(device.isOnline(), palette.textPrimary, composer, 384);
                    composer.q(true);
                    a0.q_2 weightModifier = u.j0_2.a();
                    u.y_2 textColumnPolicy = u.w_2.a(u.l_2.c, startAlignment, composer, 0);
                    int textKeyHash = composer.P_3;
                    O.n0_2 textLocals = composer.m();
                    a0.q_2 textMaterialized = a0.a_2.d(composer, weightModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(rowFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, textColumnPolicy, rowSetPolicy);
                    O.d_2.Z(composer, textLocals, rowSetLocals);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), textKeyHash)) {
                        CommonUtils.updateKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, textMaterialized, rowSetModifier);
                    u.i0_2 titlePolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
                    int titleKeyHash = composer.P_3;
                    O.n0_2 titleLocals = composer.m();
                    a0.q_2 titleMaterialized = a0.a_2.d(composer, baseModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(rowFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, titlePolicy, rowSetPolicy);
                    O.d_2.Z(composer, titleLocals, rowSetLocals);
                    if (composer.O_3 || !A2.k_2.a(composer.N(), titleKeyHash)) {
                        CommonUtils.updateKeyHash(titleKeyHash, composer, titleKeyHash, rowSetKeyHash);
                    }
                    O.d_2.Z(composer, titleMaterialized, rowSetModifier);
                    String deviceName = device.displayName();
                    long nameSize = C2.a_2.y(15);
                    N0.k_2 nameWeight = N0.k_2.g;
                    K.k2_2.b(deviceName, rowScope.b(false), palette.textPrimary, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 199680, 3120, 120784);
                    composer.X(77723758);
                    if (device.current) {
                        long currentSize = C2.a_2.y(12);
                        K.k2_2.b("  这台", null, palette.textMuted, currentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                    // The system zone is read again for every device on each pass, so last-seen
                    // labels follow a zone change without extra state.
                    ZoneId zone = ZoneId.systemDefault();
                    A2.k_2.e(zone, "zone");
                    boolean connected = device.connected;
                    String status;
                    // A disconnected device shows only its last-seen label relative to now. A
                    // connected one shows its kind plus one state: online wins over controllable,
                    // and anything else reads 未授权.
                    if (!connected) {
                        status = device.lastSeenLabel(now, zone);
                    } else {
                        String kind;
                        String state;
                        if (device.isOnline()) {
                            kind = device.kindLabel();
                            state = " · 在线";
                        } else if (device.controllable) {
                            kind = device.kindLabel();
                            state = " · 可控制";
                        } else {
                            kind = device.kindLabel();
                            state = " · 未授权";
                        }
                        status = CommonUtils.concat(kind, state);
                    }
                    long statusSize = C2.a_2.y(12);
                    K.k2_2.b(status, null, palette.textMuted, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.q(true);
                    a0.q_2 dotClip = a.a_2.K(androidx.compose.foundation.layout.c_2.m(baseModifier, 8), A.e_2.a);
                    long dotColor;
                    // The dot is muted only when the device is inactive and not both online and
                    // connected. An active device always gets the accent color.
                    if (!device.isActive() && (!device.isOnline() || !connected)) {
                        dotColor = palette.textMuted;
                    } else {
                        dotColor = palette.accent;
                    }
                    u.q_2.a(androidx.compose.foundation.a_2.b(dotClip, dotColor, rectangleShape), composer, 0);
                    composer.q(true);
                }
                // This closes the list column opened above the loop; every row closes its own
                // nested layouts before the next row starts.
                GroupEnds.endGroups(composer, false, true, false);
            }
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DataContent(devices, caption, now, modifier, changed, 1);
        }
    }

    public static final void dot(int size, O.q_2 composer, int changed, int defaults) {
        composer.Z(-1043961798);
        int sizeDefaulted = defaults & 1;
        // When bit 0 of defaults is set, the size slot is forced to 6 and composer.d is not
        // consulted. The test reads only bits 0–1, so slot values 2 and 6 pass and 4 does not.
        if (((sizeDefaulted != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.d(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            // The default of 8 is applied after the test, so it never enters the slot comparison.
            // The size handed on below is already 8 when defaulted.
            if (sizeDefaulted != 0) {
                size = 8;
            }
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localPalette);
            u.q_2.a(androidx.compose.foundation.a_2.b(a.a_2.K(androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size),
                    A.e_2.a), palette.separator, h0.p_2.a), composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RoutineSectionContent(size, changed, defaults);
        }
    }
}
