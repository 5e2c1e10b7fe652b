package com.zallanor.edaclaw.android;

import A2.k_2;

import app.ui.LazyInitializer;

import app.chat.SessionStore;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.UUID;

import m2.a_2;
import m2.l_2;
import m2.o_2;

import n2.p_2;

public final class EdaClawApp extends Application {
    public static final int stable;
    public String deviceId;

    static {
        stable = 0;
    }

    public final String getDeviceId() {
        String str = this.deviceId;
        if (str != null) {
            return str;
        }
        // Calling this before onCreate assigned the id ends in a throw rather than returning null.
        k_2.i("deviceId");
        throw null;
    }

    public final SessionStore getTokenStore() {
        SessionStore sessionStore = this.tokenStore;
        if (sessionStore != null) {
            return sessionStore;
        }
        k_2.i("tokenStore");
        throw null;
    }

    public final o_2 deviceIdLazy$delegate = a_2.d(new LazyInitializer(2, this));
    public SessionStore tokenStore;

    // Joins the non-blank manufacturer and model names, with a fallback label.
    public static String deviceName() {
        // Blank parts are dropped before joining, so a blank model gives just the manufacturer,
        // with no trailing space.
        Iterable parts = p_2.D(new String[]{Build.MANUFACTURER, Build.MODEL});
        ArrayList list = new ArrayList();
        for (Object part : parts) {
            if (!I2.o_2.x0((String) part)) {
                list.add(part);
            }
        }
        String joined = n2.o_2.c0(list, " ", null, null, null, 62);
        // If both names are blank, the fixed label is used instead of an empty string.
        return I2.o_2.x0(joined) ? "Android 设备" : joined;
    }

    @Override // android.app.Application
    public void onCreate() {
        String newId;
        Object androidId;
        super.onCreate();
        // This must come first, because getTokenStore throws while tokenStore is unset.
        this.tokenStore = new SessionStore(this);
        SessionStore tokenStore = getTokenStore();
        SharedPreferences sharedPreferences = (SharedPreferences) tokenStore.store;
        // With no preferences, nothing is read or saved, so a new id is made on every launch.
        String id = sharedPreferences != null ? sharedPreferences.getString("device_id", null) : null;
        // No stored id: use the Android id, else a random UUID, and try to persist it.
        if (id == null) {
            try {
                androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            } catch (Throwable th) {
                // A failure is kept as a result value; the next line treats it as no id.
                androidId = a_2.b(th);
            }
            String str = androidId instanceof l_2 ? null : (String) androidId;
            // A missing or blank Android id falls back to a random UUID.
            if (str != null && !I2.o_2.x0(str)) {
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
                    committed = a_2.b(th);
                }
                // A failed or throwing commit sets attached; the new id is still used in this
                // process.
                if (!(Boolean) (committed instanceof l_2 ? Boolean.FALSE : committed)) {
                    tokenStore.attached = true;
                }
            }
        }
        this.deviceId = id;
    }
}
