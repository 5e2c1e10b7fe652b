package app.ui2;

import java.util.Arrays;
import java.util.Locale;

import data.DownloadProgress;
import data.ReleaseInfo;
import app.chat.UpdateState;
import app.chat.UpdateStatus;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;

/**
 * Each composable below packs one two-bit slot per parameter into its flag int: 4 for changed and
 * 2 for unchanged. When every slot is unchanged and composer.C() is true, the body is skipped
 * through composer.R().
 */
public abstract class UpdateScreens {
    public static final long cardBackground = h0.p_2.d(4282094576L);

    public static final void label(String value, O.q_2 composer, int i) {
        composer.Z(-828082124);
        int dirty;
        // A zero slot means the caller passed no change information, so the value is compared here
        // and the result is merged with i.
        if ((i & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long color = ((EdaPalette) composer.k(ThemeDefaults.localColors)).textSecondary;
            long fontSize = C2.a_2.y(14);
            long lineHeight = C2.a_2.y(22);
            K.k2_2.b(value,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F),
                    0.0F, 10, 0.0F, 0.0F, 13), color, fontSize, null, null, null, 0L, null, new T0.g_2(3), lineHeight,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 6, 129520);
        }
        // The lambda stored in the restart group captures the same value and the original i. A
        // later re-run therefore repeats this call exactly.
        O.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchUiAction(i, 6, value);
        }
    }

    public static final void actionRow(String label, z2.a_2 onClick, O.q_2 composer, int i) {
        composer.Z(712823701);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The second slot sits two bits higher (0x30), so 32 and 16 are the changed and unchanged
        // flags for onClick.
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x13 keeps the low bit plus the unchanged flags of both slots. 18 is 2 | 16, meaning
        // neither label nor onClick changed.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localColors);
            a0.q_2 clipped = a.a_2.K(androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), 50, 0.0F, 2), A.e_2.b(25));
            K1.a_2 backgroundShape = h0.p_2.a;
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(ListHelpers.withClick(
                    androidx.compose.foundation.a_2.b(clipped, cardBackground, backgroundShape), onClick), 20, 14);
            x0.H layout = u.q_2.e(a0.b_2.h, false);
            int currentCompositeKeyHash = composer.P_3;
            O.n0_2 compositionLocalMap = composer.m();
            a0.q_2 composed = a0.a_2.d(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, layout, z0.j_2.f);
            O.d_2.Z(composer, compositionLocalMap, z0.j_2.e);
            z0.h_2 block = z0.j_2.g;
            // The key hash is written only on first insertion or when the stored value differs.
            // Otherwise an unchanged row would be rewritten on every pass.
            if (composer.O_3 || !A2.k_2.a(composer.N(), currentCompositeKeyHash)) {
                ComposerInserter.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
            }
            O.d_2.Z(composer, composed, z0.j_2.d);
            long fontSize = C2.a_2.y(15);
            N0.k_2 weight = N0.k_2.h;
            K.k2_2.b(label, null, h0.u_2.c, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            // This closes the node opened by composer.b0() above. Every added child must be
            // emitted before it.
            composer.q(true);
        }
        O.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelClickLambda(label, onClick, i, 3);
        }
    }

    public static final void updateStatusCard(UpdateState state, z2.a_2 onClick, a0.q_2 modifier, O.q_2 composer,
            int i) {
        A2.k_2.e(state, "state");
        A2.k_2.e(onClick, "onClick");
        composer.Z(-614950839);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The modifier slot is merged inline and never stored in dirty. 146 is 2 | 16 | 128,
        // meaning all three parameters are unchanged.
        if ((((i & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.C()) {
            composer.R();
        } else {
            ReleaseInfo release = state.release;
            // With no release nothing is drawn, but a restart lambda is still registered. The card
            // can then run again when state changes. The early return skips the registration at
            // the end.
            if (release == null) {
                O.r0_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ClipboardHelpers(state, onClick, modifier, i, 0);
                }
                return;
            }
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localColors);
            UpdateStatus phase = state.phase;
            // Title text depends on the position of the phase in the enum
            int ordinal = phase.ordinal();
            String version = null;
            String prefix;
            String title;
            // Ordinal 3 gives the downloading title, 4 the ready title and 6 the retry title.
            // Every other phase shows the new-version title with release.version appended.
            if (ordinal != 3) {
                if (ordinal == 4) {
                    title = "更新已就绪";
                } else if (ordinal == 6) {
                    title = "更新未完成 · 点此重试";
                } else {
                    if (release != null) {
                        version = release.version;
                    }
                    prefix = "发现新版本 ";
                    title = ComposerInserter.concat(prefix, version);
                }
            } else {
                if (release != null) {
                    version = release.version;
                }
                prefix = "正在下载 ";
                title = ComposerInserter.concat(prefix, version);
            }
            int phaseOrdinal = phase.ordinal();
            // Ordinal 3 shows live progress, 4 tells the user no new download is needed, and all
            // other phases show the generic details line.
            String subtitle = phaseOrdinal != 3
                    ? phaseOrdinal != 4 ? "查看更新内容与安装详情"
                    : "点击确认安装，无需重新下载" : progressText(state);
            a0.q_2 padOuter = androidx.compose.foundation.layout.a_2.i(ListHelpers.withClick(
                    androidx.compose.foundation.a_2.b(a.a_2.K(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    A.e_2.b(18)), palette.surface, h0.p_2.a), onClick), 16);
            a0.h_2 verticalAlignment = a0.b_2.n;
            u.i0_2 layout = u.h0_2.b(u.l_2.g(12), verticalAlignment, composer, 54);
            int currentCompositeKeyHash = composer.P_3;
            O.n0_2 compositionLocalMap = composer.m();
            a0.q_2 composed = a0.a_2.d(composer, padOuter);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, layout, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, compositionLocalMap, setLocalMap);
            z0.h_2 block = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), currentCompositeKeyHash)) {
                ComposerInserter.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, composed, setModifier);
            AgentIconKt.agentIcon("DOU", 28, null, null,
                    phase == UpdateStatus.CHECKING || phase == UpdateStatus.DOWNLOADING, composer, 54, 12);
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 forParent = u.j0_2.a();
            u.y_2 layout2 = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int currentCompositeKeyHash2 = composer.P_3;
            O.n0_2 compositionLocalMap2 = composer.m();
            a0.q_2 composed2 = a0.a_2.d(composer, forParent);
            // The column reuses the constructor and setters fetched for the row. It nests inside
            // the row, so the two composer.q(true) calls below close the column first and then the
            // row.
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, layout2, setMeasurePolicy);
            O.d_2.Z(composer, compositionLocalMap2, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), currentCompositeKeyHash2)) {
                ComposerInserter.setCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2,
                        block);
            }
            O.d_2.Z(composer, composed2, setModifier);
            long titleSize = C2.a_2.y(14);
            N0.k_2 weight = N0.k_2.g;
            K.k2_2.b(title, null, palette.textPrimary, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 131026);
            long subtitleSize = C2.a_2.y(12);
            K.k2_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13),
                    palette.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 131056);
            // This closes the text column. The chevron that follows belongs to the outer row.
            composer.q(true);
            ListHelpers.chevron(palette.textMuted, 0, composer, 0, 2);
            composer.q(true);
        }
        O.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ClipboardHelpers(state, onClick, modifier, i, 1);
        }
    }

    public static final void updateDialog(u.v_2 scope, UpdateState state, z2.a_2 onUpdate, z2.a_2 onInstall,
            z2.a_2 onGrantPermission, z2.a_2 onSkip, z2.a_2 onDismiss, O.q_2 composer, int i) {
        A2.k_2.e(scope, "<this>");
        A2.k_2.e(state, "state");
        A2.k_2.e(onUpdate, "onUpdate");
        A2.k_2.e(onInstall, "onInstall");
        A2.k_2.e(onGrantPermission, "onGrantPermission");
        A2.k_2.e(onSkip, "onSkip");
        A2.k_2.e(onDismiss, "onDismiss");
        composer.Z(-1284657930);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.h(onUpdate) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.h(onInstall) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.h(onGrantPermission) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.h(onSkip) ? 131072 : 65536;
        }
        // 0x92493 keeps the low bit and the unchanged flag of each of the seven slots. 599186 is
        // that mask minus its low bit, so skipping happens only when every parameter is unchanged.
        if ((((0x180000 & i) == 0 ? dirty | (composer.h(onDismiss) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localColors);
            n.F_2 enterTransition = n.A_2.a(null, 3);
            n.G exitTransition = n.A_2.b(null, 3);
            // The first animated block wraps DismissLambda(onDismiss). The sheet below is driven
            // by the same state.sheetOpen, so both show and hide together.
            W.a_2 lambda = W.f_2.b(-663346738, new DismissLambda(onDismiss, 4), composer);
            androidx.compose.animation.a_2.b(state.sheetOpen, null, enterTransition, exitTransition, null, lambda,
                    composer, 200064, 18);
            // Unlike the first block, the sheet enters with an extra transition built from 0.94F.
            // Its exit matches the first block's exit.
            n.F_2 sheetIn = n.A_2.a(null, 3).a(n.A_2.c(null, 0.94F, 5));
            n.G sheetOut = n.A_2.b(null, 3);
            a0.n_2 companion = a0.n_2.a;
            a0.i_2 alignment = a0.b_2.h;
            a0.q_2 sheetModifier = androidx.compose.foundation.layout.b_2.a.a(companion, alignment);
            W.a_2 content = W.f_2.b(672353157, new UpdateSheetContent(palette, state, onDismiss, onGrantPermission,
                    onInstall, onUpdate, onSkip), composer);
            androidx.compose.animation.a_2.b(state.sheetOpen, sheetModifier, sheetIn, sheetOut, null, content, composer,
                    200064, 16);
        }
        O.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda takes every parameter along with i, so a re-run rebuilds both
            // animated blocks with the same callbacks.
            endRestartGroup.d = new ResolvedCertificatePin(scope, state, onUpdate, onInstall, onGrantPermission,
                    onSkip, onDismiss, i);
        }
    }

    public static final void titledMessage(String title, String subtitle, String text, a0.q_2 modifier,
            O.q_2 composer, int i) {
        composer.Z(83626060);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning title, subtitle, text and modifier all reported
        // unchanged.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.localColors);
            // The same 14 is used both as the corner radius and as the inner padding.
            float radius = 14;
            a0.q_2 surfaceModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                    a.a_2.K(modifier, A.e_2.b(radius)), palette.surface, h0.p_2.a), radius);
            u.y_2 content = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int screenKey = composer.P_3;
            O.n0_2 composition = composer.m();
            a0.q_2 materialize = a0.a_2.d(composer, surfaceModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, content, z0.j_2.f);
            O.d_2.Z(composer, composition, z0.j_2.e);
            z0.h_2 block = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), screenKey)) {
                ComposerInserter.setCompositeKeyHash(screenKey, composer, screenKey, block);
            }
            O.d_2.Z(composer, materialize, z0.j_2.d);
            long titleSize = C2.a_2.y(12);
            K.k2_2.b(title, null, palette.textMuted, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            N0.k_2 weight = N0.k_2.g;
            long subtitleSize = C2.a_2.y(20);
            K.k2_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(a0.n_2.a, 0.0F, 5, 1), palette.textPrimary,
                    subtitleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c30, 0, 131024);
            long textSize = C2.a_2.y(11);
            K.k2_2.b(text, null, palette.textSecondary, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty >> 6 & 0xe | 0xc00, 0, 131058);
            composer.q(true);
        }
        O.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextBlockLambda(title, subtitle, text, modifier, i, 6);
        }
    }

    public static final String progressText(UpdateState state) {
        DownloadProgress progress = state.progress;
        // A null progress means no data has arrived yet, so a connecting message is shown instead
        // of numbers.
        if (progress == null) {
            return "正在建立下载连接…";
        }
        long total = progress.total;
        long downloaded = progress.downloaded;
        Float fraction;
        // A percentage is shown only when total is positive. With total at 0 or below, only the
        // downloaded amount is shown, which also avoids dividing by zero.
        if (total > 0L) {
            fraction = a.a_2.S((float) downloaded / total, 0.0F, 1.0F);
        } else {
            fraction = null;
        }
        if (fraction != null) {
            // The int cast truncates the percentage. For example, 5242880 of 10485760 bytes gives
            // "50% · 5.0 MB / 10.0 MB", and 0.999 shows as 99%.
            return (int) (fraction * 100) + "% · " + formatMegabytes(downloaded) + " / " + formatMegabytes(total);
        }
        return "已下载 ".concat(formatMegabytes(downloaded));
    }

    public static final String formatMegabytes(long value) {
        // Locale.ROOT keeps '.' as the decimal separator whatever the device locale. Bytes are
        // divided by 1024 twice, so 1572864 becomes "1.5 MB".
        return String.format(Locale.ROOT, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(value / 1024.0 / 1024.0)}, 1));
    }
}
