package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.AttachmentActions;
import app.chat.AttachmentBusyException;
import app.chat.AttachmentUtils;
import app.chat.ComposerDraft;
import app.chat.ConstantValueSetter;
import app.chat.DeferredAction;
import app.chat.DownloadedFile;
import app.chat.DraftAttachment;
import app.model.ChatAttachment;
import app.model.ServerEnvironment;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Composables for chat attachments. Each one builds dirty from changed with three bits per
 * parameter, starting at bit 1. A slot left at zero by the caller is checked here and set to 4
 * (changed) or 2 (unchanged), shifted by three bits per parameter.
 */
public abstract class AttachmentComposablesKt {
    /**
     * AttachmentList reads these and casts each to its own type. LocalKeepEnabled is unboxed
     * directly, so its value must never be null.
     */
    public static final O.a1_2 LocalImageLoader = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalVideoStatusCheck = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalOnRelogin = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalKeepEnabled = new O.a1_2(new C1.f_2(10));
    public static final O.a1_2 LocalOnKeep = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalDownloadAttachment = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalDownloadWithProgress = new O.a1_2(new C1.f_2(9));
    public static final O.a1_2 LocalVideoDownloader = new O.a1_2(new C1.f_2(9));
    /**
     * MaxWidthDp also sets the pixel bound of image requests in ImageAttachment, so changing it
     * changes both layout and download size.
     */
    public static final float MaxWidthDp = 460;
    public static final float PreviewHeightDp = 196;
    public static final float SpacingDp = 14;
    /**
     * Apart from its name, IconSizeDp is used here as the corner radius of images and video
     * previews.
     */
    public static final float IconSizeDp = 16;

    /**
     * Round add button that opens a menu of attachment sources. Camera and video entries follow
     * their own enabled flags.
     */
    public static final void AddAttachmentMenu(boolean enabled, z2.a_2 onImages, z2.a_2 onFiles, z2.a_2 onCamera,
            z2.a_2 onVideo, boolean cameraEnabled, boolean videoEnabled, O.q_2 composer, int changed) {
        composer.Z(-1744157076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onImages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onFiles) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCamera) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onVideo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(cameraEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(videoEnabled) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and all seven parameter slots read the
        // unchanged pattern 2, that is 0x92492, and composer.C() returns true.
        if ((0x92493 & dirty) == 599186 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            composer.X(-1865970469);
            Object expandedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (expandedValue == empty) {
                expandedValue = O.d_2.R(Boolean.FALSE, O.V_2.i);
                composer.h0(expandedValue);
            }
            O.c0_2 expanded = (O.c0_2) expandedValue;
            composer.q(false);
            int menuOffsetPx = ((U0.b_2) composer.k(A0.M0_2.f)).m(10);
            Boolean enabledKey = enabled;
            composer.X(-1865966441);
            // Bits 0xe equal to 4 mean enabled was reported changed, which rebuilds the effect
            // tied to it.
            boolean enabledChanged = (dirty & 0xe) == 4;
            Object effectValue = composer.N();
            if (enabledChanged || effectValue == empty) {
                effectValue = new ChatMessage(enabled, expanded, null);
                composer.h0(effectValue);
            }
            z2.e_2 enabledEffect = (z2.e_2) effectValue;
            composer.q(false);
            O.d_2.g(composer, enabledKey, enabledEffect);
            a0.n_2 base = a0.n_2.a;
            x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, base);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(base, 44);
            long background = palette.surface;
            A.d_2 circle = A.e_2.a;
            a0.q_2 withBackground = androidx.compose.foundation.a_2.b(sized, background, circle);
            a0.q_2 withBorder = g0.b_2.g(1, palette.outline, withBackground, circle);
            composer.X(1116467159);
            Object semanticsValue = composer.N();
            if (semanticsValue == empty) {
                semanticsValue = new AttachmentLambdas(10);
                composer.h0(semanticsValue);
            }
            z2.c_2 semantics = (z2.c_2) semanticsValue;
            composer.q(false);
            a0.q_2 buttonModifier = G0.k_2.a(withBorder, false, semantics);
            composer.X(1116461512);
            Object toggleValue = composer.N();
            if (toggleValue == empty) {
                toggleValue = new ConstantValueSetter(expanded, 18);
                composer.h0(toggleValue);
            }
            z2.a_2 onToggle = (z2.a_2) toggleValue;
            composer.q(false);
            // dirty << 6 & 0x380 moves enabled's slot (bits 1–3) into the third argument's slot
            // (bits 7–9), where enabled is passed. A changed enabled (4) becomes 0x100.
            K.n0_2.f(onToggle, buttonModifier, enabled, null, null,
                    W.f_2.b(-623456855, new AddButtonContent(enabled, palette, 0), composer), composer,
                    0x30006 | dirty << 6 & 0x380, 24);
            composer.X(1116473294);
            // The menu needs both expanded and enabled. Disabling the button hides an open menu
            // even while expanded is still true.
            if ((Boolean) expanded.getValue() && enabled) {
                composer.X(1116474405);
                boolean offsetChanged = composer.d(menuOffsetPx);
                Object positionValue = composer.N();
                // The position provider is rebuilt only when menuOffsetPx changes.
                if (offsetChanged || positionValue == empty) {
                    positionValue = new ScrollKeeper(menuOffsetPx);
                    composer.h0(positionValue);
                }
                ScrollKeeper positionProvider = (ScrollKeeper) positionValue;
                Object dismissValue = A0.Y_2.g(1116476872, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new ConstantValueSetter(expanded, 19);
                    composer.h0(dismissValue);
                }
                z2.a_2 onDismiss = (z2.a_2) dismissValue;
                composer.q(false);
                Y0.x_2 popupProperties = new Y0.x_2(14, true);
                AttachmentMenuContent menuContent = new AttachmentMenuContent(palette, onImages, onCamera, onFiles,
                        onVideo, expanded, cameraEnabled, videoEnabled);
                Y0.j_2.a(positionProvider, onDismiss, popupProperties, W.f_2.b(-459475187, menuContent, composer),
                        composer, 3504, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AddAttachmentMenuLambda(enabled, onImages, onFiles, onCamera, onVideo, cameraEnabled,
                    videoEnabled, changed);
        }
    }

    /**
     * Closes the menu by setting the expanded state to false. It does nothing else.
     */
    public static final void closeMenu(O.c0_2 expanded) {
        expanded.setValue(Boolean.FALSE);
    }

    /**
     * Draws the icon for an attachment type, in the given tint, inside a square of the given size.
     */
    public static final void AttachmentIcon(AttachmentType type, long tint, float size, a0.q_2 modifier,
            O.q_2 composer, int changed) {
        composer.Z(2134296647);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.f(type) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.e(tint) ? 32 : 16;
        }
        // The modifier slot is forced to 0xc00, so it never counts as changed. The skip mask 0x493
        // covers bit 0 and the type, tint and size slots.
        int dirty = ((changed & 0x180) == 0 ? dirty0 | (composer.c(size) ? 256 : 128) : dirty0) | 0xc00;
        a0.q_2 usedModifier;
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.R();
            usedModifier = modifier;
        } else {
            a0.n_2 base = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(base, size);
            composer.X(-1977588504);
            // The painter is rebuilt when the type or tint slot reads changed. A size change
            // alters only the sized modifier.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object drawValue = composer.N();
            if (inputsChanged || drawValue == O.m_2.a) {
                drawValue = new IconPainter(type, tint, 0);
                composer.h0(drawValue);
            }
            z2.c_2 onDraw = (z2.c_2) drawValue;
            composer.q(false);
            g0.c_2.a(sized, onDraw, composer, 0);
            usedModifier = base;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconLambda(type, tint, size, usedModifier, changed);
        }
    }

    /** Builds a closed outline from x/y pairs, scaled by the given factor. */
    public static final h0.j_2 buildPolygonPath(float scale, float... points) {
        h0.j_2 path = h0.p_2.h();
        // At least one x/y pair is required, because points[0] and points[1] are read
        // unconditionally. The values are multiplied by scale, so scale 2 with (0,0, 10,0, 10,10)
        // gives (0,0), (20,0), (20,20).
        path.f(points[0] * scale, points[1] * scale);
        F2.b_2 progression = a.a_2.h1(a.a_2.l1(2, points.length), 2);
        int index = progression.d;
        int last = progression.e;
        int step = progression.f;
        // Each step reads index and index + 1, so the remaining values are consumed in pairs. With
        // only one pair this range is empty and the path holds just the start point.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                path.e(points[index] * scale, points[index + 1] * scale);
                if (index == last) {
                    return path;
                }
                index += step;
            }
        }
        return path;
    }

    /**
     * Pages through a list of image urls with retry on error. contentScale is fixed locally but
     * still takes the 0xc00 slot, so label's bits start at 0x6000 and background's at 0x30000. The
     * shifts below rely on that layout.
     */
    public static final void AttachmentPager(List data, String name, a0.q_2 modifier, String label,
            h0.u_2 background, O.q_2 composer, int changed) {
        x0.L_2 contentScale = x0.i_2.a;
        composer.Z(-1580509935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(contentScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(label) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(background) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            C1.k_2 imageLoader = (C1.k_2) composer.k(LocalImageLoader);
            composer.X(-195478391);
            boolean dataChanged = composer.f(data);
            Object urlsValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (dataChanged || urlsValue == empty) {
                // Null entries are dropped before paging, so page indexes count only the real
                // urls.
                ArrayList nonNull = new ArrayList<>();
                urlsValue = nonNull;
                for (Object item : data) {
                    if (item != null) {
                        nonNull.add(item);
                    }
                }
                composer.h0(urlsValue);
            }
            List urls = (List) urlsValue;
            composer.q(false);
            composer.X(-195475289);
            // Page, error and retry count all restart when data or the loader changes. A new frame
            // list therefore opens at page 0 with no error.
            boolean resetPage = composer.f(data) | composer.f(imageLoader);
            Object pageValue = composer.N();
            O.V_2 policy = O.V_2.i;
            if (resetPage || pageValue == empty) {
                pageValue = O.d_2.R(0, policy);
                composer.h0(pageValue);
            }
            O.c0_2 page = (O.c0_2) pageValue;
            composer.q(false);
            composer.X(-195473223);
            boolean resetError = composer.f(data) | composer.f(imageLoader);
            Object errorValue = composer.N();
            if (resetError || errorValue == empty) {
                errorValue = O.d_2.R(null, policy);
                composer.h0(errorValue);
            }
            O.c0_2 error = (O.c0_2) errorValue;
            composer.q(false);
            composer.X(-195470553);
            boolean resetRetry = composer.f(data) | composer.f(imageLoader);
            Object retryValue = composer.N();
            if (resetRetry || retryValue == empty) {
                retryValue = O.d_2.R(0, policy);
                composer.h0(retryValue);
            }
            O.c0_2 retryCount = (O.c0_2) retryValue;
            composer.q(false);
            a0.q_2 withBackground = androidx.compose.foundation.a_2.b(modifier,
                    background != null ? background.a : palette.mediaBackground, h0.p_2.a);
            composer.X(-195465301);
            ImageLoadError currentError = (ImageLoadError) error.getValue();
            a0.n_2 base = a0.n_2.a;
            a0.q_2 retryModifier;
            // The box becomes clickable for retry only while an error is set. Otherwise it keeps
            // the plain modifier.
            if (currentError != null) {
                composer.X(-195462745);
                boolean retryChanged = composer.f(error) | composer.f(page) | composer.f(retryCount);
                Object onRetryValue = composer.N();
                if (retryChanged || onRetryValue == empty) {
                    onRetryValue = new PagerCallback(error, page, retryCount, 0);
                    composer.h0(onRetryValue);
                }
                z2.a_2 onRetry = (z2.a_2) onRetryValue;
                composer.q(false);
                a0.q_2 clickable = androidx.compose.foundation.a_2.f(base, false, null, null, onRetry, 7);
                composer.X(-195460196);
                Object semanticsValue = composer.N();
                if (semanticsValue == empty) {
                    semanticsValue = new AttachmentLambdas(4);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                retryModifier = G0.k_2.a(clickable, false, semantics);
            } else {
                retryModifier = base;
            }
            composer.q(false);
            a0.q_2 boxModifier = withBackground.f(retryModifier);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, boxModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            ImageLoadError shownError = (ImageLoadError) error.getValue();
            // While an error is set, only its label is shown. The caption and the image are
            // skipped until a retry clears it.
            if (shownError != null) {
                composer.X(-852131862);
                long textColor = palette.textSecondary;
                long fontSize = C2.a_2.y(11);
                a0.q_2 padded = androidx.compose.foundation.layout.a_2.k(base, 12, 0.0F, 2);
                T0.g_2 textAlign = new T0.g_2(3);
                K.k2_2.b(shownError.label, padded, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 130544);
                composer.q(false);
            } else {
                composer.X(-851844182);
                composer.X(665257159);
                if (label != null) {
                    K.k2_2.b(label, null, palette.textSecondary, C2.a_2.y(11), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, dirty >> 12 & 0xe | 0xc00, 0, 131058);
                }
                composer.q(false);
                // Without a loader, or with no non-null url, only the optional caption is drawn.
                if (imageLoader != null && !urls.isEmpty()) {
                    int pageIndex = ((Number) page.getValue()).intValue();
                    composer.V(665268363, ((Number) retryCount.getValue()).intValue());
                    int lastIndex = n2.p_2.C(urls);
                    // The page index is clamped to lastIndex, so a list that shrank still shows a
                    // page. With 3 urls and page 5, the third url is shown.
                    Object url = urls.get(pageIndex <= lastIndex ? pageIndex : lastIndex);
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    composer.X(665278738);
                    boolean stateChanged = composer.f(page) | composer.d(pageIndex) | composer.h(urls)
                            | composer.f(error);
                    Object onStateValue = composer.N();
                    if (stateChanged || onStateValue == empty) {
                        onStateValue = new PagerPageCallback(pageIndex, urls, page, error);
                        composer.h0(onStateValue);
                    }
                    z2.c_2 onState = (z2.c_2) onStateValue;
                    composer.q(false);
                    D1.z_2.b(url, name, imageLoader, fill, null, onState, composer, dirty & 0x70 | 0xc00,
                            dirty >> 6 & 0x70, 128496);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentPagerLambda(data, name, modifier, label, background, changed);
        }
    }

    public static final void AttachmentHeader(String title, AttachmentType type, z2.a_2 onClick, O.q_2 composer,
            int changed) {
        composer.Z(-684658202);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.f(type) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.h(onClick) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), false, null,
                            new G0.g_2(0), onClick, 3), 44), 26, 0.0F, 2);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(14), centerVertically, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, headerModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            AttachmentIcon(type, palette.textSecondary, 21, null, composer, dirty >> 3 & 0xe | 0x180);
            long fontSize = C2.a_2.y(17);
            K.k2_2.b(title, null, palette.textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentHeaderLambda(title, type, onClick, changed, 0);
        }
    }

    public static final void AttachmentDivider(long color, long background, float size, O.q_2 composer,
            int changed) {
        composer.Z(1822592208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size);
            composer.X(1267339042);
            boolean colorsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object drawValue = composer.N();
            if (colorsChanged || drawValue == O.m_2.a) {
                drawValue = new DividerLambda(color, background, 0);
                composer.h0(drawValue);
            }
            z2.c_2 onDraw = (z2.c_2) drawValue;
            composer.q(false);
            g0.c_2.a(sized, onDraw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DividerLambda2(color, background, size, changed);
        }
    }

    /**
     * Horizontal row of the draft's attachment chips, with thumbnails, upload status and remove
     * buttons. Nothing is drawn when the draft has no attachments.
     */
    public static final void DraftAttachments(ComposerDraft draft, z2.c_2 onRemove, O.q_2 composer, int changed) {
        composer.Z(2056016596);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.h(draft) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.h(onRemove) ? 32 : 16) : dirty0;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            // The early return sets the same restart value as the normal exit, with 0 instead of 1
            // as its last argument, so scope.d is set either way.
            if (draft.attachments.isEmpty()) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DraftAttachmentsLambda(draft, onRemove, changed, 0);
                }
                return;
            }
            a0.q_2 scrolling = g.a_2.t(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), g.a_2.x(composer));
            float spacing = 8;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.m(scrolling, 0.0F, 0.0F, 0.0F, spacing, 7);
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(spacing), a0.b_2.m, composer, 6);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, padded);
            z0.i_2 rowFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(rowFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, rowLocals, z0.j_2.e);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, z0.j_2.d);
            composer.X(-1049022225);
            for (DraftAttachment attachment : (List<DraftAttachment>) draft.attachments) {
                a0.n_2 base = a0.n_2.a;
                a0.q_2 tagged = androidx.compose.ui.platform.a_2.a(base, "draft-attachment-" + attachment.id);
                A.d_2 circle = A.e_2.a;
                a0.q_2 clipped = a.a_2.K(tagged, circle);
                long chipColor = palette.surfaceVariant;
                K1.a_2 rectangle = h0.p_2.a;
                a0.q_2 chipBackground = androidx.compose.foundation.a_2.b(clipped, chipColor, rectangle);
                float chipPadding = 10;
                a0.q_2 chipModifier = androidx.compose.foundation.layout.a_2.i(chipBackground, chipPadding);
                a0.h_2 centerVertically = a0.b_2.n;
                u.i0_2 chipPolicy = u.h0_2.b(u.l_2.g(spacing), centerVertically, composer, 54);
                int chipKeyHash = composer.P_3;
                O.n0_2 chipLocals = composer.m();
                a0.q_2 chipMaterialized = a0.a_2.d(composer, chipModifier);
                z0.i_2 nodeFactory = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                O.d_2.Z(composer, chipPolicy, setMeasurePolicy);
                z0.h_2 setLocalMap = z0.j_2.e;
                O.d_2.Z(composer, chipLocals, setLocalMap);
                z0.h_2 setKeyHash = z0.j_2.g;
                if (composer.O_3 || !Objects.equals(composer.N(), chipKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                O.d_2.Z(composer, chipMaterialized, setModifier);
                if (attachment.isVideo()) {
                    composer.X(-1646852717);
                    a0.q_2 thumbModifier = androidx.compose.foundation.a_2.b(
                            a.a_2.K(androidx.compose.foundation.layout.c_2.n(base, 80, 48), A.e_2.b(chipPadding)),
                            palette.surface, rectangle);
                    a0.i_2 center = a0.b_2.h;
                    x0.H thumbPolicy = u.q_2.e(center, false);
                    int thumbKeyHash = composer.P_3;
                    O.n0_2 thumbLocals = composer.m();
                    a0.q_2 thumbMaterialized = a0.a_2.d(composer, thumbModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, thumbPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, thumbLocals, setLocalMap);
                    if (composer.O_3 || !Objects.equals(composer.N(), thumbKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
                    }
                    O.d_2.Z(composer, thumbMaterialized, setModifier);
                    File thumbnail = attachment.thumbnailFile;
                    composer.X(1243915640);
                    // Video chips without a thumbnail file show only the video icon on the plain
                    // surface.
                    if (thumbnail != null) {
                        String description = ComposeHelpers.append(attachment.name, " \u9996\u5e27");
                        x0.L_2 crop = x0.i_2.a;
                        FillElement fill = androidx.compose.foundation.layout.c_2.c;
                        composer.Y(1451072229);
                        D1.c_2 transform = D1.r_2.x;
                        D1.y_2 equality = D1.z_2.a_3;
                        // Without a loader from D1.A_2.a, a single instance is shared through
                        // C1.a_2.b.
                        C1.k_2 imageLoader = (C1.k_2) composer.k(D1.A_2.a);
                        if (imageLoader == null) {
                            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            imageLoader = C1.a_2.b;
                            if (imageLoader == null) {
                                // The second read inside the lock stops two compositions racing
                                // here from each building a loader. Only the first to enter stores
                                // one.
                                synchronized (C1.a_2.a) {
                                    imageLoader = C1.a_2.b;
                                    if (imageLoader == null) {
                                        context.getApplicationContext();
                                        imageLoader = new e2.o_2(context).c();
                                        C1.a_2.b = imageLoader;
                                    }
                                }
                            }
                        }
                        composer.Y(2032051394);
                        D1.z_2.a(new D1.t_2(thumbnail, equality, imageLoader), description, fill, transform, null,
                                center, crop, 1.0F, null, 1, true, composer, 1573248, 0);
                        composer.q(false);
                        composer.q(false);
                    }
                    composer.q(false);
                    AttachmentIcon(AttachmentType.VIDEO, h0.u_2.c, 20, null, composer, 438);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.X(-1646840382);
                    // Non-video chips get the PHOTO icon when mimeType matches "image/" through
                    // I2.v_2.f0, and the DOC icon otherwise.
                    AttachmentIcon(I2.v_2.f0(attachment.mimeType, "image/", true) ? AttachmentType.PHOTO
                            : AttachmentType.DOC, palette.textPrimary, 16, null, composer, 384);
                    composer.q(false);
                }
                a0.q_2 textModifier = androidx.compose.foundation.layout.c_2.r(base, 0.0F, 180, 1);
                u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                int columnKeyHash = composer.P_3;
                O.n0_2 columnLocals = composer.m();
                a0.q_2 columnMaterialized = a0.a_2.d(composer, textModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                O.d_2.Z(composer, columnLocals, setLocalMap);
                if (composer.O_3 || !Objects.equals(composer.N(), columnKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, columnMaterialized, setModifier);
                K.k2_2.b(attachment.name, null, palette.textPrimary, C2.a_2.y(12), null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                composer.X(1243932137);
                if (attachment.isVideo()) {
                    K.k2_2.b(AttachmentUtils.formatDuration(attachment.duration), null, palette.textSecondary,
                            C2.a_2.y(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                }
                composer.q(false);
                composer.X(1243936827);
                // Upload status appears only on the chip whose id equals uploadingId.
                if (Objects.equals(draft.uploadingId, attachment.id)) {
                    // From 99 upward the second status text replaces the uploading text. 98 still
                    // shows the uploading text.
                    String status = draft.uploadProgress >= 99
                            ? "\u6b63\u5728\u7b49\u5f85\u670d\u52a1\u5668\u786e\u8ba4"
                            : "\u6b63\u5728\u4e0a\u4f20\u2026";
                    long statusColor = palette.accent;
                    long fontSize = C2.a_2.y(11);
                    K.k2_2.b(status, androidx.compose.ui.platform.a_2.a(base, "upload-progress-" + attachment.id),
                            statusColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131056);
                }
                composer.q(false);
                composer.q(true);
                composer.X(-1646819766);
                // While the draft is sending, no chip has a remove button, so the attachment set
                // cannot change mid-send.
                if (!draft.sending) {
                    a0.q_2 removeClip = a.a_2.K(androidx.compose.foundation.layout.c_2.m(base, 20), circle);
                    G0.g_2 role = new G0.g_2(0);
                    composer.X(-1646815805);
                    // The remove callback is rebuilt when onRemove's bits read 32 or the
                    // attachment changes.
                    boolean removeChanged = (dirty & 0x70) == 32 | composer.h(attachment);
                    Object removeValue = composer.N();
                    if (removeChanged || removeValue == O.m_2.a) {
                        removeValue = new DeferredAction(onRemove, 8, attachment);
                        composer.h0(removeValue);
                    }
                    z2.a_2 onRemoveClick = (z2.a_2) removeValue;
                    composer.q(false);
                    a0.q_2 removeClickable = androidx.compose.foundation.a_2.f(removeClip, false, null, role,
                            onRemoveClick, 3);
                    composer.X(-1646813960);
                    boolean semanticsChanged = composer.h(attachment);
                    Object semanticsValue = composer.N();
                    if (semanticsChanged || semanticsValue == O.m_2.a) {
                        semanticsValue = new F1.b_2(14, attachment);
                        composer.h0(semanticsValue);
                    }
                    z2.c_2 semantics = (z2.c_2) semanticsValue;
                    composer.q(false);
                    a0.q_2 removeModifier = G0.k_2.a(removeClickable, false, semantics);
                    x0.H removePolicy = u.q_2.e(a0.b_2.h, false);
                    int removeKeyHash = composer.P_3;
                    O.n0_2 removeLocals = composer.m();
                    a0.q_2 removeMaterialized = a0.a_2.d(composer, removeModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, removePolicy, setMeasurePolicy);
                    O.d_2.Z(composer, removeLocals, setLocalMap);
                    if (composer.O_3 || !Objects.equals(composer.N(), removeKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(removeKeyHash, composer, removeKeyHash, setKeyHash);
                    }
                    O.d_2.Z(composer, removeMaterialized, setModifier);
                    AttachmentDivider(palette.textSecondary, palette.surfaceVariant, 16, composer, 384);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DraftAttachmentsLambda(draft, onRemove, changed, 1);
        }
    }

    /**
     * Document card with a title, an optional size label, and either download progress or a
     * download icon.
     */
    public static final void DocumentAttachment(ChatAttachment attachment, boolean downloading, int progress,
            O.q_2 composer, int changed) {
        composer.Z(1071027572);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.h(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.g(downloading) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.d(progress) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                    a.a_2.K(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.r(
                            a0.n_2.a, 0.0F, MaxWidthDp, 1), 1.0F), A.e_2.b(SpacingDp)),
                    h0.u_2.c(0.07F, palette.textPrimary), h0.p_2.a), 12);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(10), centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, cardModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, rowLocals, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, rowMaterialized, setModifier);
            AttachmentType docType = AttachmentType.DOC;
            long iconColor = palette.textPrimary;
            float iconSize = 20;
            AttachmentIcon(docType, iconColor, iconSize, null, composer, 390);
            a0.q_2 textModifier = u.j0_2.a();
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, textModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocalMap);
            if (composer.O_3 || !Objects.equals(composer.N(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            long titleSize = C2.a_2.y(15);
            long titleLineHeight = C2.a_2.y(20);
            K.k2_2.b(attachment.name, null, palette.textPrimary, titleSize, null, null, null, 0L, null, null,
                    titleLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            composer.X(331388109);
            // The size line is added only for a non-empty size label.
            if (attachment.sizeLabel().length() > 0) {
                String sizeLabel = attachment.sizeLabel();
                long sizeFont = C2.a_2.y(11);
                K.k2_2.b(sizeLabel, null, palette.textMuted, sizeFont, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 3072, 3072, 122866);
            }
            composer.q(false);
            composer.q(true);
            // dirty >> 6 & 0xe moves progress's slot (0x380) into ProgressIndicator's first slot.
            if (downloading) {
                composer.X(834834382);
                ProgressIndicator(progress, palette.textPrimary, 0.0F, composer, dirty >> 6 & 0xe, 4);
            } else {
                composer.X(834835811);
                AttachmentIcon(AttachmentType.ARROW_DOWN_CIRCLE, palette.textPrimary, iconSize, null, composer, 390);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentCardLambda(attachment, downloading, progress, changed, 1);
        }
    }

    /**
     * Shows an image attachment, trying its URLs in order from urlIndex. Load outcomes are
     * reported through onLoadError, and a card is drawn in place of the image until it is ready or
     * when an error is passed in.
     */
    public static final void ImageAttachment(ChatAttachment attachment, int retryKey, ImageLoadError error,
            z2.c_2 onLoadError, O.q_2 composer, int changed) {
        composer.Z(-1577902938);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.h(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.d(retryKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.f(error) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirty0 | (composer.h(onLoadError) ? 2048 : 1024) : dirty0;
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            C1.k_2 imageLoader = (C1.k_2) composer.k(LocalImageLoader);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.X(89987321);
            String id = attachment.id;
            // The URL list is rebuilt only when id or url changes. Changes to any other attachment
            // field keep the cached list.
            boolean sourceChanged = composer.f(id) | composer.f(attachment.url);
            Object urlsValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (sourceChanged || urlsValue == empty) {
                urlsValue = attachment.imageUrls();
                composer.h0(urlsValue);
            }
            List urls = (List) urlsValue;
            composer.q(false);
            U0.b_2 density = (U0.b_2) composer.k(A0.M0_2.f);
            float maxWidth = MaxWidthDp;
            int maxWidthPx = density.m(maxWidth);
            composer.X(89993043);
            boolean idChanged = composer.f(id);
            int retryBits = dirty & 0x70;
            // The URL index restarts at 0 for a new id, or when retryKey's bits read 32, meaning
            // retryKey was reported changed.
            boolean resetIndex = idChanged | retryBits == 32;
            Object indexValue = composer.N();
            if (resetIndex || indexValue == empty) {
                indexValue = O.d_2.R(0, O.V_2.i);
                composer.h0(indexValue);
            }
            O.c0_2 urlIndex = (O.c0_2) indexValue;
            composer.q(false);
            // url can come back null, for example when the index has run past the list. Then no
            // painter is built and the loading/error card is shown.
            String url = (String) n2.o_2.Z(((Number) urlIndex.getValue()).intValue(), urls);
            composer.X(89996941);
            x0.L_2 crop = x0.i_2.b;
            D1.r_2 painter;
            if (imageLoader != null && url != null) {
                composer.X(90001333);
                // The request is rebuilt when retryKey is reported changed, the url changes, or
                // maxWidthPx changes. Holding the same retryKey keeps the cached request.
                boolean requestChanged = retryBits == 32 | composer.f(url) | composer.d(maxWidthPx);
                Object requestValue = composer.N();
                if (requestChanged || requestValue == empty) {
                    M1.h_2 builder = new M1.h_2(context);
                    builder.c = url;
                    // Both bounds use maxWidthPx, so the requested size is limited to a square
                    // MaxWidthDp wide on each side.
                    N1.g_2 size = new N1.g_2(new N1.a_2(maxWidthPx), new N1.a_2(maxWidthPx));
                    builder.m = new N1.e_2(size);
                    builder.o = null;
                    builder.p = null;
                    builder.q = null;
                    M1.h_2.b(builder, retryKey);
                    requestValue = builder.a();
                    composer.h0(requestValue);
                }
                M1.i_2 request = (M1.i_2) requestValue;
                composer.q(false);
                Integer retryKeyBoxed = retryKey;
                O.E0_2 reader = composer.F;
                int group = reader.g;
                Object joinedKey = O.d_2.L(group < reader.h ? reader.j(reader.b, group) : null, url, retryKeyBoxed);
                composer.V(90006225, joinedKey == null ? new O.P_2(url, retryKeyBoxed) : joinedKey);
                painter = D1.z_2.d(request, imageLoader, null, null, crop, 0, composer, 108);
                composer.q(false);
            } else {
                painter = null;
            }
            composer.q(false);
            D1.i_2 state;
            if (painter != null) {
                state = (D1.i_2) painter.u.getValue();
            } else {
                state = null;
            }
            composer.X(90013337);
            // The effect is rebuilt when the painter state, url, index holder or URL list changes,
            // or when onLoadError's bits read 2048, meaning it was reported changed.
            boolean effectChanged = composer.h(state) | composer.f(url) | composer.f(urlIndex) | composer.h(urls)
                    | (dirty & 0x1c00) == 2048;
            Object effectValue = composer.N();
            if (effectChanged || effectValue == empty) {
                effectValue = new ImageEffect(state, url, urls, onLoadError, urlIndex, null);
                composer.h0(effectValue);
            }
            z2.e_2 stateEffect = (z2.e_2) effectValue;
            composer.q(false);
            O.d_2.g(composer, state, stateEffect);
            a0.n_2 base = a0.n_2.a;
            // The image is drawn only when no error was passed in, a painter exists and its state
            // is a D1.h_2. Every other case shows the card with an icon and status text.
            if (error == null && painter != null && state instanceof D1.h_2) {
                composer.X(-1504065969);
                n2.D_2.e(painter, null,
                        ComposeHelpers.tagged("image-", id,
                                a.a_2.K(androidx.compose.foundation.layout.c_2.i(
                                        androidx.compose.foundation.layout.c_2.r(base, 0.0F, maxWidth, 1), 0.0F,
                                        maxWidth, 1), A.e_2.b(IconSizeDp))),
                        null, crop, 0.0F, null, composer, 24624, 104);
                composer.q(false);
            } else {
                composer.X(-1503672610);
                a0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                        a.a_2.K(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.r(
                                base, 0.0F, maxWidth, 1), 1.0F), A.e_2.b(SpacingDp)),
                        h0.u_2.c(0.07F, palette.textPrimary), h0.p_2.a), 12);
                a0.h_2 centerVertically = a0.b_2.n;
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(10), centerVertically, composer, 54);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocals = composer.m();
                a0.q_2 rowMaterialized = a0.a_2.d(composer, cardModifier);
                z0.i_2 nodeFactory = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                z0.h_2 setLocalMap = z0.j_2.e;
                O.d_2.Z(composer, rowLocals, setLocalMap);
                z0.h_2 setKeyHash = z0.j_2.g;
                if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                O.d_2.Z(composer, rowMaterialized, setModifier);
                AttachmentIcon(AttachmentType.PHOTO, palette.textPrimary, 20, null, composer, 390);
                a0.q_2 textModifier = u.j0_2.a();
                u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                int columnKeyHash = composer.P_3;
                O.n0_2 columnLocals = composer.m();
                a0.q_2 columnMaterialized = a0.a_2.d(composer, textModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                O.d_2.Z(composer, columnLocals, setLocalMap);
                if (composer.O_3 || !Objects.equals(composer.N(), columnKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, columnMaterialized, setModifier);
                long titleSize = C2.a_2.y(15);
                long titleLineHeight = C2.a_2.y(20);
                K.k2_2.b("\u56fe\u7247", null, palette.textPrimary, titleSize, null, null, null, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                // With an error, the card shows its label in the error colour, an image-retry- tag
                // and a warning icon. Without one, it shows the loading text, an image-loading-
                // tag and a spinner.
                String status = error != null ? error.label : "\u6b63\u5728\u52a0\u8f7d\u56fe\u7247\u2026";
                long statusColor = error == null ? palette.textMuted : palette.error;
                long statusSize = C2.a_2.y(11);
                K.k2_2.b(status,
                        androidx.compose.ui.platform.a_2.a(base,
                                ComposeHelpers.concat(error == null ? "image-loading-" : "image-retry-", id)),
                        statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131056);
                composer.q(true);
                if (error != null) {
                    composer.X(1084901114);
                    K.c0_2.a(a.a_2.S0(), null, androidx.compose.foundation.layout.c_2.m(base, 18), palette.error,
                            composer, 432, 0);
                    composer.q(false);
                } else {
                    composer.X(1085037576);
                    a0.q_2 spinnerModifier = androidx.compose.foundation.layout.c_2.m(base, 16);
                    K.c1_2.b((float) 1.5, 0, 390, 24, palette.textMuted, 0L, composer, spinnerModifier);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ImageAttachmentLambda(attachment, retryKey, error, onLoadError, changed, 0);
        }
    }

    public static final void LoadingPlaceholder(int changed, O.q_2 composer) {
        composer.Z(-1809254283);
        // Only a changed value of exactly 0 allows skipping. Any other value runs the full body.
        if (changed == 0 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 base = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(base, 46);
            A.d_2 circle = A.e_2.a;
            a0.q_2 circleModifier = androidx.compose.foundation.a_2.b(k3.l_2.R(sized, 6, circle, 0L, 0L, 28),
                    h0.u_2.c(0.92F, h0.u_2.c), circle);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, circleModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            a0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.m(base, 18);
            composer.X(-66468416);
            Object drawValue = composer.N();
            if (drawValue == O.m_2.a) {
                drawValue = new AttachmentLambdas(6);
                composer.h0(drawValue);
            }
            z2.c_2 onDraw = (z2.c_2) drawValue;
            composer.q(false);
            g0.c_2.a(iconModifier, onDraw, composer, 54);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LoadingPlaceholderLambda(changed, 0);
        }
    }

    /**
     * Download progress indicator. progress is read as a percentage, and the size in defaults bit
     * 4 may be left to its default.
     */
    public static final void ProgressIndicator(int progress, long color, float size, O.q_2 composer, int changed,
            int defaults) {
        composer.Z(-1107956502);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // Bit 4 of defaults means size was omitted. Its slot is then marked static and size
        // becomes 22, whatever value was passed.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            if (sizeDefault != 0) {
                size = 22;
            }
            O.V_2 empty = O.m_2.a;
            a0.n_2 base = a0.n_2.a;
            // A determinate bar is drawn only for 1 to 99. 0, 100, and values outside that range
            // get the indeterminate spinner, so a finished download at 100 spins rather than
            // showing full.
            if (1 <= progress && progress < 100) {
                composer.X(-866772868);
                composer.X(1218967212);
                int progressBits = dirty & 0xe;
                boolean progressChanged = progressBits == 4;
                Object progressValue = composer.N();
                if (progressChanged || progressValue == empty) {
                    progressValue = new ProgressValue(progress);
                    composer.h0(progressValue);
                }
                z2.a_2 currentProgress = (z2.a_2) progressValue;
                composer.q(false);
                a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(base, size);
                composer.X(1218969602);
                boolean semanticsChanged = progressBits == 4;
                Object semanticsValue = composer.N();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new ChatMessage4(progress, 0);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                K.c1_2.a(currentProgress, G0.k_2.a(sized, false, semantics), color, 2, h0.u_2.c(0.25F, color), 0,
                        0.0F, composer, dirty << 3 & 0x380 | 0xc00);
                composer.q(false);
            } else {
                composer.X(-866471579);
                a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(base, size);
                composer.X(1218978008);
                Object semanticsValue = composer.N();
                if (semanticsValue == empty) {
                    semanticsValue = new AttachmentLambdas(5);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                K.c1_2.b(2, 0, dirty & 0x70 | 0x180, 24, color, 0L, composer, G0.k_2.a(sized, false, semantics));
                composer.q(false);
            }
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ProgressIndicatorLambda(progress, color, size, changed, defaults);
        }
    }

    /**
     * Button that keeps an attachment through a document launcher typed by the attachment's mime
     * type. It reports progress and outcome in its own notice text.
     */
    public static final void KeepAttachmentToggle(ChatAttachment attachment, z2.e_2 onKeep, O.q_2 composer,
            int changed) {
        composer.Z(1381398838);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onKeep) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.C()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (scopeValue == empty) {
                Q2.c_2 createdScope = O.d_2.D(composer);
                O.z_2 scopeHolder = new O.z_2(createdScope);
                composer.h0(scopeHolder);
                scopeValue = scopeHolder;
            }
            Q2.c_2 coroutineScope = ((O.z_2) scopeValue).d;
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            composer.X(-1670364352);
            String id = attachment.id;
            boolean idChanged = composer.f(id);
            Object keepingValue = composer.N();
            O.V_2 policy = O.V_2.i;
            // The keeping flag and the notice both reset when the attachment id changes, so a new
            // attachment never inherits the previous result.
            if (idChanged || keepingValue == empty) {
                keepingValue = O.d_2.R(Boolean.FALSE, policy);
                composer.h0(keepingValue);
            }
            O.c0_2 keeping = (O.c0_2) keepingValue;
            composer.q(false);
            composer.X(-1670362168);
            boolean noticeReset = composer.f(id);
            Object noticeValue = composer.N();
            if (noticeReset || noticeValue == empty) {
                noticeValue = O.d_2.R(null, policy);
                composer.h0(noticeValue);
            }
            O.c0_2 notice = (O.c0_2) noticeValue;
            composer.q(false);
            Object actions = AttachmentActions.INSTANCE;
            String mimeType = AttachmentUtils.mimeType(attachment);
            R1.e_2 contract = new R1.e_2(mimeType);
            composer.X(-1670355023);
            // The result callback is rebuilt if any captured value changes. A stale callback would
            // write into another attachment's state holders.
            boolean resultChanged = composer.h(coroutineScope) | composer.f(keeping) | composer.f(notice)
                    | composer.h(onKeep) | composer.h(attachment) | composer.h(context);
            Object resultValue = composer.N();
            if (resultChanged || resultValue == empty) {
                ComputerState onResultCallback = new ComputerState(coroutineScope, onKeep, attachment, keeping, notice,
                        context, 0);
                composer.h0(onResultCallback);
                resultValue = onResultCallback;
            }
            z2.c_2 onResult = (z2.c_2) resultValue;
            composer.q(false);
            d.i_2 launcher = a.a_2.f1(contract, onResult, composer);
            a0.h_2 centerVertically = a0.b_2.n;
            a0.n_2 base = a0.n_2.a;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, base);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // The button stays disabled while a keep is in progress.
            boolean buttonEnabled = !(Boolean) keeping.getValue();
            a0.q_2 buttonModifier = androidx.compose.ui.platform.a_2.a(base, "attachment-keep-" + id);
            composer.X(1829417885);
            boolean clickChanged = composer.h(launcher) | composer.h(attachment) | composer.f(notice);
            Object clickValue = composer.N();
            if (clickChanged || clickValue == empty) {
                clickValue = new KeepLambda(launcher, attachment, notice, 1);
                composer.h0(clickValue);
            }
            z2.a_2 onClick = (z2.a_2) clickValue;
            composer.q(false);
            K.n0_2.i(onClick, buttonModifier, buttonEnabled, null, null, null, null, null,
                    W.f_2.b(2015888855, new ChatMessage5(2, keeping, palette), composer), composer, 805306368, 504);
            String message = (String) notice.getValue();
            composer.X(1829429769);
            if (message != null) {
                long messageColor = palette.textMuted;
                long fontSize = C2.a_2.y(11);
                K.k2_2.b(message, androidx.compose.ui.platform.a_2.a(base, "attachment-keep-notice-" + id),
                        messageColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new KeepAttachmentToggleLambda(changed, 1, attachment, onKeep);
        }
    }

    /**
     * Button that saves the downloaded file through a launcher typed by the attachment's mime
     * type. A notice line appears once one is set.
     */
    public static final void SaveAttachment(ChatAttachment attachment, File file, O.q_2 composer, int changed) {
        composer.Z(-1742142391);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(file) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.C()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (scopeValue == empty) {
                Q2.c_2 createdScope = O.d_2.D(composer);
                O.z_2 scopeHolder = new O.z_2(createdScope);
                composer.h0(scopeHolder);
                scopeValue = scopeHolder;
            }
            Q2.c_2 coroutineScope = ((O.z_2) scopeValue).d;
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            composer.X(690468165);
            boolean fileChanged = composer.f(file);
            Object savingValue = composer.N();
            O.V_2 policy = O.V_2.i;
            // State here is keyed by file, not attachment id. A new downloaded file resets saving
            // and the notice.
            if (fileChanged || savingValue == empty) {
                savingValue = O.d_2.R(Boolean.FALSE, policy);
                composer.h0(savingValue);
            }
            O.c0_2 saving = (O.c0_2) savingValue;
            composer.q(false);
            composer.X(690470061);
            boolean noticeReset = composer.f(file);
            Object noticeValue = composer.N();
            if (noticeReset || noticeValue == empty) {
                noticeValue = O.d_2.R(null, policy);
                composer.h0(noticeValue);
            }
            O.c0_2 notice = (O.c0_2) noticeValue;
            composer.q(false);
            Object actions = AttachmentActions.INSTANCE;
            String mimeType = AttachmentUtils.mimeType(attachment);
            R1.e_2 contract = new R1.e_2(mimeType);
            composer.X(690476654);
            boolean resultChanged = composer.h(coroutineScope) | composer.f(saving) | composer.h(context)
                    | composer.h(file) | composer.f(notice);
            Object resultValue = composer.N();
            if (resultChanged || resultValue == empty) {
                SaveLambda onResultCallback = new SaveLambda(coroutineScope, saving, context, file, notice);
                composer.h0(onResultCallback);
                resultValue = onResultCallback;
            }
            z2.c_2 onResult = (z2.c_2) resultValue;
            composer.q(false);
            d.i_2 launcher = a.a_2.f1(contract, onResult, composer);
            boolean buttonEnabled = !(Boolean) saving.getValue();
            a0.q_2 buttonModifier = androidx.compose.ui.platform.a_2.a(a0.n_2.a, "attachment-save-" + attachment.id);
            composer.X(690497024);
            boolean clickChanged = composer.h(launcher) | composer.h(attachment) | composer.f(notice);
            Object clickValue = composer.N();
            if (clickChanged || clickValue == empty) {
                clickValue = new KeepLambda(launcher, attachment, notice, 0);
                composer.h0(clickValue);
            }
            z2.a_2 onClick = (z2.a_2) clickValue;
            composer.q(false);
            K.n0_2.i(onClick, buttonModifier, buttonEnabled, null, null, null, null, null,
                    W.f_2.b(-575483642, new ChatMessage5(3, saving, palette), composer), composer, 805306368, 504);
            String message = (String) notice.getValue();
            if (message != null) {
                K.k2_2.b(message, null, palette.textMuted, C2.a_2.y(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new KeepAttachmentToggleLambda(changed, 0, attachment, file);
        }
    }

    /**
     * Renders every attachment as an image, video or document item. It also holds the list-wide
     * download, error, retry and viewer state, and opens the image viewer when an attachment is
     * selected for it.
     */
    public static final void AttachmentList(List attachments, z2.a_2 onLongPress, O.q_2 composer, int changed,
            int defaults) {
        composer.Z(1081623188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(attachments) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means onLongPress was omitted. Its slot is then marked static, and the
        // handler is forced to null before use.
        int longPressDefault = defaults & 2;
        z2.a_2 longPress;
        if (longPressDefault != 0) {
            dirty |= 0x30;
            longPress = onLongPress;
        } else if ((changed & 0x30) == 0) {
            longPress = onLongPress;
            dirty |= composer.h(onLongPress) ? 32 : 16;
        } else {
            longPress = onLongPress;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            if (longPressDefault != 0) {
                longPress = null;
            }
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            z2.e_2 download = (z2.e_2) composer.k(LocalDownloadAttachment);
            z2.f_2 downloadWithProgress = (z2.f_2) composer.k(LocalDownloadWithProgress);
            z2.e_2 videoStatusCheck = (z2.e_2) composer.k(LocalVideoStatusCheck);
            z2.a_2 onRelogin = (z2.a_2) composer.k(LocalOnRelogin);
            boolean keepEnabled = (Boolean) composer.k(LocalKeepEnabled);
            z2.e_2 onKeep = (z2.e_2) composer.k(LocalOnKeep);
            VideoDownloader videoDownloader = (VideoDownloader) composer.k(LocalVideoDownloader);
            Object scopeValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (scopeValue == empty) {
                Q2.c_2 createdScope = O.d_2.D(composer);
                O.z_2 scopeHolder = new O.z_2(createdScope);
                composer.h0(scopeHolder);
                scopeValue = scopeHolder;
            }
            Q2.c_2 coroutineScope = ((O.z_2) scopeValue).d;
            // These holders are created once and shared by every item in the list. The maps are
            // keyed by attachment id, so two attachments with the same id share transcoding
            // status, image error and retry count.
            composer.X(654674903);
            Object transcodingValue = composer.N();
            if (transcodingValue == empty) {
                transcodingValue = new Y.y_2();
                composer.h0(transcodingValue);
            }
            Y.y_2 transcodingStatuses = (Y.y_2) transcodingValue;
            Object viewerValue = A0.Y_2.g(654679757, composer, false);
            O.V_2 policy = O.V_2.i;
            if (viewerValue == empty) {
                viewerValue = O.d_2.R(null, policy);
                composer.h0(viewerValue);
            }
            O.c0_2 viewerAttachment = (O.c0_2) viewerValue;
            Object activeValue = A0.Y_2.g(654683685, composer, false);
            if (activeValue == empty) {
                activeValue = O.d_2.R(null, policy);
                composer.h0(activeValue);
            }
            // A single active id means at most one item at a time shows download progress and has
            // its original-download button disabled.
            O.c0_2 activeDownloadId = (O.c0_2) activeValue;
            Object progressValue = A0.Y_2.g(654685689, composer, false);
            if (progressValue == empty) {
                progressValue = O.d_2.R(0, policy);
                composer.h0(progressValue);
            }
            O.c0_2 downloadProgress = (O.c0_2) progressValue;
            Object resultValue = A0.Y_2.g(654687269, composer, false);
            if (resultValue == empty) {
                resultValue = O.d_2.R(null, policy);
                composer.h0(resultValue);
            }
            // resultId names the one item whose download outcome is shown. For that item the keep
            // toggle and the transcoding row are hidden.
            O.c0_2 resultId = (O.c0_2) resultValue;
            Object errorCodeValue = A0.Y_2.g(654689442, composer, false);
            if (errorCodeValue == empty) {
                errorCodeValue = O.d_2.R(null, policy);
                composer.h0(errorCodeValue);
            }
            O.c0_2 errorCode = (O.c0_2) errorCodeValue;
            Object downloadedValue = A0.Y_2.g(654691482, composer, false);
            if (downloadedValue == empty) {
                downloadedValue = O.d_2.R(null, policy);
                composer.h0(downloadedValue);
            }
            O.c0_2 downloadedFile = (O.c0_2) downloadedValue;
            Object imageErrorsValue = A0.Y_2.g(654695761, composer, false);
            if (imageErrorsValue == empty) {
                imageErrorsValue = new Y.y_2();
                composer.h0(imageErrorsValue);
            }
            Y.y_2 imageErrors = (Y.y_2) imageErrorsValue;
            Object retryCountsValue = A0.Y_2.g(654698248, composer, false);
            if (retryCountsValue == empty) {
                retryCountsValue = new Y.y_2();
                composer.h0(retryCountsValue);
            }
            Y.y_2 imageRetryCounts = (Y.y_2) retryCountsValue;
            composer.q(false);
            a0.n_2 base = a0.n_2.a;
            float spacing = 8;
            a0.q_2 listModifier = androidx.compose.foundation.layout.a_2.m(base, 0.0F, spacing, 0.0F, 0.0F, 13);
            u.i_2 arrangement = u.l_2.g(spacing);
            a0.g_2 alignStart = a0.b_2.p;
            u.y_2 listPolicy = u.w_2.a(arrangement, alignStart, composer, 6);
            int listKeyHash = composer.P_3;
            O.n0_2 listLocals = composer.m();
            a0.q_2 listMaterialized = a0.a_2.d(composer, listModifier);
            z0.i_2 listFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(listFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, listPolicy, z0.j_2.f);
            O.d_2.Z(composer, listLocals, z0.j_2.e);
            z0.h_2 listSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), listKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(listKeyHash, composer, listKeyHash, listSetKeyHash);
            }
            O.d_2.Z(composer, listMaterialized, z0.j_2.d);
            composer.X(-982939287);
            for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                composer.X(-72157900);
                // videoReady starts true only for a video with no status check. With a check
                // present it starts false. A new attachment or a new check instance rebuilds it.
                boolean readyReset = composer.f(attachment) | composer.f(videoStatusCheck);
                Object readyValue = composer.N();
                if (readyReset || readyValue == empty) {
                    readyValue = O.d_2.R(attachment.isVideo() && videoStatusCheck == null, policy);
                    composer.h0(readyValue);
                }
                O.c0_2 videoReady = (O.c0_2) readyValue;
                composer.q(false);
                composer.X(-72153181);
                boolean checkChanged = composer.h(attachment) | composer.h(videoStatusCheck) | composer.f(videoReady);
                Object checkValue = composer.N();
                if (checkChanged || checkValue == empty) {
                    checkValue = new ChatMessage6(attachment, videoStatusCheck, videoReady, null);
                    composer.h0(checkValue);
                }
                z2.e_2 statusEffect = (z2.e_2) checkValue;
                composer.q(false);
                O.d_2.i(attachment, videoStatusCheck, statusEffect, composer);
                // With a status check present, the item is replaced by a copy carrying the ready
                // flag. From here on the copy is used everywhere, including as an input to the
                // callbacks below.
                if (attachment.isVideo() && videoStatusCheck != null) {
                    Boolean ready = (Boolean) videoReady.getValue();
                    attachment = ChatAttachment.copy(attachment, null, ready, 511);
                }
                String activeId = (String) activeDownloadId.getValue();
                String id = attachment.id;
                boolean isActive = Objects.equals(activeId, id);
                ImageLoadError imageError = (ImageLoadError) imageErrors.get(id);
                boolean isImage = attachment.isImage();
                String name = attachment.name;
                String description;
                // The description follows the first branch that matches. An image with a load
                // error includes the error label. Images, videos and documents each get their own
                // text. A document's size label is appended only when it is non-empty.
                if (isImage && imageError != null) {
                    description = "\u56fe\u7247\u9644\u4ef6\uff1a" + name + "\uff0c" + imageError.label;
                } else if (attachment.isImage()) {
                    description = ComposeHelpers.concat("\u56fe\u7247\u9644\u4ef6\uff1a", name);
                } else if (attachment.isVideo()) {
                    description = A0.Y_2.k("\u89c6\u9891\u9644\u4ef6\uff1a", name, "\uff0c\u8f7b\u70b9\u64ad\u653e");
                } else if (attachment.sizeLabel().length() == 0) {
                    description = ComposeHelpers.concat("\u6587\u4ef6\u9644\u4ef6\uff1a", name);
                } else {
                    description = "\u6587\u4ef6\u9644\u4ef6\uff1a" + name + "\uff0c" + attachment.sizeLabel();
                }
                a0.q_2 tagged = androidx.compose.ui.platform.a_2.a(base, "attachment-" + id);
                G0.g_2 role = new G0.g_2(0);
                // With no long-press handler the long-press label is null, so no long-press action
                // is described.
                String longPressLabel = longPress != null ? "\u6d88\u606f\u64cd\u4f5c" : null;
                composer.X(-72115611);
                // Only these inputs trigger a rebuild. The state holders passed after them are
                // created once above and never replaced.
                boolean clickChanged = composer.h(attachment) | composer.f(onRelogin) | composer.f(imageError)
                        | composer.h(download) | composer.h(videoDownloader) | composer.h(downloadWithProgress)
                        | composer.h(coroutineScope);
                Object clickValue = composer.N();
                if (clickChanged || clickValue == empty) {
                    clickValue = new AttachmentItemLambda(attachment, onRelogin, imageError, imageErrors,
                            imageRetryCounts, resultId, errorCode, viewerAttachment, download, videoDownloader,
                            downloadWithProgress, coroutineScope, activeDownloadId, downloadedFile, downloadProgress,
                            transcodingStatuses);
                    composer.h0(clickValue);
                }
                z2.a_2 onClick = (z2.a_2) clickValue;
                composer.q(false);
                a0.q_2 clickable = androidx.compose.foundation.a_2.i(tagged, null, role, longPressLabel, longPress,
                        onClick, 35);
                composer.X(-72098313);
                boolean descriptionChanged = composer.f(description);
                Object semanticsValue = composer.N();
                if (descriptionChanged || semanticsValue == empty) {
                    semanticsValue = new D1.B_2(description, 9);
                    composer.h0(semanticsValue);
                }
                z2.c_2 semantics = (z2.c_2) semanticsValue;
                composer.q(false);
                a0.q_2 itemModifier = G0.k_2.a(clickable, false, semantics);
                float itemSpacing = 4;
                u.y_2 itemPolicy = u.w_2.a(u.l_2.g(itemSpacing), alignStart, composer, 6);
                int itemKeyHash = composer.P_3;
                O.n0_2 itemLocals = composer.m();
                a0.q_2 itemMaterialized = a0.a_2.d(composer, itemModifier);
                z0.i_2 nodeFactory = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                O.d_2.Z(composer, itemPolicy, setMeasurePolicy);
                z0.h_2 setLocalMap = z0.j_2.e;
                O.d_2.Z(composer, itemLocals, setLocalMap);
                z0.h_2 setKeyHash = z0.j_2.g;
                if (composer.O_3 || !Objects.equals(composer.N(), itemKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(itemKeyHash, composer, itemKeyHash, setKeyHash);
                }
                z0.h_2 setModifier = z0.j_2.d;
                O.d_2.Z(composer, itemMaterialized, setModifier);
                if (attachment.isImage()) {
                    composer.X(303687929);
                    // With no recorded retry the count defaults to 0. A new count reaches
                    // ImageAttachment as retryKey, which restarts its URL list and rebuilds its
                    // request.
                    Integer retries = (Integer) imageRetryCounts.get(id);
                    int retryKey = retries != null ? retries.intValue() : 0;
                    composer.X(303692060);
                    boolean errorCallbackChanged = composer.h(attachment);
                    Object onErrorValue = composer.N();
                    if (errorCallbackChanged || onErrorValue == empty) {
                        onErrorValue = new M2.d_2(imageErrors, 5, attachment);
                        composer.h0(onErrorValue);
                    }
                    z2.c_2 onImageError = (z2.c_2) onErrorValue;
                    composer.q(false);
                    ImageAttachment(attachment, retryKey, imageError, onImageError, composer, 0);
                    composer.q(false);
                } else if (attachment.isVideo()) {
                    composer.X(303697157);
                    int videoProgress;
                    // Only the active item gets the shared progress value. Every other video or
                    // document gets 0, which ProgressIndicator draws as indeterminate.
                    if (isActive) {
                        videoProgress = ((Number) downloadProgress.getValue()).intValue();
                    } else {
                        videoProgress = 0;
                    }
                    VideoAttachment(attachment, isActive, videoProgress, composer, 0);
                    composer.q(false);
                } else {
                    composer.X(303700548);
                    DocumentAttachment(attachment, isActive,
                            isActive ? ((Number) downloadProgress.getValue()).intValue() : 0, composer, 0);
                    composer.q(false);
                }
                composer.X(303704168);
                // The keep toggle needs keepEnabled and an onKeep handler. It never appears for
                // images, or for the item whose download result is being shown.
                if (keepEnabled && onKeep != null && !attachment.isImage()
                        && !Objects.equals((String) resultId.getValue(), id)) {
                    KeepAttachmentToggle(attachment, onKeep, composer, 0);
                }
                composer.q(false);
                AttachmentBusyException transcoding = (AttachmentBusyException) transcodingStatuses.get(id);
                composer.X(303711883);
                a0.h_2 centerVertically = a0.b_2.n;
                // The transcoding row needs a transcoding status for this id and a video
                // downloader, and is hidden for the item showing a result.
                if (transcoding != null
                        && (videoDownloader != null && !Objects.equals((String) resultId.getValue(), id))) {
                    composer.X(303716424);
                    boolean transcodeChanged = composer.h(videoDownloader) | composer.h(transcoding)
                            | composer.h(attachment);
                    Object transcodeValue = composer.N();
                    if (transcodeChanged || transcodeValue == empty) {
                        transcodeValue = new RemoveOnResult(transcodingStatuses, attachment, videoDownloader,
                                transcoding, null);
                        composer.h0(transcodeValue);
                    }
                    z2.e_2 transcodeEffect = (z2.e_2) transcodeValue;
                    composer.q(false);
                    O.d_2.g(composer, transcoding, transcodeEffect);
                    a0.q_2 transcodingModifier = androidx.compose.ui.platform.a_2.a(base, "video-transcoding-" + id);
                    u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(spacing), centerVertically, composer, 54);
                    int rowKeyHash = composer.P_3;
                    O.n0_2 rowLocals = composer.m();
                    a0.q_2 rowMaterialized = a0.a_2.d(composer, transcodingModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                    O.d_2.Z(composer, rowLocals, setLocalMap);
                    if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    O.d_2.Z(composer, rowMaterialized, setModifier);
                    K.k2_2.b("\u89c6\u9891\u5904\u7406\u4e2d\u2026", null, palette.textMuted, C2.a_2.y(11), null,
                            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122866);
                    // The original-download button is disabled only while this same item is the
                    // active download.
                    boolean downloadEnabled = !isActive;
                    a0.q_2 originalModifier = androidx.compose.ui.platform.a_2.a(base,
                            "video-download-original-" + id);
                    composer.X(-298659553);
                    boolean originalChanged = composer.h(download) | composer.h(videoDownloader)
                            | composer.h(downloadWithProgress) | composer.h(coroutineScope) | composer.h(attachment);
                    Object originalValue = composer.N();
                    if (originalChanged || originalValue == empty) {
                        originalValue = new ChatState2(attachment, download, videoDownloader, downloadWithProgress,
                                coroutineScope, activeDownloadId, resultId, errorCode, downloadedFile,
                                downloadProgress, transcodingStatuses);
                        composer.h0(originalValue);
                    }
                    z2.a_2 onDownloadOriginal = (z2.a_2) originalValue;
                    composer.q(false);
                    W.a_2 originalContent = W.f_2.b(-430102501, new ActionButtonContent(palette, 0), composer);
                    K.n0_2.i(onDownloadOriginal, originalModifier, downloadEnabled, null, null, null, null, null,
                            originalContent, composer, 805306368, 504);
                    composer.q(true);
                }
                composer.q(false);
                composer.X(303747254);
                // The result area belongs only to the item named by resultId. A downloaded file
                // takes priority over any error code.
                if (Objects.equals((String) resultId.getValue(), id)) {
                    DownloadedFile downloaded = (DownloadedFile) downloadedFile.getValue();
                    // A downloaded file here gets a notice plus a SaveAttachment for that file.
                    if (downloaded != null) {
                        composer.X(826309024);
                        long messageColor = palette.textMuted;
                        long fontSize = C2.a_2.y(11);
                        K.k2_2.b("\u5df2\u4e0b\u8f7d\uff0c\u6ca1\u6709\u53ef\u6253\u5f00\u6b64\u6587\u4ef6\u7684\u5e94\u7528",
                                androidx.compose.ui.platform.a_2.a(base, "attachment-unavailable-" + id),
                                messageColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3078, 0, 131056);
                        SaveAttachment(attachment, downloaded.file, composer, 0);
                        composer.q(false);
                    } else {
                        Integer code = (Integer) errorCode.getValue();
                        // 401 gets its own branch with a relogin button. Every other code, and a
                        // null code, gets the error row.
                        if (code == null || code.intValue() != 401) {
                            composer.X(827094626);
                            a0.q_2 errorModifier = androidx.compose.ui.platform.a_2.a(base, "attachment-error-" + id);
                            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(itemSpacing), centerVertically, composer, 54);
                            int rowKeyHash = composer.P_3;
                            O.n0_2 rowLocals = composer.m();
                            a0.q_2 rowMaterialized = a0.a_2.d(composer, errorModifier);
                            composer.b0();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                            O.d_2.Z(composer, rowLocals, setLocalMap);
                            if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            O.d_2.Z(composer, rowMaterialized, setModifier);
                            composer.X(-298611691);
                            Integer iconCode = (Integer) errorCode.getValue();
                            // For 403 the warning icon is left out and a different message is
                            // shown. Null and all other codes show the icon and the retry text.
                            if (iconCode == null || iconCode.intValue() != 403) {
                                n0.f_2 warningIcon = a.a_2.S0();
                                long errorColor = palette.error;
                                K.c0_2.a(warningIcon, null, androidx.compose.foundation.layout.c_2.m(base, 12),
                                        errorColor, composer, 432, 0);
                            }
                            composer.q(false);
                            Integer textCode = (Integer) errorCode.getValue();
                            K.k2_2.b(textCode == null || textCode.intValue() != 403
                                    ? "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8f7b\u70b9\u91cd\u8bd5"
                                    : "\u6ca1\u6709\u67e5\u770b\u8fd9\u4e2a\u9644\u4ef6\u7684\u6743\u9650", null,
                                    palette.error, C2.a_2.y(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                    null, null, composer, 3072, 3072, 122866);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.X(826611212);
                            long errorColor = palette.error;
                            long fontSize = C2.a_2.y(11);
                            K.k2_2.b("\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                    androidx.compose.ui.platform.a_2.a(base, "attachment-error-" + id), errorColor,
                                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3078, 0, 131056);
                            // The relogin button is shown even without a handler, but it is
                            // enabled only when onRelogin is non-null.
                            boolean canRelogin = onRelogin != null;
                            a0.q_2 reloginModifier = androidx.compose.ui.platform.a_2.a(base,
                                    "attachment-relogin-" + id);
                            composer.X(303765869);
                            boolean reloginChanged = composer.f(onRelogin);
                            Object reloginValue = composer.N();
                            if (reloginChanged || reloginValue == empty) {
                                reloginValue = new ForwardingAction(onRelogin, 1);
                                composer.h0(reloginValue);
                            }
                            z2.a_2 onReloginClick = (z2.a_2) reloginValue;
                            composer.q(false);
                            K.n0_2.i(onReloginClick, reloginModifier, canRelogin, null, null, null, null, null,
                                    W.f_2.b(-618611238, new ActionButtonContent(palette, 1), composer), composer,
                                    805306368, 504);
                            composer.q(false);
                        }
                    }
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            ChatAttachment viewed = (ChatAttachment) viewerAttachment.getValue();
            if (viewed != null) {
                ArrayList images = new ArrayList<>();
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((ChatAttachment) next).isImage()) {
                        images.add(next);
                    }
                }
                Iterator imageIterator = images.iterator();
                // The index is counted among image attachments only. For images [a, b, c] with b
                // viewed, the index is 1. If the viewed attachment is not in that list, the loop
                // yields -1 and the viewer opens at 0.
                int startIndex = 0;
                while (true) {
                    if (!imageIterator.hasNext()) {
                        startIndex = -1;
                        break;
                    }
                    if (Objects.equals(((ChatAttachment) imageIterator.next()).id, viewed.id)) {
                        break;
                    }
                    startIndex++;
                }
                if (startIndex < 0) {
                    startIndex = 0;
                }
                composer.X(-982764404);
                Object closeValue = composer.N();
                if (closeValue == empty) {
                    closeValue = new ConstantValueSetter(viewerAttachment, 20);
                    composer.h0(closeValue);
                }
                z2.a_2 onClose = (z2.a_2) closeValue;
                composer.q(false);
                ChatActions.SearchOverlay(images, startIndex, onClose, composer, 384);
            }
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentsListLambda(attachments, longPress, changed, defaults, 0);
        }
    }

    /**
     * Starts downloading an attachment unless another download is running. The video downloader is used
     * when requested and available, otherwise the progress-aware downloader, otherwise the plain one.
     */
    public static final void startAttachmentLoad(z2.e_2 download, VideoDownloader videoDownloader,
            z2.f_2 downloadWithProgress, L2.w_2 scope, O.c0_2 activeDownloadId, O.c0_2 resultId, O.c0_2 errorCode,
            O.c0_2 downloadedFile, O.c0_2 progress, Y.y_2 transcodingStatuses, ChatAttachment attachment,
            boolean useVideoDownloader) {
        // Only one download runs at a time for everything sharing activeDownloadId. A call made
        // while another download is active returns at once and is not queued.
        if ((String) activeDownloadId.getValue() != null) {
            return;
        }
        z2.f_2 downloader;
        // Downloader precedence: the video downloader's download, but only when useVideoDownloader
        // is set and that field is non-null. Then downloadWithProgress, then the plain download.
        if (videoDownloader != null) {
            downloader = videoDownloader.download;
            if (!useVideoDownloader) {
                downloader = null;
            }
        } else {
            downloader = null;
        }
        if (downloader == null) {
            if (downloadWithProgress != null) {
                downloader = downloadWithProgress;
            } else {
                // With no downloader of any kind, the call returns before touching state, so
                // earlier results, errors and progress stay visible.
                if (download == null) {
                    return;
                }
                // The plain download is wrapped because it is a z2.e_2 while the slot holds a
                // z2.f_2. It then runs through the same launch path as the progress-aware one.
                downloader = new L.u_2(download, null);
            }
        }
        // The previous outcome is cleared before the new id is marked active. The result rows,
        // which follow resultId, vanish for every item as soon as a new download starts.
        resultId.setValue(null);
        errorCode.setValue(null);
        downloadedFile.setValue(null);
        progress.setValue(0);
        // The active id is set before the coroutine is launched. Any later call then stops at the
        // guard above, even before the download has done any work.
        activeDownloadId.setValue(attachment.id);
        L2.z_2.u(scope, null, null, new ChatMessage7(useVideoDownloader, transcodingStatuses, attachment, downloader,
                progress, activeDownloadId, videoDownloader, resultId, errorCode, downloadedFile, null), 3);
    }

    /**
     * Video item: preview box with an optional poster, a progress or placeholder overlay and a
     * duration badge, followed by a row with the icon, name and size.
     */
    public static final void VideoAttachment(ChatAttachment attachment, boolean downloading, int progress,
            O.q_2 composer, int changed) {
        composer.Z(889684887);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.h(attachment) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.g(downloading) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.d(progress) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            composer.X(788932026);
            String poster = attachment.posterUrl;
            boolean posterChanged = composer.f(poster);
            Object framesValue = composer.N();
            if (posterChanged || framesValue == O.m_2.a) {
                // A blank poster URL is treated like a missing one, so no pager is drawn and the
                // tag uses video-placeholder-.
                if (poster == null || I2.o_2.x0(poster)) {
                    poster = null;
                }
                framesValue = poster != null ? g0.c_2.r(poster) : n2.w_2.d;
                composer.h0(framesValue);
            }
            List frames = (List) framesValue;
            composer.q(false);
            String previewTag = ComposeHelpers.concat(!frames.isEmpty() ? "video-poster-" : "video-placeholder-",
                    attachment.id);
            a0.n_2 base = a0.n_2.a;
            a0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.r(base, 0.0F, MaxWidthDp, 1), 1.0F);
            float spacing = 6;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.g(spacing), a0.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, columnLocals, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Objects.equals(composer.N(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, columnMaterialized, setModifier);
            a0.q_2 posterClip = a.a_2.K(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0F), PreviewHeightDp), A.e_2.b(IconSizeDp));
            long black = h0.u_2.b;
            a0.q_2 posterModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(posterClip,
                    h0.u_2.c(0.86F, black), h0.p_2.a), previewTag);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int boxKeyHash = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, posterModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocals, setLocalMap);
            if (composer.O_3 || !Objects.equals(composer.N(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.X(1694923494);
            if (!frames.isEmpty()) {
                FillElement fill = androidx.compose.foundation.layout.c_2.c;
                long transparent = h0.u_2.f;
                h0.u_2 pagerBackground = new h0.u_2(transparent);
                AttachmentPager(frames, attachment.name, fill, null, pagerBackground, composer, 224640);
            }
            composer.q(false);
            // A downloading video shows progress over the preview. Otherwise the placeholder is
            // shown.
            if (downloading) {
                composer.X(1003232029);
                // The 0x1b0 flag marks the color and size slots static. Only progress's slot,
                // moved down from 0x380 by the shift, can report a change.
                ProgressIndicator(progress, h0.u_2.c, 28, composer, dirty >> 6 & 0xe | 0x1b0, 0);
                composer.q(false);
            } else {
                composer.X(1003324843);
                LoadingPlaceholder(0, composer);
                composer.q(false);
            }
            composer.X(1694936007);
            Number duration = attachment.duration;
            if (duration != null) {
                String durationText = AttachmentUtils.formatDuration(duration.longValue());
                long white = h0.u_2.c;
                long fontSize = C2.a_2.y(11);
                K.k2_2.b(durationText,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.i(boxScope.a(base, a0.b_2.l), 8),
                                h0.u_2.c(0.65F, black), A.e_2.b(4)), spacing, 2),
                        white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, base);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, rowLocals, setLocalMap);
            if (composer.O_3 || !Objects.equals(composer.N(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, setModifier);
            AttachmentIcon(AttachmentType.VIDEO, palette.textPrimary, 12, null, composer, 390);
            long nameSize = C2.a_2.y(12);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weighted name takes the row's remaining width, and the size label after it keeps
            // its own width.
            LayoutWeightElement element = new LayoutWeightElement(a.a_2.P(1.0F, Float.MAX_VALUE), false);
            K.k2_2.b(attachment.name, element, palette.textPrimary, nameSize, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.X(1694961668);
            if (attachment.sizeLabel().length() > 0) {
                K.k2_2.b(attachment.sizeLabel(), null, h0.u_2.c(0.7F, palette.textPrimary), C2.a_2.y(11), null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            }
            A0.Y_2.t(composer, false, true, true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentCardLambda(attachment, downloading, progress, changed, 0);
        }
    }

    /**
     * Classifies why an attachment failed to load, from the HTTP status of the failing response or,
     * failing that, from the messages in the cause chain. Auth errors from foreign hosts count as network errors.
     */
    public static final ImageSourceFailure classifyError(Throwable error, String url) {
        H2.j_2 causes = H2.l_2.Z(error, new AttachmentLambdas(7));
        HttpExceptionFilter isHttpException = HttpExceptionFilter.INSTANCE;
        // flagged never changes. The second result value is true or false only through the
        // ownServer and kind test at the return.
        boolean flagged = true;
        // If no element of the cause chain passes HttpExceptionFilter, response stays null and
        // status stays null. Only the message text can decide the kind then.
        L1.e_2 httpException = (L1.e_2) H2.l_2.Y(new H2.g_2(causes, true, isHttpException));
        Integer status = null;
        c3.z_2 response;
        if (httpException != null) {
            response = httpException.d;
        } else {
            response = null;
        }
        // If the failing response carries its own request URL, that URL replaces the url argument.
        // Host ownership is then judged on the address that actually failed.
        if (response != null) {
            e2.o_2 request = response.d;
            if (request != null) {
                c3.p_2 requestUrl = (c3.p_2) request.c;
                if (requestUrl != null) {
                    url = requestUrl.h;
                }
            }
        }
        ServerEnvironment environment;
        boolean ownServer;
        // A null url, or one whose normalized form is not an own host, leaves ownServer false.
        // That alone turns an AUTH result into NETWORK at the end.
        if (url != null && (environment = AttachmentUtils.serverEnvironment).isOwnHost(environment.normalize(url))) {
            ownServer = true;
        } else {
            ownServer = false;
        }
        if (response != null) {
            status = response.g;
        }
        ImageLoadError network = ImageLoadError.NETWORK;
        ImageLoadError forbidden = ImageLoadError.FORBIDDEN;
        ImageLoadError auth = ImageLoadError.AUTH;
        ImageLoadError kind;
        // Status codes win over message text, in this order: 401 gives AUTH, 403 gives FORBIDDEN,
        // 404 or 410 gives MISSING, and 413 gives TOO_LARGE. The joined messages are scanned only
        // when there is no status or some other code, such as 500.
        if (status == null || status.intValue() != 401) {
            if (status == null || status.intValue() != 403) {
                // kind is preset to MISSING here. The text branch for 404, 410 or "NotFound"
                // therefore falls through without an assignment of its own.
                kind = ImageLoadError.MISSING;
                if ((status == null || status.intValue() != 404) && (status == null || status.intValue() != 410)) {
                    ImageLoadError tooLarge = ImageLoadError.TOO_LARGE;
                    if (status == null || status.intValue() != 413) {
                        String messages = H2.l_2.a0(H2.l_2.Z(error, new AttachmentLambdas(8)), " ",
                                new AttachmentLambdas(9), 30);
                        // The text checks run in a fixed order and the first hit wins, so a
                        // message holding both "403" and "Unauthorized" ends as FORBIDDEN. The \b
                        // boundaries stop a code inside a longer number, such as 4030 or 14031,
                        // from matching.
                        Pattern forbiddenPattern = Pattern.compile("\\b403\\b");
                        if (forbiddenPattern.matcher(messages).find() || I2.o_2.l0(messages, "Forbidden", true)) {
                            kind = forbidden;
                        } else {
                            Pattern authPattern = Pattern.compile("\\b401\\b");
                            if (authPattern.matcher(messages).find() || I2.o_2.l0(messages, "Unauthor", true)) {
                                kind = auth;
                            } else {
                                Pattern missingPattern = Pattern.compile("\\b(404|410)\\b");
                                if (!missingPattern.matcher(messages).find()
                                        && !I2.o_2.l0(messages, "NotFound", true)) {
                                    // Text about memory exhaustion is grouped with oversize
                                    // responses, so an "OutOfMemory" in the chain reports
                                    // TOO_LARGE, the same as a 413.
                                    if (!I2.o_2.l0(messages, "too large", true)
                                            && !I2.o_2.l0(messages, "OutOfMemory", true)) {
                                        Pattern tooLargePattern = Pattern.compile("\\b413\\b");
                                        // A bare "413" in the text is tested last, after every
                                        // keyword check.
                                        if (!tooLargePattern.matcher(messages).find()) {
                                            // NETWORK is the catch-all for everything unmatched,
                                            // including a 500 status whose messages name none of
                                            // the codes or keywords.
                                            kind = network;
                                        } else {
                                            kind = tooLarge;
                                        }
                                    } else {
                                        kind = tooLarge;
                                    }
                                }
                            }
                        }
                    } else {
                        kind = tooLarge;
                    }
                }
            } else {
                kind = forbidden;
            }
        } else {
            kind = auth;
        }
        // Only AUTH depends on the host. From an own host it stays AUTH; from any other host, or
        // with no url, it becomes NETWORK. The second value is true only for an own-host AUTH or
        // FORBIDDEN. So 401 from an own host gives (AUTH, true), 401 elsewhere gives (NETWORK,
        // false), and 403 elsewhere gives (FORBIDDEN, false).
        return new ImageSourceFailure(kind != auth || ownServer ? kind : network,
                !ownServer || !n2.p_2.D(new ImageLoadError[]{auth, forbidden}).contains(kind) ? false : flagged);
    }
}
