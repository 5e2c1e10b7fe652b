/*
 * Holds one immutable snapshot of the app's screen-level state: navigation, appearance, login
 * progress and errors, settings toggles, avatar work and account operations. A change is made by
 * building a new instance, mostly through the static copy, whose bit mask chooses for each field
 * whether the old value is kept or the passed one is used. The short constructor starts a state
 * from persisted preferences with every transient flag, error and page cleared. equals, hashCode
 * and toString cover all 27 constructor fields in the same order, so snapshots with equal values
 * compare equal and hash alike.
 */
package app.chat;

import kotlin.Pair;
import app.ui3.ThemeMode;
import app.ui2.CommonUtils;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    /**
     * Never null, since the constructor checks it; isSignedIn treats only LOGIN as signed out, so
     * every other screen counts as signed in.
     */
    public final Screen screen;
    public final MainPage page;
    public final ThemeMode appearance;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f are different
     * states; the short constructor can force it to 1f.
     */
    public final float fontScale;
    public final boolean loggingIn;
    public final String loginError;
    public final boolean storageDegraded, rememberMe;
    /**
     * Raw Pair, required non-null by the constructor, which lets hashCode call its hashCode
     * without a null check.
     */
    public final Pair rememberedLogin;
    public final boolean notifyOnFinish, wifiOnlyAttachments, hapticsEnabled, settingsHeld;
    public final boolean createSheetOpen;
    /**
     * Only a counter: because it takes part in equals and hashCode, bumping it, say from 4 to 5
     * with nothing else changed, yields a state unequal to the previous one even when every other
     * field matches.
     */
    public final int searchDismissTick;
    public final boolean isAvatarBusy() { return avatarBusy; }
    public final String getAvatarNotice() { return avatarNotice; }
    public final boolean isAvatarNoticeError() { return avatarNoticeError; }
    public final boolean avatarBusy;
    public final String avatarNotice;
    public final boolean avatarNoticeError;
    public final String createAvatarUri;
    public final RegisterUi register;
    /**
     * Raw list, required non-null and kept by reference; equals compares it by content through
     * List.equals, so two different lists holding the same keys in the same order count as equal.
     */
    public final List pinnedConversationKeys;
    public final String getChangePasswordError() { return changePasswordError; }
    public final boolean isChangingPassword() { return changingPassword; }
    public final String getDeleteAccountError() { return deleteAccountError; }
    public final boolean isDeletingAccount() { return deletingAccount; }
    public final boolean isPasswordChanged() { return passwordChanged; }
    public final boolean deletingAccount, changingPassword, passwordChanged;
    public final String deleteAccountError, changePasswordError, loginNotice;
    /** Set on the copy that opened the page from a link (an OAuth return). */
    public boolean openedFromLink;

    /**
     * Checks the six reference fields that must not be null and fails fast otherwise; the error
     * and notice strings and createAvatarUri may be null. Every value is stored as passed,
     * including the list reference, so later changes to a mutable list show through this snapshot.
     */
    public AppState(Screen screen, MainPage page, ThemeMode appearance, float fontScale,
                    boolean loggingIn, String loginError, boolean storageDegraded, boolean rememberMe,
                    Pair rememberedLogin, boolean notifyOnFinish, boolean wifiOnlyAttachments,
                    boolean hapticsEnabled, boolean settingsHeld, boolean createSheetOpen,
                    int searchDismissTick, boolean avatarBusy, String avatarNotice,
                    boolean avatarNoticeError, String createAvatarUri, RegisterUi register,
                    List pinnedConversationKeys, boolean deletingAccount, String deleteAccountError,
                    boolean changingPassword, String changePasswordError, boolean passwordChanged,
                    String loginNotice) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        Intrinsics.checkNotNullParameter(rememberedLogin, "rememberedLogin");
        Intrinsics.checkNotNullParameter(register, "register");
        Intrinsics.checkNotNullParameter(pinnedConversationKeys, "pinnedConversationKeys");
        this.screen = screen;
        this.page = page;
        this.appearance = appearance;
        this.fontScale = fontScale;
        this.loggingIn = loggingIn;
        this.loginError = loginError;
        this.storageDegraded = storageDegraded;
        this.rememberMe = rememberMe;
        this.rememberedLogin = rememberedLogin;
        this.notifyOnFinish = notifyOnFinish;
        this.wifiOnlyAttachments = wifiOnlyAttachments;
        this.hapticsEnabled = hapticsEnabled;
        this.settingsHeld = settingsHeld;
        this.createSheetOpen = createSheetOpen;
        this.searchDismissTick = searchDismissTick;
        this.avatarBusy = avatarBusy;
        this.avatarNotice = avatarNotice;
        this.avatarNoticeError = avatarNoticeError;
        this.createAvatarUri = createAvatarUri;
        this.register = register;
        this.pinnedConversationKeys = pinnedConversationKeys;
        this.deletingAccount = deletingAccount;
        this.deleteAccountError = deleteAccountError;
        this.changingPassword = changingPassword;
        this.changePasswordError = changePasswordError;
        this.passwordChanged = passwordChanged;
        this.loginNotice = loginNotice;
    }

    /**
     * Starts a fresh state: page NONE, nothing in progress, no errors or avatar notice, tick 0, no
     * pins. Bits of marker override arguments: bit 1 forces the LOGIN screen, bit 8 resets
     * fontScale to 1f, bit 67108864 drops loginNotice to null. For example marker 9 gives the
     * LOGIN screen at scale 1f but keeps the passed loginNotice; marker 0 uses every argument as
     * given.
     */
    public AppState(Screen screen, ThemeMode appearance, float fontScale,
                    boolean storageDegraded, boolean rememberMe,
                    Pair rememberedLogin, boolean notifyOnFinish,
                    boolean wifiOnlyAttachments, boolean hapticsEnabled,
                    String loginNotice, int marker) {
        // register gets a new RegisterUi built with the same fixed arguments on every call, and
        // pins get an empty list rather than null, which satisfies the non-null checks of the main
        // constructor.
        this((marker & 1) != 0 ? Screen.LOGIN : screen, MainPage.NONE, appearance,
            (marker & 8) != 0 ? 1f : fontScale,
            false, null, storageDegraded, rememberMe, rememberedLogin, notifyOnFinish,
            wifiOnlyAttachments, hapticsEnabled, false, false, 0, false, null, false, null,
            new RegisterUi(255, false), CollectionsKt.emptyList(), false, null, false, null, false,
            (marker & 67108864) != 0 ? null : loginNotice);
    }

    public final Screen getScreen() { return screen; }
    public final List getPinnedConversationKeys() { return pinnedConversationKeys; }
    public final int getSearchDismissTick() { return searchDismissTick; }

    /**
     * Compares the 27 constructor fields but not openedFromLink, so two snapshots differing only
     * in that flag are equal. Enums are compared by identity, fontScale with Float.compare, and
     * the nullable strings plus the Pair, RegisterUi and list with Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppState)) return false;
        AppState s = (AppState) o;
        if (screen != s.screen) return false; if (page != s.page) return false;
        if (appearance != s.appearance) return false;
        if (Float.compare(fontScale, s.fontScale) != 0) return false;
        if (loggingIn != s.loggingIn) return false;
        if (!Intrinsics.areEqual(loginError, s.loginError)) return false;
        if (storageDegraded != s.storageDegraded || rememberMe != s.rememberMe) return false;
        if (!Intrinsics.areEqual(rememberedLogin, s.rememberedLogin)) return false;
        if (notifyOnFinish != s.notifyOnFinish || wifiOnlyAttachments != s.wifiOnlyAttachments) return false;
        if (hapticsEnabled != s.hapticsEnabled || settingsHeld != s.settingsHeld) return false;
        if (createSheetOpen != s.createSheetOpen) return false;
        if (searchDismissTick != s.searchDismissTick) return false;
        if (avatarBusy != s.avatarBusy) return false;
        if (!Intrinsics.areEqual(avatarNotice, s.avatarNotice)) return false;
        if (avatarNoticeError != s.avatarNoticeError || !Intrinsics.areEqual(createAvatarUri, s.createAvatarUri)) return false;
        if (!Intrinsics.areEqual(register, s.register) || !Intrinsics.areEqual(pinnedConversationKeys, s.pinnedConversationKeys)) return false;
        if (deletingAccount != s.deletingAccount || !Intrinsics.areEqual(deleteAccountError, s.deleteAccountError)) return false;
        if (changingPassword != s.changingPassword || !Intrinsics.areEqual(changePasswordError, s.changePasswordError)) return false;
        return passwordChanged == s.passwordChanged && Intrinsics.areEqual(loginNotice, s.loginNotice);
    }

    @Override public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between fields either directly or through the CommonUtils helpers; a null string adds 0.
        // A field hashed here must also be compared in equals, or equal states could hash
        // differently.
        int h = screen.hashCode() * 31; h = (page.hashCode() + h) * 31; h = (appearance.hashCode() + h) * 31;
        h = CommonUtils.hashBoolean(CommonUtils.hashFloat(fontScale, h, 31), 31, loggingIn);
        h = (h + (loginError == null ? 0 : loginError.hashCode())) * 31;
        h = CommonUtils.hashBoolean(h, 31, storageDegraded); h = CommonUtils.hashBoolean(h, 31, rememberMe);
        h = (rememberedLogin.hashCode() + h) * 31;
        h = CommonUtils.hashBoolean(h, 31, notifyOnFinish); h = CommonUtils.hashBoolean(h, 31, wifiOnlyAttachments);
        h = CommonUtils.hashBoolean(h, 31, hapticsEnabled); h = CommonUtils.hashBoolean(h, 31, settingsHeld);
        h = CommonUtils.hashBoolean(h, 31, createSheetOpen);
        h = (h + searchDismissTick) * 31;
        h = CommonUtils.hashBoolean(h, 31, avatarBusy);
        h = (h + (avatarNotice == null ? 0 : avatarNotice.hashCode())) * 31;
        h = CommonUtils.hashBoolean(h, 31, avatarNoticeError);
        h = (h + (createAvatarUri == null ? 0 : createAvatarUri.hashCode())) * 31;
        h = (register.hashCode() + h) * 31;
        h = CommonUtils.hashList(pinnedConversationKeys, h, 31);
        h = CommonUtils.hashBoolean(h, 31, deletingAccount);
        h = (h + (deleteAccountError == null ? 0 : deleteAccountError.hashCode())) * 31;
        h = CommonUtils.hashBoolean(h, 31, changingPassword);
        h = (h + (changePasswordError == null ? 0 : changePasswordError.hashCode())) * 31;
        h = CommonUtils.hashBoolean(h, 31, passwordChanged);
        // The last field is added without a further multiply, which ends the chain.
        return h + (loginNotice == null ? 0 : loginNotice.hashCode());
    }

    @Override public String toString() {
        // Lists the 27 constructor fields as name=value inside AppState(...), in declaration
        // order, without openedFromLink; the loginNotice value and the closing parenthesis are
        // appended through CommonUtils.appendTwo.
        return CommonUtils.appendTwo(new StringBuilder("AppState(screen=").append(screen).append(", page=").append(page)
            .append(", appearance=").append(appearance).append(", fontScale=").append(fontScale).append(", loggingIn=").append(loggingIn)
            .append(", loginError=").append(loginError).append(", storageDegraded=").append(storageDegraded).append(", rememberMe=")
            .append(rememberMe).append(", rememberedLogin=").append(rememberedLogin).append(", notifyOnFinish=").append(notifyOnFinish)
            .append(", wifiOnlyAttachments=").append(wifiOnlyAttachments).append(", hapticsEnabled=").append(hapticsEnabled)
            .append(", settingsHeld=").append(settingsHeld).append(", createSheetOpen=").append(createSheetOpen)
            .append(", searchDismissTick=").append(searchDismissTick).append(", avatarBusy=").append(avatarBusy).append(", avatarNotice=")
            .append(avatarNotice).append(", avatarNoticeError=").append(avatarNoticeError).append(", createAvatarUri=").append(createAvatarUri)
            .append(", register=").append(register).append(", pinnedConversationKeys=").append(pinnedConversationKeys)
            .append(", deletingAccount=").append(deletingAccount).append(", deleteAccountError=").append(deleteAccountError)
            .append(", changingPassword=").append(changingPassword).append(", changePasswordError=").append(changePasswordError)
            .append(", passwordChanged=").append(passwordChanged).append(", loginNotice="), loginNotice, ")");
    }

    /**
     * Builds a new snapshot from s: each set bit of marker keeps the old field and each clear bit
     * takes the argument, with bit 1<<i picking the field at zero-based position i in constructor
     * order (1 screen, 2 page, 4 appearance, up to 67108864 loginNotice). gateway fills
     * rememberedLogin and composerHeld fills createSheetOpen. There is no loginNotice argument, so
     * without bit 67108864 the notice becomes null. openedFromLink is never carried over; the new
     * instance starts it at false.
     */
    public static AppState copy(AppState s, Screen screen, MainPage page, ThemeMode appearance,
            float fontScale, boolean loggingIn, String loginError, boolean storageDegraded,
            boolean rememberMe, Pair gateway, boolean notifyOnFinish,
            boolean wifiOnly, boolean haptics, boolean settingsHeld, boolean composerHeld,
            int searchDismissTick, boolean avatarBusy, String avatarNotice,
            boolean avatarNoticeError, String createAvatarUri, RegisterUi register,
            List pinnedConversationKeys, boolean deletingAccount, String deleteAccountError,
            boolean changingPassword, String changePasswordError, boolean passwordChanged,
            int marker) {
        // Example: marker 3 keeps s.screen and s.page and takes every other argument, so
        // loginNotice is cleared; to change one field only, a caller passes a mask with every
        // other bit set.
        return new AppState(
            (marker & 1) != 0 ? s.screen : screen,
            (marker & 2) != 0 ? s.page : page,
            (marker & 4) != 0 ? s.appearance : appearance,
            (marker & 8) != 0 ? s.fontScale : fontScale,
            (marker & 16) != 0 ? s.loggingIn : loggingIn,
            (marker & 32) != 0 ? s.loginError : loginError,
            (marker & 64) != 0 ? s.storageDegraded : storageDegraded,
            (marker & 128) != 0 ? s.rememberMe : rememberMe,
            (marker & 256) != 0 ? s.rememberedLogin : gateway,
            (marker & 512) != 0 ? s.notifyOnFinish : notifyOnFinish,
            (marker & 1024) != 0 ? s.wifiOnlyAttachments : wifiOnly,
            (marker & 2048) != 0 ? s.hapticsEnabled : haptics,
            (marker & 4096) != 0 ? s.settingsHeld : settingsHeld,
            (marker & 8192) != 0 ? s.createSheetOpen : composerHeld,
            (marker & 16384) != 0 ? s.searchDismissTick : searchDismissTick,
            (marker & 32768) != 0 ? s.avatarBusy : avatarBusy,
            (marker & 65536) != 0 ? s.avatarNotice : avatarNotice,
            (marker & 131072) != 0 ? s.avatarNoticeError : avatarNoticeError,
            (marker & 262144) != 0 ? s.createAvatarUri : createAvatarUri,
            (marker & 524288) != 0 ? s.register : register,
            (marker & 1048576) != 0 ? s.pinnedConversationKeys : pinnedConversationKeys,
            (marker & 2097152) != 0 ? s.deletingAccount : deletingAccount,
            (marker & 4194304) != 0 ? s.deleteAccountError : deleteAccountError,
            (marker & 8388608) != 0 ? s.changingPassword : changingPassword,
            (marker & 16777216) != 0 ? s.changePasswordError : changePasswordError,
            (marker & 33554432) != 0 ? s.passwordChanged : passwordChanged,
            (marker & 67108864) != 0 ? s.loginNotice : null);
    }

    // Read by the wide chat screen (MainContent2).
    /** Signed in: past the login screen. */
    public final boolean isSignedIn() {
        return screen != Screen.LOGIN;
    }

    /** The conversation list shows beside the chat while no page covers it. */
    public final boolean isSidebarVisible() {
        return page == MainPage.NONE;
    }

    /** The app state holds no device choice, so no device is selected here. */
    public final String selectedDeviceId() {
        // Returns null for every state, so readers must handle the absence of a device.
        return null;
    }

    /** The server address avatar paths are resolved against. */
    public final String getEndpoint() {
        // Independent of every field: each snapshot returns the same production base address.
        return app.model.ServerEnvironment.PRODUCTION.httpBase;
    }
}
