/*
 * Application subclass whose onCreate builds the session store and then resolves a device id. The
 * id is the stored "device_id" value, else the Android id, else a random UUID, and a newly made id
 * is written back. deviceId(), getTokenStore() and graph() throw until onCreate has set their
 * fields. The attachment cache is built lazily, and deviceName() makes a label from the build's
 * manufacturer and model.
 */
package com.zallanor.edaclaw.android;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LazyInitializer;

import app.chat.SessionStore;

import app.model.BlobCache;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Result;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class EdaClawApp extends Application {
    public static final int stable;
    public String deviceId;

    static {
        stable = 0;
    }

    /**
     * Returns the id set by onCreate; before that it throws UninitializedPropertyAccessException
     * naming deviceId.
     */
    public final String deviceId() {
        String str = this.deviceId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceId");
        throw null;
    }

    public final SessionStore getTokenStore() {
        SessionStore sessionStore = this.tokenStore;
        if (sessionStore != null) {
            return sessionStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenStore");
        throw null;
    }

    /**
     * LazyKt.lazy computes the value once, on the first getValue() call, with synchronized
     * initialization; later calls return the same instance.
     */
    public final Lazy attachmentCache$delegate = LazyKt.lazy(new LazyInitializer(2, this));
    public SessionStore tokenStore;

    // The object the main screen reads the signed-in session through: the token store.
    public final SessionStore graph() {
        return getTokenStore();
    }

    // The application-wide attachment cache, built on first use.
    public final BlobCache getAttachmentCache() {
        return (BlobCache) this.attachmentCache$delegate.getValue();
    }

    public final BlobCache getBlobCache() {
        return getAttachmentCache();
    }

    // Joins the non-blank manufacturer and model names, with a fallback label.
    public static String deviceName() {
        Iterable parts = CollectionsKt.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
        ArrayList list = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                list.add(part);
            }
        }
        // Space-separated, with no prefix, suffix or length limit; a blank model leaves only the
        // manufacturer's name.
        String joined = CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
        // Falls back to the fixed label when both parts are blank, since joining an empty list
        // gives an empty string.
        return StringsKt.isBlank(joined) ? "Android 设备" : joined;
    }

    @Override // android.app.Application
    public void onCreate() {
        String newId;
        Object androidId;
        super.onCreate();
        this.tokenStore = new SessionStore(this);
        SessionStore tokenStore = getTokenStore();
        // The store's backing object may be null; every use below checks for it, and in that case
        // no id is read or saved.
        SharedPreferences sharedPreferences = (SharedPreferences) tokenStore.store;
        String id = sharedPreferences != null ? sharedPreferences.getString("device_id", null) : null;
        // No stored id: use the Android id, else a random UUID, and try to persist it.
        if (id == null) {
            try {
                androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            } catch (Throwable th) {
                androidId = ResultKt.createFailure(th);
            }
            // A thrown exception or a null result both leave str null, so the UUID branch is
            // taken.
            String str = androidId instanceof Result.Failure ? null : (String) androidId;
            if (str != null && !StringsKt.isBlank(str)) {
                newId = str;
            } else {
                newId = UUID.randomUUID().toString();
            }
            id = newId;
            if (sharedPreferences != null) {
                Object committed;
                try {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("device_id", id);
                    committed = editor.commit();
                } catch (Throwable th) {
                    committed = ResultKt.createFailure(th);
                }
                // A commit that returns false or throws sets the store's attached flag; a
                // successful commit leaves it as it was.
                if (!(Boolean) (committed instanceof Result.Failure ? Boolean.FALSE : committed)) {
                    tokenStore.attached = true;
                }
            }
        }
        // Reached on every path, so after onCreate deviceId() never throws; without preferences a
        // new id is made on each start.
        this.deviceId = id;
    }
}
