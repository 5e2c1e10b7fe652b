package app.ui2;

import app.model.AgentSummary;
import app.model.AgentUtils;
import app.model.ConnectionState;
import app.agents.ui.avatar.PetLook;
import app.agents.ui.avatar.PetPreset;
import app.model.PetState;
import app.drawing.ClickActions;
import app.drawing.IconDrawers;
import app.imageui.DescriptionSemantics;
import app.imageui.RemoteImageKt;
import app.imaging.AvatarCache;
import app.imaging.DefaultProviders;
import app.ui2.theme.AppPalette;
import app.ui2.theme.ThemeKt;
import app.viewer.ListStateActions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Avatar, icon, banner and menu composables. Each function packs per-argument flags into ints in
 * 3-bit slots, where slot k uses mask 0xe << 3k and holds 2, 4 or 6. Bit 0 is kept apart. At every
 * exit, early returns included, the function stores an object built from its original arguments in
 * scope.d.
 */
public abstract class AvatarUiKt {
    public static final O.a1_2 avatarCacheLocal;
    public static final O.a1_2 styleLocal;

    static {
        DefaultProviders avatarCacheDefault = new DefaultProviders(19);
        avatarCacheLocal = new O.a1_2(avatarCacheDefault);
        DefaultProviders styleDefault = new DefaultProviders(20);
        styleLocal = new O.a1_2(styleDefault);
    }

    /**
     * Bits in defaults mark arguments to replace. 0x8 is spacing, 0x10 images, 0x20 generating,
     * 0x40 orbiting, 0x80 avatarUrl, 0x100 preset, 0x200 notifying and 0x400 sleeping. A set bit
     * swaps in 0, n2.w_2.d, false or null and writes 6 into that slot so it is not compared.
     * Sleeping would be slot 10 (bits 31-33), past the end of an int, so its flag lives in slot 0
     * of changed1.
     */
    public static final void AgentAvatarCard(String name, String seed, int size, float spacing, List images,
            boolean generating, boolean orbiting, String avatarUrl, PetPreset preset, boolean notifying,
            boolean sleeping, O.q_2 composer, int changed, int changed1, int defaults) {
        A2.k_2.e(name, "name");
        A2.k_2.e(seed, "seed");
        composer.Z(-1322346241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(seed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        int imagesDefault = defaults & 0x10;
        if (imagesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(images) ? 16384 : 8192;
        }
        int generatingDefault = defaults & 0x20;
        if (generatingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(generating) ? 131072 : 65536;
        }
        int orbitingDefault = defaults & 0x40;
        if (orbitingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(orbiting) ? 1048576 : 524288;
        }
        int urlDefault = defaults & 0x80;
        if (urlDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(avatarUrl) ? 8388608 : 4194304;
        }
        int presetDefault = defaults & 0x100;
        if (presetDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(preset) ? 67108864 : 33554432;
        }
        int notifyingDefault = defaults & 0x200;
        if (notifyingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(notifying) ? 536870912 : 268435456;
        }
        int sleepingDefault = defaults & 0x400;
        int dirty1;
        if (sleepingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(sleeping) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        List imageList;
        String url;
        PetPreset presetValue;
        // 306782354 is 0x12492092: bit 0 clear, and the value-2 bit set in slots 0-2 and 4-9.
        // Spacing's slot 3 (bit 10) is left out of the mask. With (dirty1 & 3) == 2 for sleeping,
        // this branch runs only when no tested slot reads 0 or 4 and composer.C() holds.
        if ((dirty & 0x12492093) == 306782354 && (dirty1 & 3) == 2 && composer.C()) {
            composer.R();
            imageList = images;
            url = avatarUrl;
            presetValue = preset;
        } else {
            if ((defaults & 8) != 0) {
                spacing = 0.0F;
            }
            if (imagesDefault != 0) {
                imageList = n2.w_2.d;
            } else {
                imageList = images;
            }
            if (generatingDefault != 0) {
                generating = false;
            }
            if (orbitingDefault != 0) {
                orbiting = false;
            }
            if (urlDefault != 0) {
                url = null;
            } else {
                url = avatarUrl;
            }
            if (presetDefault != 0) {
                presetValue = null;
            } else {
                presetValue = preset;
            }
            if (notifyingDefault != 0) {
                notifying = false;
            }
            if (sleepingDefault != 0) {
                sleeping = false;
            }
            String trimmed = I2.o_2.X0(name).toString();
            // When the x0 check holds for the trimmed name, the word "Agent" stands in for it. The
            // suffix is always appended.
            String description = String.valueOf(I2.o_2.x0(trimmed) ? "Agent" : trimmed) + " \u7684\u5934\u50cf";
            a0.n_2 companion = a0.n_2.a;
            composer.X(-1406734444);
            boolean descriptionChanged = composer.f(description);
            Object remembered = composer.N();
            O.V_2 empty = O.m_2.a;
            // The semantics object is rebuilt only when composer.f(description) is true or nothing
            // has been stored yet (O.m_2.a).
            if (descriptionChanged || remembered == empty) {
                remembered = new DescriptionSemantics(description, 23);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 cardModifier = G0.k_2.a(companion, false, semantics);
            composer.X(-1406733069);
            // There are three exits. An empty list gives a plain avatar box (tag 0). Images with
            // the finished flag set give AvatarFrame (tag 1). Images not yet finished give the
            // avatar with the viewer overlaid (tag 2). The first two return before the shared
            // tail, so each stores its own AgentAvatarCardRestart.
            boolean noImages = imageList.isEmpty();
            a0.i_2 center = a0.b_2.h;
            if (noImages) {
                a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(cardModifier, size);
                x0.H policy = u.q_2.e(center, false);
                int keyHash = composer.P_3;
                O.n0_2 localMap = composer.m();
                a0.q_2 materialized = a0.a_2.d(composer, sized);
                z0.k_2.c.getClass();
                z0.i_2 constructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, policy, z0.j_2.f);
                O.d_2.Z(composer, localMap, z0.j_2.e);
                z0.h_2 setKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                    LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                O.d_2.Z(composer, materialized, z0.j_2.d);
                int shifted15 = dirty >> 15;
                int shifted6 = dirty >> 6;
                // Each slot moves to AgentAvatar's layout. Seed 0x70 and size 0x380 go down one
                // slot through >> 3. avatarUrl 0x1c00000 >> 15 gives 0x380, and preset 0xe000000
                // >> 15 gives 0x1c00. orbiting 0x380000 >> 6 gives 0xe000, notifying 0x70000000 >>
                // 12 gives 0x70000, and sleeping 0xe in dirty1 << 18 gives 0x380000. Reordering
                // parameters in either function means recomputing every shift.
                AgentAvatar(seed, size, url, presetValue, orbiting, notifying, sleeping, composer,
                        dirty >> 3 & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted6 & 0xe000 | dirty >> 12 & 0x70000
                        | dirty1 << 18 & 0x380000);
                composer.X(1936805542);
                if (generating) {
                    // shifted6 & 0xe moves the size slot (0x380) into the spinner's slot 0.
                    AvatarLoadingSpinner(size, composer, shifted6 & 0xe);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                            presetValue, notifying, sleeping, changed, changed1, defaults, 0);
                }
                return;
            }
            composer.q(false);
            composer.X(-1406719455);
            boolean imagesChanged = composer.f(imageList);
            Object rememberedState = composer.N();
            if (imagesChanged || rememberedState == empty) {
                // The finished flag starts false. It is recreated whenever composer.f(imageList)
                // is true, so a new list plays through the viewer again before AvatarFrame
                // replaces it.
                rememberedState = O.d_2.R(Boolean.FALSE, O.V_2.i);
                composer.h0(rememberedState);
            }
            O.c0_2 imagesFinished = (O.c0_2) rememberedState;
            composer.q(false);
            composer.X(-1406717723);
            if ((Boolean) imagesFinished.getValue()) {
                // dirty >> 15 & 0x70 carries orbiting (0x380000) into slot 1, and dirty >> 6 & 0xe
                // carries size into slot 0. 0xc00 writes 6 into slot 3, which holds the content
                // lambda.
                AvatarBadgeKt.AvatarFrame(size, orbiting, cardModifier,
                        W.f_2.b(2012006280, new AvatarFrameContent(imageList, generating, size), composer), composer,
                        dirty >> 15 & 0x70 | (dirty >> 6 & 0xe | 0xc00));
                composer.q(false);
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                            presetValue, notifying, sleeping, changed, changed1, defaults, 1);
                }
                return;
            }
            composer.q(false);
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(cardModifier, size);
            x0.H policy = u.q_2.e(center, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, sized);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, policy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, localMap, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            int shifted15 = dirty >> 15;
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            AgentAvatar(seed, size, url, presetValue, orbiting, notifying, sleeping, composer,
                    shifted12 & 0x70000 | (dirty >> 3 & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted6 & 0xe000)
                    | dirty1 << 18 & 0x380000);
            // The overlay box is emitted after AgentAvatar inside the same box, so the viewer
            // draws on top of the avatar.
            a0.q_2 overlayModifier = C2.a_2.g(boxScope.b(), 0.0F);
            x0.H overlayPolicy = u.q_2.e(a0.b_2.d, false);
            int overlayKeyHash = composer.P_3;
            O.n0_2 overlayLocalMap = composer.m();
            a0.q_2 overlayMaterialized = a0.a_2.d(composer, overlayModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, overlayPolicy, setMeasurePolicy);
            O.d_2.Z(composer, overlayLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), overlayKeyHash)) {
                LayoutHelpers.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, overlayMaterialized, setModifier);
            composer.X(-237016731);
            boolean stateChanged = composer.f(imagesFinished);
            Object rememberedFinish = composer.N();
            if (stateChanged || rememberedFinish == empty) {
                // The StateActions object wraps imagesFinished and is handed to the viewer as its
                // finish callback. It is rebuilt when composer.f(imagesFinished) is true.
                rememberedFinish = new StateActions(imagesFinished, 29);
                composer.h0(rememberedFinish);
            }
            z2.a_2 onFinished = (z2.a_2) rememberedFinish;
            composer.q(false);
            // shifted12 & 0xe moves the images slot (0xe000) into the viewer's slot 0.
            AvatarImageViewer(imageList, onFinished, composer, shifted12 & 0xe, 0);
            composer.q(true);
            composer.X(1936831142);
            if (generating) {
                AvatarLoadingSpinner(size, composer, shifted6 & 0xe);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AgentAvatarCardRestart(name, seed, size, spacing, imageList, generating, orbiting, url,
                    presetValue, notifying, sleeping, changed, changed1, defaults, 2);
        }
    }

    public static final void AvatarLoadingSpinner(int size, O.q_2 composer, int changed) {
        composer.Z(-1383236977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            // The angle runs from 0 to 360, with 900 passed to the timing spec. The labels
            // "avatar-gen" and "avatar-gen-angle" name the transition and its value.
            o.G angle = o.d_2.f(o.d_2.o("avatar-gen", composer, 0), 0.0F, 360.0F,
                    o.d_2.n(6, 0L, o.d_2.q(900, 0, o.A_2.c, 2)), "avatar-gen-angle", composer, 29112, 0);
            a0.q_2 clipped = a.a_2.K(androidx.compose.foundation.layout.c_2.c, A.e_2.a);
            composer.X(299236617);
            Object remembered = composer.N();
            O.V_2 empty = O.m_2.a;
            if (remembered == empty) {
                remembered = new SemanticsActions(20);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 modifier = G0.k_2.a(clipped, false, semantics);
            composer.X(299238419);
            // A single | keeps composer.f(angle) called on every run. SpinnerDraw is rebuilt when
            // the size slot reads 4 or that call returns true.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(angle);
            Object rememberedDraw = composer.N();
            if (invalid || rememberedDraw == empty) {
                rememberedDraw = new SpinnerDraw(size, angle);
                composer.h0(rememberedDraw);
            }
            z2.c_2 draw = (z2.c_2) rememberedDraw;
            composer.q(false);
            g0.c_2.a(modifier, draw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IntSizeRestart(size, changed, 1);
        }
    }

    public static final void AvatarImage(int size, boolean circular, O.q_2 composer, int changed, int defaults) {
        composer.Z(-118991750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int circularDefault = defaults & 2;
        if (circularDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(circular) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            if (circularDefault != 0) {
                circular = true;
            }
            // Example: a square avatar of size 40 gets a corner radius of 0.22 * 40 = 8.8.
            // circular defaults to true when defaults bit 1 is set.
            A.d_2 shape = circular ? A.e_2.a : A.e_2.b(size * 0.22F);
            m0.b_2 painter = k3.d_2.G(2130968580, composer);
            x0.L_2 contentScale = x0.i_2.a;
            n2.D_2.e(painter, null, a.a_2.K(androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size), shape), null,
                    contentScale, 0.0F, null, composer, 24624, 104);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AvatarImageRestart(size, changed, defaults, circular);
        }
    }

    public static final void SmallTintedIcon(long color, int size, O.q_2 composer, int changed) {
        composer.Z(-435917022);
        // The size slot is forced to 0x30 and never compared. The icon always draws at 17.
        int dirty = ((changed & 6) == 0 ? (composer.e(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 modifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, 17);
            composer.X(687976567);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.N();
            if (colorChanged != 0 || remembered == O.m_2.a) {
                remembered = new IconDrawers(color, 6);
                composer.h0(remembered);
            }
            z2.c_2 draw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(modifier, draw, composer, 0);
            // size is overwritten with 17 before the restart object is built, so later runs also
            // use 17.
            size = 17;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ColorIconRestart(color, size, changed, 1);
        }
    }

    public static final void TintedIcon(long color, int size, O.q_2 composer, int changed, int defaults) {
        composer.Z(171008213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            if (sizeDefault != 0) {
                // The default size is 15 when defaults bit 1 is set.
                size = 15;
            }
            a0.q_2 modifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size);
            composer.X(1567547176);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.N();
            if (colorChanged != 0 || remembered == O.m_2.a) {
                // The draw object depends only on color. A size change reuses it and only alters
                // the modifier.
                remembered = new IconDrawers(color, 4);
                composer.h0(remembered);
            }
            z2.c_2 draw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(modifier, draw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TintedIconRestart(color, size, changed, defaults);
        }
    }

    public static final void AgentAvatar(String seed, int size, String avatarUrl, PetPreset preset, boolean orbiting,
            boolean notifying, boolean sleeping, O.q_2 composer, int changed) {
        composer.Z(1699240978);
        String seedValue = seed;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(seed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(avatarUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(preset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(orbiting) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(notifying) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(sleeping) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.C()) {
            composer.R();
        } else {
            composer.X(-1660071250);
            // Inline data URLs are shown as a picture instead of the pet look.
            if (avatarUrl != null) {
                String trimmed = I2.o_2.X0(avatarUrl).toString();
                if (trimmed != null && I2.v_2.f0(trimmed, "data:image", true)) {
                    AvatarBadgeKt.AvatarBadge(seed, size, null, avatarUrl, orbiting, composer,
                            dirty & 0x7e | dirty << 3 & 0x1c00 | dirty & 0xe000, 4);
                    composer.q(false);
                    O.r0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new AgentAvatarRestart(seed, size, avatarUrl, preset, orbiting, notifying, sleeping,
                                changed, 0);
                    }
                    return;
                }
            }
            composer.q(false);
            composer.X(-1660065207);
            boolean seedChanged = (dirty & 0xe) == 4;
            // A single | evaluates composer.f(preset) on every run. With || it would be skipped
            // whenever the seed slot reads 4, which would change the sequence of composer calls
            // between runs.
            boolean invalid = composer.f(preset) | seedChanged;
            Object remembered = composer.N();
            if (invalid || remembered == O.m_2.a) {
                // An empty seed is replaced by the fixed seed "agent", so every unnamed agent gets
                // the same look.
                remembered = AgentUtils.hashToPalette(seed.length() == 0 ? "agent" : seedValue, preset);
                composer.h0(remembered);
            }
            PetLook look = (PetLook) remembered;
            composer.q(false);
            ConcurrentHashMap cache = DrawingUtils.lookCache;
            DrawingUtils.showLook(look, size, null,
                    sleeping ? PetState.SLEEP : notifying ? PetState.NOTIFY : orbiting ? PetState.ORBIT : PetState.IDLE,
                    composer, dirty & 0x70, 4);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AgentAvatarRestart(seed, size, avatarUrl, preset, orbiting, notifying, sleeping, changed, 1);
        }
    }

    public static final void TitleWithSubtitle(String title, String subtitle, O.q_2 composer, int changed) {
        A2.k_2.e(title, "title");
        composer.Z(282661659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.f(subtitle) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, 32);
            u.y_2 columnPolicy = u.w_2.a(u.l_2.e, a0.b_2.q, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            O.a1_2 typographyLocal = K.q2_2.a;
            // The title and subtitle take different styles from the same typography local.
            I0.G titleStyle = ((K.p2_2) composer.k(typographyLocal)).i;
            K.k2_2.b(title, null, palette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty1 & 0xe, 0, 65530);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(companion, 6));
            I0.G bodyStyle = ((K.p2_2) composer.k(typographyLocal)).l;
            K.k2_2.b(subtitle, null, palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, dirty1 >> 3 & 0xe, 0, 65530);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TitleRestart(changed, 1, title, subtitle);
        }
    }

    public static final void ClickableRow(int size, String description, z2.a_2 onClick, W.a_2 content, O.q_2 composer,
            int changed) {
        A2.k_2.e(onClick, "onClick");
        composer.Z(-1628288270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty;
        if ((dirty1 & 0x493) == 1170 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            a0.q_2 semanticsModifier = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(semanticsModifier, size);
            A.d_2 circle = A.e_2.a;
            a0.q_2 background = androidx.compose.foundation.a_2.b(a.a_2.K(sized, circle), palette.buttonBackground,
                    h0.p_2.a);
            a0.q_2 clickable = androidx.compose.foundation.a_2.f(g0.b_2.g(1, palette.outline, background, circle), false,
                    description, null, onClick, 5);
            composer.X(337169117);
            // The semantics block is added only for a non-null description. The same description
            // also becomes the click label above.
            if (description != null) {
                composer.X(337171628);
                // The description slot reads 4 when its masked value is 32.
                int descriptionChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.N();
                if (descriptionChanged != 0 || remembered == O.m_2.a) {
                    remembered = new DescriptionSemantics(description, 22);
                    composer.h0(remembered);
                }
                z2.c_2 semantics = (z2.c_2) remembered;
                composer.q(false);
                semanticsModifier = G0.k_2.a(semanticsModifier, false, semantics);
            }
            composer.q(false);
            a0.q_2 combined = clickable.f(semanticsModifier);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, combined);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // dirty1 >> 9 & 0xe moves the content slot (0xe00) into slot 0 for the call.
            content.h(composer, dirty1 >> 9 & 0xe);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(size, description, onClick, content, changed);
        }
    }

    public static final void DoneButton(String label, boolean enabled, boolean loading, z2.a_2 onClick,
            O.q_2 composer, int changed) {
        A2.k_2.e(onClick, "onClick");
        composer.Z(-1138956800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f("\u5b8c\u6210") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | 0x10 : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.h(onClick) ? 16384 : 8192;
        }
        String labelValue;
        if ((dirty1 & 0x2493) == 9362 && composer.C()) {
            composer.R();
            labelValue = label;
        } else {
            composer.T();
            int dirty2;
            // Passed values are kept only when changed bit 0 is set and composer.A() is false.
            // Otherwise the fixed label, enabled = true and loading = false replace the arguments.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.R();
                labelValue = label;
                dirty2 = dirty1 & ~0x70;
            } else {
                dirty2 = dirty1 & ~0x70;
                labelValue = "\u5b8c\u6210";
                enabled = true;
                loading = false;
            }
            composer.r();
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            // The click handler is attached only when the button is enabled and not loading. A
            // disabled or loading button still keeps its border, background and semantics.
            int clickEnabled = enabled && !loading ? 1 : 0;
            a0.q_2 clickModifier = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.c_2.g(clickModifier, 40), 72, 0.0F, 2);
            // The clip and the border share radius 20, so both outlines follow the same curve.
            float radius = 20;
            a0.q_2 background = androidx.compose.foundation.a_2.b(a.a_2.K(sized, A.e_2.b(radius)),
                    palette.buttonBackground, h0.p_2.a);
            A.d_2 shape = A.e_2.b(radius);
            a0.q_2 bordered = g0.b_2.g(1, palette.outline, background, shape);
            a0.q_2 companion;
            if (clickEnabled != 0) {
                companion = clickModifier;
                clickModifier = androidx.compose.foundation.a_2.f(clickModifier, false, labelValue, null, onClick, 5);
            } else {
                companion = clickModifier;
            }
            a0.q_2 combined = bordered.f(clickModifier);
            composer.X(774752391);
            boolean labelChanged = composer.f(labelValue);
            Object remembered = composer.N();
            if (labelChanged || remembered == O.m_2.a) {
                remembered = new DescriptionSemantics(labelValue, 25);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(combined, false, semantics);
            float spinnerSize = 14;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.k(withSemantics, spinnerSize, 0.0F, 2);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // While loading, a 14-unit progress indicator replaces the text entirely.
            if (loading) {
                composer.X(-1621547404);
                a0.q_2 spinnerModifier = androidx.compose.foundation.layout.c_2.m(companion, spinnerSize);
                K.c1_2.b((float) 1.8, 0, 390, 24, palette.strongText, 0L, composer, spinnerModifier);
                composer.q(false);
            } else {
                composer.X(-1621359203);
                long fontSize = C2.a_2.y(14);
                // The drawn text is always the fixed literal. labelValue feeds only the click
                // label and the semantics.
                K.k2_2.b("\u5b8c\u6210", null, enabled ? palette.strongText : palette.secondaryText, fontSize, null,
                        N0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty2 & 0xe | 0x30c00,
                        0, 131026);
                composer.q(false);
            }
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DoneButtonRestart(labelValue, enabled, loading, onClick, changed, 0);
        }
    }

    public static final void AvatarBadgeEmpty(int size, O.q_2 composer, int changed) {
        composer.Z(1928692834);
        if ((((changed & 6) == 0 ? (composer.d(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            a0.n_2 companion = a0.n_2.a;
            float sizeDp = size;
            a0.q_2 background = androidx.compose.foundation.a_2.b(
                    a.a_2.K(androidx.compose.foundation.layout.c_2.m(companion, sizeDp), A.e_2.a),
                    palette.placeholderBackground, h0.p_2.a);
            composer.X(1058687834);
            Object remembered = composer.N();
            if (remembered == O.m_2.a) {
                remembered = new SemanticsActions(23);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 modifier = G0.k_2.a(background, false, semantics);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // The icon is half the badge size, so 40 gives 20.
            K.c0_2.a(r0.c_2.v(), null, androidx.compose.foundation.layout.c_2.m(companion, sizeDp * 0.5F),
                    palette.titleText, composer, 48, 0);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IntSizeRestart(size, changed, 2);
        }
    }

    public static final void MemberAvatarRow(List members, int size, a0.q_2 modifier, O.q_2 composer, int changed) {
        A2.k_2.e(members, "members");
        composer.Z(1723557321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(members) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.d(size) ? 32 : 16) : dirty) | 0x180;
        a0.q_2 modifierValue;
        if ((dirty1 & 0x93) == 146 && composer.C()) {
            composer.R();
            modifierValue = modifier;
        } else {
            a0.n_2 companion = a0.n_2.a;
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            List shown = n2.o_2.n0(members, 3);
            int count = shown.size();
            // An empty list still counts as 1, so the size math below never divides by zero. The
            // placeholder badge is drawn in that case.
            if (count < 1) {
                count = 1;
            }
            float avatarSize;
            if (count != 1) {
                float base;
                float factor;
                if (count != 2) {
                    base = size;
                    factor = 0.58F;
                } else {
                    base = size;
                    factor = 0.68F;
                }
                avatarSize = base * factor;
            } else {
                avatarSize = size;
            }
            // Offset between stacked avatars so the last one ends at the bottom-right corner.
            float step = count <= 1 ? 0.0F : (size - avatarSize) / (count - 1);
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(companion, size);
            a0.i_2 topStart = a0.b_2.d;
            x0.H policy = u.q_2.e(topStart, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, sized);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            composer.X(-453218599);
            if (shown.isEmpty()) {
                AvatarBadgeEmpty(size, composer, dirty1 >> 3 & 0xe);
            }
            composer.q(false);
            composer.X(-453216142);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // This check trips only once the counter has wrapped past Integer.MAX_VALUE, and
                // the branch always ends in throw null.
                if (index < 0) {
                    n2.p_2.I();
                    throw null;
                }
                AgentSummary member = (AgentSummary) item;
                float offset = step * index;
                a0.q_2 itemModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.m(companion, offset, offset, 0.0F, 0.0F, 12), avatarSize);
                A.d_2 circle = A.e_2.a;
                a0.q_2 clippedItem = a.a_2.K(itemModifier, circle)
                        .f(count > 1 ? g0.b_2.g((float) 1.5, palette.memberRing, companion, circle) : companion);
                x0.H itemPolicy = u.q_2.e(topStart, false);
                int itemKeyHash = composer.P_3;
                O.n0_2 itemLocalMap = composer.m();
                a0.q_2 itemMaterialized = a0.a_2.d(composer, clippedItem);
                z0.k_2.c.getClass();
                z0.i_2 itemConstructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(itemConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, itemPolicy, z0.j_2.f);
                O.d_2.Z(composer, itemLocalMap, z0.j_2.e);
                z0.h_2 itemSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), itemKeyHash)) {
                    LayoutHelpers.setCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                O.d_2.Z(composer, itemMaterialized, z0.j_2.d);
                String memberName = member.getName();
                List memberImages = member.getAvatarImages();
                String memberUrl = member.getAvatarUrl();
                // 1608 is 0x8 | 0x40 | 0x200 | 0x400, so spacing, orbiting, notifying and sleeping
                // take their defaults (0 and false) whatever is passed. changed = 0 leaves every
                // other slot to be compared. The cast truncates, so 23.2 becomes 23.
                AgentAvatarCard(memberName, member.seed, (int) avatarSize, 0.0F, memberImages, member.generating, false,
                        memberUrl, member.preset, false, false, composer, 0, 0, 1608);
                composer.q(true);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            modifierValue = companion;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AvatarGroupRestart(members, size, modifierValue, changed, 0);
        }
    }

    public static final void MemberAvatarGrid(ArrayList members, int size, a0.q_2 modifier, O.q_2 composer,
            int changed) {
        composer.Z(-1163725029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(members) ? 4 : 2);
        } else {
            dirty = changed;
        }
        a0.q_2 modifierValue;
        if (((((changed & 0x30) == 0 ? dirty | (composer.d(size) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.C()) {
            composer.R();
            modifierValue = modifier;
        } else {
            a0.n_2 companion = a0.n_2.a;
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            List shown = n2.o_2.n0(members, 4);
            int count = shown.size();
            Float zero = 0.0F;
            // Avatar scale and centre offsets (as fractions of the size) for one to four members.
            GroupLayout layout;
            if (count <= 0) {
                n2.w_2 emptyList = n2.w_2.d;
                layout = new GroupLayout(0.0F, emptyList);
            } else if (count == 1) {
                List offsets = g0.c_2.r(new m2.j_2(zero, zero));
                layout = new GroupLayout(0.62F, offsets);
            } else if (count == 2) {
                m2.j_2[] points = new m2.j_2[2];
                Float x1 = -0.22F;
                points[0] = new m2.j_2(x1, zero);
                Float x2 = 0.22F;
                points[1] = new m2.j_2(x2, zero);
                List offsets = n2.p_2.D(points);
                layout = new GroupLayout(0.42F, offsets);
            } else if (count == 3) {
                m2.j_2[] points = new m2.j_2[3];
                Float x1 = -0.2F;
                Float y1 = -0.17F;
                points[0] = new m2.j_2(x1, y1);
                Float x2 = 0.2F;
                Float y2 = -0.17F;
                points[1] = new m2.j_2(x2, y2);
                Float y3 = 0.19F;
                points[2] = new m2.j_2(zero, y3);
                List offsets = n2.p_2.D(points);
                layout = new GroupLayout(0.38F, offsets);
            } else {
                m2.j_2[] points = new m2.j_2[4];
                Float x1 = -0.19F;
                Float y1 = -0.19F;
                points[0] = new m2.j_2(x1, y1);
                Float x2 = 0.19F;
                Float y2 = -0.19F;
                points[1] = new m2.j_2(x2, y2);
                Float x3 = -0.19F;
                Float y3 = 0.19F;
                points[2] = new m2.j_2(x3, y3);
                Float x4 = 0.19F;
                Float y4 = 0.19F;
                points[3] = new m2.j_2(x4, y4);
                List offsets = n2.p_2.D(points);
                layout = new GroupLayout(0.36F, offsets);
            }
            float sizeDp = size;
            a0.q_2 background = androidx.compose.foundation.a_2.b(
                    a.a_2.K(androidx.compose.foundation.layout.c_2.m(companion, sizeDp), A.e_2.a),
                    palette.placeholderBackground, h0.p_2.a);
            composer.X(-1911760576);
            Object remembered = composer.N();
            if (remembered == O.m_2.a) {
                remembered = new SemanticsActions(22);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(background, false, semantics);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, withSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            composer.X(-1681498650);
            if (shown.isEmpty()) {
                // With no members only the icon is drawn, at 0.36 of size (21.6 for size 60), and
                // the loop below does not run.
                K.c0_2.a(r0.c_2.v(), null, androidx.compose.foundation.layout.c_2.m(companion, 0.36F * sizeDp),
                        palette.titleText, composer, 48, 0);
            }
            composer.q(false);
            // Example: size 60 with two members gives avatarSize 60 * 0.42 = 25.2 (25 after the
            // cast), with centres at ±0.22 * 60 = ±13.2 horizontally. With four members the
            // offsets become ±11.4 on both axes.
            float avatarSize = sizeDp * layout.scale;
            composer.X(-1681492296);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    n2.p_2.I();
                    throw null;
                }
                AgentSummary member = (AgentSummary) item;
                // Each shown member reads offsets at its own position. count 1 to 3 supply exactly
                // count points and any larger count supplies four, so more than four shown members
                // would index past the list.
                m2.j_2 point = (m2.j_2) layout.offsets.get(index);
                a0.q_2 itemModifier = a.a_2.K(androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.f(companion, ((Number) point.d).floatValue() * sizeDp,
                                ((Number) point.e).floatValue() * sizeDp), avatarSize), A.e_2.a);
                x0.H itemPolicy = u.q_2.e(a0.b_2.d, false);
                int itemKeyHash = composer.P_3;
                O.n0_2 itemLocalMap = composer.m();
                a0.q_2 itemMaterialized = a0.a_2.d(composer, itemModifier);
                z0.k_2.c.getClass();
                z0.i_2 itemConstructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(itemConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, itemPolicy, z0.j_2.f);
                O.d_2.Z(composer, itemLocalMap, z0.j_2.e);
                z0.h_2 itemSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), itemKeyHash)) {
                    LayoutHelpers.setCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                O.d_2.Z(composer, itemMaterialized, z0.j_2.d);
                String memberName = member.getName();
                List memberImages = member.getAvatarImages();
                String memberUrl = member.getAvatarUrl();
                AgentAvatarCard(memberName, member.seed, (int) avatarSize, 0.0F, memberImages, member.generating, false,
                        memberUrl, member.preset, false, false, composer, 0, 0, 1608);
                composer.q(true);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            modifierValue = companion;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AvatarGroupRestart(members, size, modifierValue, changed, 1);
        }
    }

    public static final void IndentedDivider(int indent, O.q_2 composer, int changed) {
        composer.Z(-1567541956);
        if ((((changed & 6) == 0 ? (composer.d(indent) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            // The line takes its color from palette.outline. indent is the only argument and the
            // only compared slot.
            u.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F),
                            indent, 0.0F, 0.0F, 0.0F, 14), 1), palette.outline, h0.p_2.a), composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IntSizeRestart(indent, changed, 0);
        }
    }

    public static final void InitialAvatar(String name, String seed, int size, a0.q_2 modifier, O.q_2 composer,
            int changed) {
        String nameValue = name;
        A2.k_2.e(name, "name");
        composer.Z(-835982027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String seedValue = seed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(seed) ? 32 : 16;
        }
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) | 0xc00;
        a0.q_2 modifierValue;
        if ((dirty1 & 0x493) == 1170 && composer.C()) {
            composer.R();
            modifierValue = modifier;
        } else {
            composer.T();
            // The passed modifier is kept only when changed bit 0 is set and composer.A() is
            // false. Otherwise a0.n_2.a is used.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.R();
                modifierValue = modifier;
            } else {
                modifierValue = a0.n_2.a;
            }
            composer.r();
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            List colors = ThemeKt.avatarColors;
            // The seed picks the color. The name is used instead when the x0 check holds for seed.
            // The index stays below colors.size().
            long color = ((h0.u_2) colors.get(paletteIndex(I2.o_2.x0(seed) ? nameValue : seedValue, colors.size()))).a;
            String initial = I2.o_2.U0(I2.o_2.F0(I2.o_2.X0(name).toString(), "@"), 1);
            // When the derived initial fails the x0 check, a fixed single character is shown
            // instead.
            if (I2.o_2.x0(initial)) {
                initial = "\u4eba";
            }
            float sizeDp = size;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(modifierValue, sizeDp);
            A.d_2 circle = A.e_2.a;
            a0.q_2 background = androidx.compose.foundation.a_2.b(a.a_2.K(sized, circle), h0.u_2.c(0.16F, color),
                    h0.p_2.a);
            // The fill and the ring both derive from the same palette color, using factors 0.16
            // and 0.36, so they always match.
            a0.q_2 bordered = g0.b_2.g((float) 1.5, h0.u_2.c(0.36F, color), background, circle);
            composer.X(-593364755);
            int nameChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.N();
            if (nameChanged != 0 || remembered == O.m_2.a) {
                remembered = new DescriptionSemantics(name, 24);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(bordered, false, semantics);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, withSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // Example: size 40 gives a font size of 0.42 * 40 = 16.8.
            K.k2_2.b(initial, null, color, C2.a_2.F(sizeDp * 0.42F, 4294967296L), null, N0.k_2.h, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(name, seed, size, modifierValue, changed);
        }
    }

    public static final void SizedTintedIcon(long color, int size, O.q_2 composer, int changed) {
        composer.Z(1238427105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 modifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, size);
            composer.X(-1515053951);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.N();
            if (colorChanged != 0 || remembered == O.m_2.a) {
                remembered = new IconDrawers(color, 3);
                composer.h0(remembered);
            }
            z2.c_2 draw = (z2.c_2) remembered;
            composer.q(false);
            g0.c_2.a(modifier, draw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ColorIconRestart(color, size, changed, 0);
        }
    }

    public static final void LabeledTintedIcon(long color, int size, String description, O.q_2 composer, int changed,
            int defaults) {
        composer.Z(-701744868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String descriptionValue;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            descriptionValue = description;
        } else if ((changed & 0x180) == 0) {
            descriptionValue = description;
            dirty |= composer.f(description) ? 256 : 128;
        } else {
            descriptionValue = description;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            if (sizeDefault != 0) {
                // Defaults: bit 1 gives size 12, and bit 2 gives a null description, which means
                // no semantics block.
                size = 12;
            }
            if (descriptionDefault != 0) {
                descriptionValue = null;
            }
            a0.q_2 semanticsModifier = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(semanticsModifier, size);
            composer.X(-1960469740);
            O.V_2 empty = O.m_2.a;
            int changedFlag = 1;
            if (descriptionValue != null) {
                composer.X(-1960468173);
                // A description slot reading 4 appears here as 0x100 (256) under mask 0x380.
                int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.N();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new DescriptionSemantics(descriptionValue, 26);
                    composer.h0(remembered);
                }
                z2.c_2 semantics = (z2.c_2) remembered;
                composer.q(false);
                semanticsModifier = G0.k_2.a(semanticsModifier, false, semantics);
            }
            composer.q(false);
            a0.q_2 combined = sized.f(semanticsModifier);
            composer.X(-1960465086);
            int colorChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedDraw = composer.N();
            if (colorChanged != 0 || rememberedDraw == empty) {
                rememberedDraw = new IconDrawers(color, 5);
                composer.h0(rememberedDraw);
            }
            z2.c_2 draw = (z2.c_2) rememberedDraw;
            composer.q(false);
            g0.c_2.a(combined, draw, composer, 0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabeledIconRestart(color, size, descriptionValue, changed, defaults);
        }
    }

    /**
     * Parameter order differs from the other icon helpers. color takes slot 0, the fixed size
     * takes slot 1, and description takes slot 2.
     */
    public static final void TinyLabeledIcon(int size, int changed, long color, O.q_2 composer, String description) {
        composer.Z(-2140226884);
        int dirty = ((changed & 6) == 0 ? (composer.e(color) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 semanticsModifier = a0.n_2.a;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(semanticsModifier, 11);
            composer.X(-1357118826);
            O.V_2 empty = O.m_2.a;
            int changedFlag = 1;
            if (description != null) {
                composer.X(-1357117259);
                int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.N();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new DescriptionSemantics(description, 21);
                    composer.h0(remembered);
                }
                z2.c_2 semantics = (z2.c_2) remembered;
                composer.q(false);
                semanticsModifier = G0.k_2.a(semanticsModifier, false, semantics);
            }
            composer.q(false);
            a0.q_2 combined = sized.f(semanticsModifier);
            composer.X(-1357114391);
            int colorChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedDraw = composer.N();
            if (colorChanged != 0 || rememberedDraw == empty) {
                rememberedDraw = new IconDrawers(color, 2);
                composer.h0(rememberedDraw);
            }
            z2.c_2 draw = (z2.c_2) rememberedDraw;
            composer.q(false);
            g0.c_2.a(combined, draw, composer, 0);
            // The size argument is ignored. The icon always uses 11, and the restart object
            // records 11.
            size = 11;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TinyIconRestart(color, size, description, changed);
        }
    }

    public static final void ConversationPinMenu(boolean expanded, boolean pinned, z2.a_2 onDismiss, z2.a_2 onToggle,
            boolean optionEnabled, boolean optionChecked, z2.a_2 onOption, boolean showDelete,
            z2.a_2 onSecondaryAction, z2.a_2 onDelete, String deleteLabel, O.q_2 composer, int changed, int changed1,
            int defaults) {
        A2.k_2.e(onDismiss, "onDismiss");
        A2.k_2.e(onToggle, "onToggle");
        composer.Z(519043932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(pinned) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(optionEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(optionChecked) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onOption) ? 1048576 : 524288;
        }
        int showDeleteDefault = defaults & 0x80;
        if (showDeleteDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(showDelete) ? 8388608 : 4194304;
        }
        int secondaryDefault = defaults & 0x100;
        if (secondaryDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSecondaryAction) ? 67108864 : 33554432;
        }
        int deleteDefault = defaults & 0x200;
        if (deleteDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onDelete) ? 536870912 : 268435456;
        }
        int labelDefault = defaults & 0x400;
        int dirty1 = labelDefault != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (composer.f(deleteLabel) ? 4 : 2) : changed1;
        z2.a_2 secondaryValue;
        z2.a_2 deleteValue;
        String labelValue;
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.C()) {
            composer.R();
            secondaryValue = onSecondaryAction;
            deleteValue = onDelete;
            labelValue = deleteLabel;
        } else {
            // Defaults: bit 0x80 hides delete, bits 0x100 and 0x200 drop the secondary and delete
            // handlers to null, and bit 0x400 swaps in the fixed delete label.
            if (showDeleteDefault != 0) {
                showDelete = false;
            }
            if (secondaryDefault != 0) {
                secondaryValue = null;
            } else {
                secondaryValue = onSecondaryAction;
            }
            if (deleteDefault != 0) {
                deleteValue = null;
            } else {
                deleteValue = onDelete;
            }
            if (labelDefault != 0) {
                labelValue = "\u5220\u9664\u7fa4\u804a";
            } else {
                labelValue = deleteLabel;
            }
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            long offset = C2.a_2.a(0, 4);
            A.d_2 shape = A.e_2.b(14);
            long containerColor = palette.menuBackground;
            K.o_2.a(expanded, onDismiss, androidx.compose.ui.platform.a_2.a(a0.n_2.a, "conversation-pin-menu"), offset,
                    null, null, shape, containerColor, 0.0F, 0.0F,
                    W.f_2.b(-84060073, new PinMenuContent(onToggle, onOption, optionEnabled, optionChecked,
                            secondaryValue, deleteValue, pinned, palette, showDelete, labelValue), composer),
                    composer, dirty & 0xe | 0xd80 | dirty >> 3 & 0x70, 48, 1840);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PinMenuRestart(expanded, pinned, onDismiss, onToggle, optionEnabled, optionChecked, onOption,
                    showDelete, secondaryValue, deleteValue, labelValue, changed, changed1, defaults);
        }
    }

    public static final void UpdateBanner(ConnectionState state, String downloadUrl, a0.q_2 modifier, O.q_2 composer,
            int changed) {
        String url = downloadUrl;
        A2.k_2.e(state, "state");
        composer.Z(-1630656803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(downloadUrl) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.C()) {
            composer.R();
        } else {
            // Any state other than NEEDS_UPDATE draws nothing and returns early with restart tag
            // 0.
            if (state != ConnectionState.NEEDS_UPDATE) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new UpdateBannerRestart(state, downloadUrl, modifier, changed, 0);
                }
                return;
            }
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            A0.y0_2 uriHandler = (A0.y0_2) composer.k(A0.M0_2.p);
            // A null downloadUrl, or one failing the x0 check, falls back to the fixed download
            // address.
            if (downloadUrl != null) {
                if (I2.o_2.x0(downloadUrl)) {
                    url = null;
                }
                if (url == null) {
                    url = "https://app.example/download";
                }
            } else {
                url = "https://app.example/download";
            }
            a0.q_2 clipped = a.a_2.K(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), A.e_2.b(18));
            long surface = palette.placeholderBackground;
            K1.a_2 rectangle = h0.p_2.a;
            a0.q_2 background = androidx.compose.foundation.a_2.b(clipped, surface, rectangle);
            float horizontal = 16;
            float vertical = 12;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.j(background, horizontal, vertical);
            composer.X(1617230539);
            Object remembered = composer.N();
            O.V_2 empty = O.m_2.a;
            if (remembered == empty) {
                remembered = new SemanticsActions(18);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(padded, false, semantics);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(vertical), centerVertically, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, withSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            AvatarBadgeKt.AvatarBadge("DOU", 24, null, null, false, composer, 54, 28);
            long fontSize = C2.a_2.y(14);
            a0.n_2 companion = a0.n_2.a;
            K.k2_2.b("\u8fd9\u4e2a\u7248\u672c\u592a\u65e7\uff0c\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\u4e86\u3002\u66f4\u65b0\u540e\u5c31\u80fd\u7ee7\u7eed\u7528\u3002",
                    u.j0_2.a(), palette.strongText, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131056);
            long buttonTextColor = h0.u_2.c;
            long buttonFontSize = C2.a_2.y(14);
            N0.k_2 buttonWeight = N0.k_2.h;
            a0.q_2 buttonBackground = androidx.compose.foundation.a_2.b(a.a_2.K(companion, A.e_2.b(horizontal)),
                    palette.actionBackground, rectangle);
            composer.X(678345296);
            // The open-URL action is rebuilt when either the handler or the resolved url changes.
            // A single | keeps both checks running on every run.
            boolean invalid = composer.h(uriHandler) | composer.f(url);
            Object rememberedOpen = composer.N();
            if (invalid || rememberedOpen == empty) {
                rememberedOpen = new UriActions(uriHandler, url, 1);
                composer.h0(rememberedOpen);
            }
            z2.a_2 openUrl = (z2.a_2) rememberedOpen;
            composer.q(false);
            a0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(tapClickable(buttonBackground, openUrl), 14,
                    8);
            composer.X(678349429);
            Object rememberedButton = composer.N();
            if (rememberedButton == empty) {
                rememberedButton = new SemanticsActions(19);
                composer.h0(rememberedButton);
            }
            z2.c_2 buttonSemantics = (z2.c_2) rememberedButton;
            composer.q(false);
            K.k2_2.b("\u53bb\u66f4\u65b0", G0.k_2.a(buttonModifier, false, buttonSemantics), buttonTextColor,
                    buttonFontSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200070, 0, 131024);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateBannerRestart(state, downloadUrl, modifier, changed, 1);
        }
    }

    public static final void AvatarImageViewer(List images, z2.a_2 onFinished, O.q_2 composer, int changed,
            int defaults) {
        composer.Z(2038130646);
        int dirty;
        // Defaults: bit 1 replaces images, and bit 2 replaces onFinished with a
        // DefaultProviders(18) object that is stored once and reused.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.h(images) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int finishedDefault = defaults & 2;
        z2.a_2 finishedValue;
        if (finishedDefault != 0) {
            dirty |= 0x30;
            finishedValue = onFinished;
        } else if ((changed & 0x30) == 0) {
            finishedValue = onFinished;
            dirty |= composer.h(onFinished) ? 32 : 16;
        } else {
            finishedValue = onFinished;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            O.V_2 empty = O.m_2.a;
            if (finishedDefault != 0) {
                composer.X(256226622);
                Object remembered = composer.N();
                if (remembered == empty) {
                    remembered = new DefaultProviders(18);
                    composer.h0(remembered);
                }
                finishedValue = (z2.a_2) remembered;
                composer.q(false);
            }
            AvatarCache cache = (AvatarCache) composer.k(avatarCacheLocal);
            // A missing cache (tag 1) or an empty list (tag 2) ends the viewer with nothing drawn.
            if (cache == null) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ImageViewerRestart(images, finishedValue, changed, defaults, 1);
                }
                return;
            }
            if (images.isEmpty()) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ImageViewerRestart(images, finishedValue, changed, defaults, 2);
                }
                return;
            }
            composer.X(256230179);
            boolean imagesChanged = composer.f(images);
            Object rememberedIndex = composer.N();
            // The index resets to 0 whenever composer.f(images) is true, so a new list always
            // starts from its first entry.
            if (imagesChanged || rememberedIndex == empty) {
                rememberedIndex = O.d_2.R(0, O.V_2.i);
                composer.h0(rememberedIndex);
            }
            O.Z0_2 indexState = (O.c0_2) rememberedIndex;
            composer.q(false);
            String image = (String) n2.o_2.Z(((Number) indexState.getValue()).intValue(), images);
            // When the lookup at the stored index yields null, the viewer draws nothing and
            // returns with tag 3.
            if (image == null) {
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ImageViewerRestart(images, finishedValue, changed, defaults, 3);
                }
                return;
            }
            a0.q_2 fill = a.a_2.K(androidx.compose.foundation.layout.c_2.c, A.e_2.a);
            composer.X(256242282);
            int finishedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedFinish = composer.N();
            if (finishedChanged != 0 || rememberedFinish == empty) {
                rememberedFinish = new ClickActions(finishedValue, 1);
                composer.h0(rememberedFinish);
            }
            z2.c_2 finishHandler = (z2.c_2) rememberedFinish;
            composer.q(false);
            composer.X(256240169);
            boolean invalid = composer.f(indexState) | composer.h(images);
            Object rememberedAdvance = composer.N();
            if (invalid || rememberedAdvance == empty) {
                // The advance handler holds both the list and the index state. It is rebuilt when
                // either changes.
                rememberedAdvance = new ListStateActions(images, 8, indexState);
                composer.h0(rememberedAdvance);
            }
            z2.c_2 advanceHandler = (z2.c_2) rememberedAdvance;
            composer.q(false);
            RemoteImageKt.RemoteImage(image, null, cache, fill, finishHandler, advanceHandler, composer, 48, 48, 128240);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ImageViewerRestart(images, finishedValue, changed, defaults, 4);
        }
    }

    public static final void TagChip(String text, long textColor, long backgroundColor, O.q_2 composer, int changed) {
        composer.Z(-1134324257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(backgroundColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                    a.a_2.K(a0.n_2.a, A.e_2.a()), backgroundColor, h0.p_2.a), 8, 3);
            x0.H policy = u.q_2.e(a0.b_2.d, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, padded);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            K.k2_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((K.p2_2) composer.k(K.q2_2.a)).o, composer, dirty & 0xe | dirty << 3 & 0x380, 3072, 57338);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TagChipRestart(text, textColor, backgroundColor, changed);
        }
    }

    public static final void MyAvatar(String name, int size, O.q_2 composer, int changed) {
        composer.Z(-809997125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(size) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeKt.localColors);
            a0.n_2 companion = a0.n_2.a;
            float sizeDp = size;
            a0.q_2 sized = androidx.compose.foundation.layout.c_2.m(companion, sizeDp);
            A.d_2 circle = A.e_2.a;
            a0.q_2 background = androidx.compose.foundation.a_2.b(a.a_2.K(sized, circle), palette.selfAvatarBackground,
                    h0.p_2.a);
            a0.q_2 bordered = g0.b_2.g(2, palette.selfAvatarBorder, background, circle);
            composer.X(-732670624);
            Object remembered = composer.N();
            if (remembered == O.m_2.a) {
                remembered = new SemanticsActions(21);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(bordered, false, semantics);
            x0.H policy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, withSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, policy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            String initial = I2.o_2.U0(I2.o_2.X0(name).toString(), 1);
            // When the x0 check holds for the initial, a fixed single character is shown.
            String label = I2.o_2.x0(initial) ? "\u6211" : initial;
            // Example: size 48 gives a font size of 0.4 * 48 = 19.2.
            long fontSize = C2.a_2.F(sizeDp * 0.4F, 4294967296L);
            N0.k_2 weight = N0.k_2.g;
            K.k2_2.b(label, null, palette.selfAvatarText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 196608, 0, 131026);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MyAvatarRestart(size, changed, name);
        }
    }

    public static final String connectionStateLabel(ConnectionState state) {
        A2.k_2.e(state, "state");
        // The mapping follows ConnectionState declaration order. Reordering or inserting constants
        // shifts every label. Ordinals 1 and 2 keep the initial label, and any ordinal past 7
        // throws.
        int ordinal = state.ordinal();
        String label = "\u6b63\u5728\u8fde\u63a5\u2026";
        switch (ordinal) {
            case 0:
                label = "\u672a\u8fde\u63a5";
                break;
            case 1:
            case 2:
                break;
            case 3:
                label = "\u5df2\u8fde\u63a5";
                break;
            case 4:
                label = "\u8fde\u63a5\u4e2d\u65ad\uff0c\u6b63\u5728\u91cd\u8fde\u2026";
                break;
            case 5:
                label = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
                break;
            case 6:
                label = "\u540e\u53f0\u6682\u505c\uff0c\u8fd4\u56de\u540e\u540c\u6b65";
                break;
            case 7:
                label = "\u9700\u8981\u66f4\u65b0 DOU";
                break;
            default:
                throw new E0.e_2(0);
        }
        return label;
    }

    public static final O.a1_2 getStyleLocal() {
        return styleLocal;
    }

    // djb2 hash of the seed bytes, reduced to an index below count.
    public static final int paletteIndex(String seed, int count) {
        A2.k_2.e(seed, "seed");
        AppPalette defaultPalette = ThemeKt.defaultPalette;
        int index = 0;
        if (count > 0) {
            byte[] bytes = seed.getBytes(I2.a_2.a);
            A2.k_2.d(bytes, "getBytes(...)");
            int length = bytes.length;
            // Worked example: seed "a" (byte 97) gives 5381 * 33 + 97 = 177670. With count 7 that
            // yields index 3.
            int hash = 5381;
            for (; index < length; index++) {
                hash = hash * 33 + (bytes[index] & 0xff);
            }
            // Long seeds wrap hash past Integer.MAX_VALUE. remainderUnsigned reads the bits as
            // unsigned, so the result always lies in [0, count). A count of zero or below skips
            // hashing and returns 0.
            index = Integer.remainderUnsigned(hash, count);
        }
        return index;
    }

    public static final a0.q_2 tapClickable(a0.q_2 modifier, z2.a_2 onClick) {
        A2.k_2.e(modifier, "<this>");
        A2.k_2.e(onClick, "onClick");
        // The tap action is attached through TapModifierFactory, and UpdateBanner's button uses it
        // in place of the library click modifier.
        return a0.a_2.b(modifier, new TapModifierFactory(onClick, 1));
    }
}
