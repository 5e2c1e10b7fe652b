/*
 * Routes call audio to a headset, a Bluetooth SCO device or the speaker for one session at a time,
 * and undoes the change on release. startRouting picks a path by API level: from API 31 it uses
 * setCommunicationDevice and listens for communication-device changes, and below that it switches
 * speakerphone and Bluetooth SCO through applyRoute and a SCO state broadcast receiver.
 * deviceCallback marks the active session: startRouting sets it, release clears it first, and the
 * shown handlers compare against it so events from an ended session do nothing. Every registration
 * hands its events to the main-looper handler.
 */
package app.chat;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Routes call audio to a suitable output device and restores the previous route on release. */
public final class AudioRouter {
    public final AudioManager audioManager;
    public final Context context;
    /**
     * Non-null only while a session is active; startRouting returns early when it is set and
     * release returns early when it is null.
     */
    public AudioDeviceCallback deviceCallback;
    public final Handler handler;
    /**
     * Communication device in place before an API 31+ session began, possibly null; release tries
     * to put it back.
     */
    public AudioDeviceInfo originalCommDevice;
    /**
     * Device audio is currently sent to, or null; both missing checks compare against it by id and
     * type.
     */
    public AudioDeviceInfo routedDevice;
    /**
     * Used only on the pre-31 path, and stored only after registerReceiver succeeds.
     */
    public ScoStateReceiver scoReceiver;
    /**
     * Set when this router called startBluetoothSco; stopSco calls stopBluetoothSco only when it
     * is true, and applyRoute will not start SCO again while it is true.
     */
    public boolean scoStarted;
    /**
     * Reset to false whenever SCO is started or stopped here.
     */
    public boolean scoReady;
    /**
     * Delayed task posted 5000 ms after SCO is requested; kept so stopSco can remove it before it
     * runs.
     */
    public BackgroundTask scoTimeout;
    /**
     * Speakerphone and SCO flags captured before a pre-31 session; null means nothing to restore,
     * and release clears both after restoring them.
     */
    public Boolean savedSpeakerphoneOn;
    public Boolean savedBluetoothScoOn;
    /**
     * API 31+ communication-device listener, removed in release.
     */
    public AudioRouteListener commDeviceListener;

    public AudioRouter(AudioManager audioManager, Context context) {
        this.audioManager = audioManager;
        this.context = context;
        // Main-looper handler used as executor or scheduler for every registration and for the SCO
        // timeout.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** True when the routed device is no longer among the connected headset/SCO outputs. */
    public static final boolean isScoDeviceMissing(AudioRouter router) {
        AudioDeviceInfo routed = router.routedDevice;
        if (routed == null) {
            return false;
        }
        // Devices match by (id, type) key, not by object identity. Example: routed is id 12, type
        // 7; while getScoDevices lists a device with id 12 and type 7 this returns false, and once
        // it is gone it returns true. A null routed device is never reported missing.
        for (Object candidate : router.getScoDevices()) {
            if (toDeviceKey((AudioDeviceInfo) candidate).equals(toDeviceKey(routed))) {
                return false;
            }
        }
        return true;
    }

    /** Identifies a device by its id and type. */
    public static Pair<Integer, Integer> toDeviceKey(AudioDeviceInfo info) {
        // The Pair compares both boxed values, so the same id with a different type counts as a
        // different device.
        Integer id = info.getId();
        Integer type = info.getType();
        return new Pair<>(id, type);
    }

    /** True when the routed device is of a matching type but no longer an available communication device. */
    public static final boolean isCommDeviceMissing(AudioRouter router) {
        AudioDeviceInfo routed = router.routedDevice;
        if (routed == null) {
            return false;
        }
        // A routed device whose type fails isPreviewableType is never reported missing, even if it
        // has gone.
        if (!AttachmentUtils.isPreviewableType(routed.getType())) {
            return false;
        }
        List<AudioDeviceInfo> availableCommunicationDevices = router.audioManager.getAvailableCommunicationDevices();
        for (AudioDeviceInfo candidate : availableCommunicationDevices) {
            if (toDeviceKey(candidate).equals(toDeviceKey(routed))) {
                return false;
            }
        }
        return true;
    }

    // Output devices of type wired headset, wired headphones, USB headset, USB device or Bluetooth SCO.
    public final ArrayList getScoDevices() {
        // Flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so only outputs are scanned. The result
        // keeps getDevices order, which matters because startRouting routes to the first entry.
        AudioDeviceInfo[] devices = this.audioManager.getDevices(2);
        ArrayList arrayList = new ArrayList();
        for (AudioDeviceInfo device : devices) {
            if (SetsKt.setOf(new Integer[]{3, 4, 22, 11, 7}).contains(Integer.valueOf(device.getType()))) {
                arrayList.add(device);
            }
        }
        return arrayList;
    }

    // Notifies only while the route's callback is still the active one, then releases if it still is.
    public static final void handleScoStateUpdate(AudioRouter router, Ref.ObjectRef route, Function0 complete) {
        // route.element holds the callback of the session that created this handler, so after
        // release or a new session the event is ignored.
        if (router.deviceCallback != route.element) {
            return;
        }
        complete.invoke();
        // Checked again because complete.invoke() may have changed deviceCallback; release only if
        // this session is still the active one.
        if (router.deviceCallback == route.element) {
            router.release();
        }
    }

    public static final void applyRoute(AudioRouter router, Ref.ObjectRef route, Function0 complete, AudioDeviceInfo device) {
        // routedDevice is updated before any branch, so it reflects the request even when SCO is
        // already running and the method returns early.
        router.routedDevice = device;
        // Any non-SCO target (type 7 is Bluetooth SCO) stops SCO; speakerphone turns on only when
        // device is null, so a wired or USB headset plays with the speaker off.
        if (device == null || device.getType() != 7) {
            router.stopSco();
            router.audioManager.setBluetoothScoOn(false);
            router.audioManager.setSpeakerphoneOn(device == null);
            return;
        }
        // Keeps startBluetoothSco from being called twice while a start is pending or active.
        if (router.scoStarted) {
            return;
        }
        router.audioManager.setSpeakerphoneOn(false);
        router.scoStarted = true;
        router.scoReady = false;
        // The timeout is posted before startBluetoothSco and kept in scoTimeout, so stopSco can
        // cancel it.
        BackgroundTask backgroundTask = new BackgroundTask(router, route, complete, 0);
        router.scoTimeout = backgroundTask;
        router.handler.postDelayed(backgroundTask, 5000L);
        router.audioManager.startBluetoothSco();
    }

    public static final void handleCommDeviceChanged(AudioRouter router, Ref.ObjectRef route, Function0 complete) {
        // Same stale-session guard and repeated check as handleScoStateUpdate, for the
        // communication-device listener.
        if (router.deviceCallback != route.element) {
            return;
        }
        complete.invoke();
        if (router.deviceCallback == route.element) {
            router.release();
        }
    }

    public final void stopSco() {
        // The pending timeout is cancelled first so it cannot fire after SCO is stopped. Later
        // calls only clear fields, because wasStarted is then false.
        BackgroundTask backgroundTask = this.scoTimeout;
        if (backgroundTask != null) {
            this.handler.removeCallbacks(backgroundTask);
        }
        this.scoTimeout = null;
        boolean wasStarted = this.scoStarted;
        this.scoStarted = false;
        this.scoReady = false;
        if (wasStarted) {
            // A failure from stopBluetoothSco is caught and dropped so callers such as release
            // keep going.
            try {
                this.audioManager.stopBluetoothSco();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public final void release() {
        AudioManager audioManager = this.audioManager;
        AudioDeviceCallback callback = this.deviceCallback;
        // Clearing deviceCallback before unregistering ends the session for the handlers, which
        // then ignore late events; a second release returns here.
        if (callback == null) {
            return;
        }
        this.deviceCallback = null;
        try {
            audioManager.unregisterAudioDeviceCallback(callback);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Pre-31 teardown unregisters the SCO receiver, stops SCO, then restores the saved SCO and
        // speakerphone flags; each step has its own try, so one failing call does not skip the
        // rest.
        if (Build.VERSION.SDK_INT < 31) {
            ScoStateReceiver receiver = this.scoReceiver;
            if (receiver != null) {
                try {
                    this.context.unregisterReceiver(receiver);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            this.scoReceiver = null;
            stopSco();
            try {
                Boolean bluetoothScoOn = this.savedBluetoothScoOn;
                if (bluetoothScoOn != null) {
                    audioManager.setBluetoothScoOn(bluetoothScoOn);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            try {
                Boolean speakerphoneOn = this.savedSpeakerphoneOn;
                if (speakerphoneOn != null) {
                    audioManager.setSpeakerphoneOn(speakerphoneOn);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            this.savedBluetoothScoOn = null;
            this.savedSpeakerphoneOn = null;
            this.routedDevice = null;
        }
        // API 31+ teardown removes the listener, then puts back the original communication device.
        if (Build.VERSION.SDK_INT >= 31) {
            AudioRouteListener listener = this.commDeviceListener;
            if (listener != null) {
                try {
                    audioManager.removeOnCommunicationDeviceChangedListener(listener);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            this.commDeviceListener = null;
            AudioDeviceInfo original = this.originalCommDevice;
            this.originalCommDevice = null;
            this.routedDevice = null;
            try {
                boolean restored;
                // The original is looked up again by (id, type) among the devices available now.
                // Example: if the original earpiece is still listed, setCommunicationDevice(match)
                // is called; if the original is null or not listed, or the set returns false,
                // clearCommunicationDevice runs.
                if (original != null) {
                    AudioDeviceInfo match = null;
                    List<AudioDeviceInfo> availableCommunicationDevices = audioManager.getAvailableCommunicationDevices();
                    for (AudioDeviceInfo candidate : availableCommunicationDevices) {
                        if (toDeviceKey(candidate).equals(toDeviceKey(original))) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        restored = audioManager.setCommunicationDevice(match);
                    } else {
                        restored = false;
                    }
                } else {
                    restored = false;
                }
                if (!restored) {
                    audioManager.clearCommunicationDevice();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public final void startRouting(Function0 onChanged) {
        // Only one session runs at a time; a call during an active session does nothing and keeps
        // the earlier onChanged.
        if (this.deviceCallback != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            AudioDeviceInfo communicationDevice = this.audioManager.getCommunicationDevice();
            // routedDevice starts as the current device and is overwritten once a choice is
            // accepted.
            this.originalCommDevice = communicationDevice;
            this.routedDevice = communicationDevice;
            Ref.ObjectRef chainNode = new Ref.ObjectRef();
            // Keys of the devices available now go to the callback as its starting set.
            List<AudioDeviceInfo> availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableCommunicationDevices, 10));
            Iterator<AudioDeviceInfo> it = availableCommunicationDevices.iterator();
            while (it.hasNext()) {
                arrayList.add(toDeviceKey(it.next()));
            }
            chainNode.element = CollectionsKt.toSet(arrayList);
            // chainNode2 holds the callback itself; handlers compare it with deviceCallback to
            // spot a stale session.
            Ref.ObjectRef chainNode2 = new Ref.ObjectRef();
            CommunicationDeviceCallback communicationDeviceCallback = new CommunicationDeviceCallback(this, chainNode2, chainNode, onChanged, 0);
            chainNode2.element = communicationDeviceCallback;
            this.deviceCallback = communicationDeviceCallback;
            AudioRouteListener audioRouteListener = new AudioRouteListener(this, chainNode2, onChanged);
            this.commDeviceListener = audioRouteListener;
            try {
                // Using handler::post as the executor delivers listener events on the main thread.
                this.audioManager.addOnCommunicationDeviceChangedListener(this.handler::post, audioRouteListener);
                AudioManager audioManager = this.audioManager;
                Object next = chainNode2.element;
                audioManager.registerAudioDeviceCallback((AudioDeviceCallback) next, this.handler);
                // Takes the first available device that passes isPreviewableType, in list order;
                // the speaker loop below runs only if none passes.
                List<AudioDeviceInfo> availableCommunicationDevices2 = this.audioManager.getAvailableCommunicationDevices();
                AudioDeviceInfo audioDeviceInfo = null;
                Iterator<AudioDeviceInfo> it2 = availableCommunicationDevices2.iterator();
                while (it2.hasNext()) {
                    AudioDeviceInfo candidate = it2.next();
                    if (AttachmentUtils.isPreviewableType(candidate.getType())) {
                        audioDeviceInfo = candidate;
                        break;
                    }
                }
                if (audioDeviceInfo == null) {
                    // Fall back to the built-in speaker.
                    Iterator<AudioDeviceInfo> it3 = availableCommunicationDevices2.iterator();
                    while (it3.hasNext()) {
                        AudioDeviceInfo candidate = it3.next();
                        if (candidate.getType() == 2) {
                            audioDeviceInfo = candidate;
                            break;
                        }
                    }
                }
                if (audioDeviceInfo != null) {
                    // If setCommunicationDevice refuses, the choice is dropped and control falls
                    // to the check below; on success routedDevice takes the device the manager
                    // reports, or the chosen one if it reports null.
                    if (!this.audioManager.setCommunicationDevice(audioDeviceInfo)) {
                        audioDeviceInfo = null;
                    } else {
                        AudioDeviceInfo communicationDevice2 = this.audioManager.getCommunicationDevice();
                        if (communicationDevice2 == null) {
                            communicationDevice2 = audioDeviceInfo;
                        }
                        this.routedDevice = communicationDevice2;
                    }
                    if (audioDeviceInfo != null) {
                        return;
                    }
                }
                // With no accepted choice and no current communication device this throws; the
                // catch below calls release and rethrows, so the listener and callback are
                // removed.
                if (this.audioManager.getCommunicationDevice() == null) {
                    throw new IllegalStateException("No communication audio route");
                }
                this.routedDevice = this.audioManager.getCommunicationDevice();
                return;
            } catch (Exception e) {
                release();
                throw e;
            }
        }
        // Captured before any change so release can restore both flags.
        this.savedSpeakerphoneOn = Boolean.valueOf(this.audioManager.isSpeakerphoneOn());
        this.savedBluetoothScoOn = Boolean.valueOf(this.audioManager.isBluetoothScoOn());
        Ref.ObjectRef chainNode3 = new Ref.ObjectRef();
        // Starting set of SCO and headset keys handed to the callback.
        ArrayList scoDevices = getScoDevices();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(scoDevices, 10));
        Iterator it4 = scoDevices.iterator();
        while (it4.hasNext()) {
            arrayList2.add(toDeviceKey((AudioDeviceInfo) it4.next()));
        }
        chainNode3.element = CollectionsKt.toSet(arrayList2);
        Ref.ObjectRef chainNode4 = new Ref.ObjectRef();
        CommunicationDeviceCallback communicationDeviceCallback2 = new CommunicationDeviceCallback(this, chainNode4, chainNode3, onChanged, 1);
        chainNode4.element = communicationDeviceCallback2;
        this.deviceCallback = communicationDeviceCallback2;
        ScoStateReceiver scoStateReceiver = new ScoStateReceiver(this, chainNode4, onChanged);
        try {
            // The handler is passed as scheduler so the SCO broadcast is handled on the main
            // thread; scoReceiver is set only after this call succeeds.
            this.context.registerReceiver(scoStateReceiver, new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"), null, this.handler);
            this.scoReceiver = scoStateReceiver;
            AudioManager audioManager2 = this.audioManager;
            Object next2 = chainNode4.element;
            audioManager2.registerAudioDeviceCallback((AudioDeviceCallback) next2, this.handler);
            // The initial route uses a fresh getScoDevices() list picked by CollectionsKt.firstOrNull. applyRoute
            // handles a null result by turning the speakerphone on.
            applyRoute(this, chainNode4, onChanged, (AudioDeviceInfo) CollectionsKt.firstOrNull(getScoDevices()));
        } catch (Exception e2) {
            // Any failure undoes partial registration through release before rethrowing.
            release();
            throw e2;
        }
    }
}
