/*
 * Watches audio device arrivals and removals and keeps one routing session pointed at a
 * headset-like device. Every event first checks that AudioRouter.deviceCallback is still the
 * callback held in expectedRef, and does nothing if it is not. On arrival, the first device whose
 * key is missing from the devicesRef snapshot gets the route. Mode 0 routes through
 * AudioManager.setCommunicationDevice, and other modes route through AudioRouter.applyRoute. When
 * the routed device is removed, or AudioRouter reports the device missing, control passes to an
 * AudioRouter handler along with expectedRef and fallback. Every other outcome ends by rebuilding
 * the snapshot from the current device list.
 */
package app.chat;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Tracks audio device changes for one routing session. mode 0 uses the communication-device
 * handlers and any other value uses the SCO handlers. devicesRef.element holds the device keys seen at
 * the last event, and each handler replaces it with a fresh snapshot, so a device counts as new
 * only once.
 */
public final class CommunicationDeviceCallback extends AudioDeviceCallback {
    public final int mode;
    public final AudioRouter manager;
    /**
     * Shared holder whose element is the callback the router expects now. Each handler's first
     * check compares deviceCallback against it by reference, not with equals.
     */
    public final Ref.ObjectRef expectedRef;
    public final Ref.ObjectRef devicesRef;
    /**
     * Passed unchanged to every AudioRouter handler this class calls, and never invoked directly
     * here.
     */
    public final Function0 fallback;

    public CommunicationDeviceCallback(AudioRouter manager, Ref.ObjectRef expectedRef, Ref.ObjectRef devicesRef, Function0 fallback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.expectedRef = expectedRef;
        this.devicesRef = devicesRef;
        this.fallback = fallback;
    }

    /**
     * The addedDevices array is only null-checked. The choice is made from the full
     * getAvailableCommunicationDevices list compared with the snapshot, so the result does not
     * depend on which devices the event reported.
     */
    private void handleCommunicationDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "addedDevices");
        AudioRouter managerLocal = this.manager;
        // A callback that no longer matches expectedRef.element ignores events, so a replaced session
        // cannot reroute audio.
        if (managerLocal.deviceCallback != (AudioDeviceCallback) this.expectedRef.element) return;
        // When isCommDeviceMissing holds, the route is released and the snapshot is left unchanged.
        if (!AudioRouter.isCommDeviceMissing(managerLocal)) {
            AudioManager audioManager = managerLocal.audioManager;
            Iterable availableDevices = audioManager.getAvailableCommunicationDevices();
            Intrinsics.checkNotNullExpressionValue(availableDevices, "getAvailableCommunicationDevices(...)");
            ArrayList arrayListNewDevices = new ArrayList();
            for (Object obj : availableDevices) {
                AudioDeviceInfo device = (AudioDeviceInfo) obj;
                // The snapshot is read again for each device but is replaced only after the loop,
                // so every device is compared against the same previous set.
                Set previousDevices = (Set) this.devicesRef.element;
                Intrinsics.checkNotNull(device);
                // Headset-like types: wired, USB, Bluetooth SCO/A2DP, BLE and hearing aids
                if (!previousDevices.contains(AudioRouter.toDeviceKey(device)) && SetsKt.setOf(new Integer[]{3, 4, 22, 11, 7, 8, 26, 27, 23}).contains(device.getType())) {
                    arrayListNewDevices.add(obj);
                }
            }
            // The new snapshot holds the keys of all available devices, headset-like or not, so a
            // device of any other type is recorded and never counts as new later. Example:
            // snapshot {A} and available [A, B wired, C of another type] give new list [B],
            // snapshot {A, B, C} and a route to B.
            ArrayList arrayListCollectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableDevices, 10));
            for (AudioDeviceInfo addedDevice : (Iterable<AudioDeviceInfo>) availableDevices) {
                Intrinsics.checkNotNull(addedDevice);
                arrayListCollectionSizeOrDefault.add(AudioRouter.toDeviceKey(addedDevice));
            }
            this.devicesRef.element = CollectionsKt.toSet(arrayListCollectionSizeOrDefault);
            // Only the first new device in list order is routed. Any others are already in the
            // snapshot, so later events will not pick them.
            AudioDeviceInfo firstNewDevice = (AudioDeviceInfo) CollectionsKt.firstOrNull(arrayListNewDevices);
            if (firstNewDevice == null) {
                return;
            }
            // routedDevice changes only when setCommunicationDevice reports success. On false the
            // snapshot has still been replaced, so the same device is not retried at the next
            // event.
            if (audioManager.setCommunicationDevice(firstNewDevice)) {
                AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
                // If the manager reports no current device right after a successful set, the
                // requested device is stored instead, so this path never leaves routedDevice null.
                if (communicationDevice == null) {
                    communicationDevice = firstNewDevice;
                }
                managerLocal.routedDevice = communicationDevice;
            }
            return;
        }
        AudioRouter.handleScoStateUpdate(managerLocal, this.expectedRef, this.fallback);
    }

    /**
     * Same shape as the mode 0 path, but the candidates come from getScoDevices with no type
     * filter. When isScoDeviceMissing holds, the snapshot is left unchanged and
     * handleCommDeviceChanged takes over.
     */
    private void handleScoDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "addedDevices");
        AudioRouter managerLocal = this.manager;
        if (managerLocal.deviceCallback != (AudioDeviceCallback) this.expectedRef.element) return;
        if (!AudioRouter.isScoDeviceMissing(managerLocal)) {
            ArrayList availableCommunicationDevices = managerLocal.getScoDevices();
            Iterator it = availableCommunicationDevices.iterator();
            Object obj;
            // Linear search. obj ends as the first device whose key is not in the snapshot, or as
            // null once the list is exhausted, including when the list is empty.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    AudioDeviceInfo device = (AudioDeviceInfo) obj;
                    if (!((Set) this.devicesRef.element).contains(AudioRouter.toDeviceKey(device))) {
                        break;
                    }
                }
            }
            AudioDeviceInfo newDevice = (AudioDeviceInfo) obj;
            ArrayList arrayListCollectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableCommunicationDevices, 10));
            for (AudioDeviceInfo addedDevice : (ArrayList<AudioDeviceInfo>) availableCommunicationDevices) {
                arrayListCollectionSizeOrDefault.add(AudioRouter.toDeviceKey(addedDevice));
            }
            // The snapshot is replaced before routing, so a device whose applyRoute fails is still
            // recorded and is not retried as new.
            this.devicesRef.element = CollectionsKt.toSet(arrayListCollectionSizeOrDefault);
            if (newDevice == null) return;
            // Any Exception from applyRoute turns into a handleCommDeviceChanged call instead of
            // propagating out of the system callback.
            try {
                AudioRouter.applyRoute(managerLocal, this.expectedRef, this.fallback, newDevice);
            } catch (Exception e) {
                AudioRouter.handleCommDeviceChanged(managerLocal, this.expectedRef, this.fallback);
            }
        } else {
            AudioRouter.handleCommDeviceChanged(managerLocal, this.expectedRef, this.fallback);
        }
    }

    /**
     * Removal is checked only when a device is routed and its type is in the headset-like set. No
     * routed device, or a routed device of another type, falls through to a plain snapshot
     * refresh.
     */
    private void handleCommunicationDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "removedDevices");
        AudioRouter managerLocal = this.manager;
        if (managerLocal.deviceCallback != (AudioDeviceCallback) this.expectedRef.element) return;
        AudioDeviceInfo routed = managerLocal.routedDevice;
        if (routed != null) {
            int type = routed.getType();
            boolean contains = SetsKt.setOf(new Integer[]{3, 4, 22, 11, 7, 8, 26, 27, 23}).contains(type);
            if (contains) {
                boolean removed = false;
                for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                    // Devices are matched by toDeviceKey rather than by reference.
                    if (AudioRouter.toDeviceKey(audioDeviceInfo).equals(AudioRouter.toDeviceKey(routed))) {
                        removed = true;
                        break;
                    }
                }
                // isCommDeviceMissing is evaluated even when the routed device was not among those
                // removed. If it holds, an unrelated removal also hands control to
                // handleScoStateUpdate.
                if (removed || AudioRouter.isCommDeviceMissing(managerLocal)) {
                    AudioRouter.handleScoStateUpdate(managerLocal, this.expectedRef, this.fallback);
                    return;
                }
            }
        }
        // After a removal that leaves the route in place, the snapshot is rebuilt from the current
        // list, so a removed device that later returns counts as new again.
        Iterable availableDevices = managerLocal.audioManager.getAvailableCommunicationDevices();
        Intrinsics.checkNotNullExpressionValue(availableDevices, "getAvailableCommunicationDevices(...)");
        ArrayList arrayListCollectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableDevices, 10));
        for (AudioDeviceInfo addedDevice : (Iterable<AudioDeviceInfo>) availableDevices) {
            Intrinsics.checkNotNull(addedDevice);
            arrayListCollectionSizeOrDefault.add(AudioRouter.toDeviceKey(addedDevice));
        }
        this.devicesRef.element = CollectionsKt.toSet(arrayListCollectionSizeOrDefault);
    }

    /**
     * Unlike mode 0, this path applies no type filter to the routed device before checking it.
     */
    private void handleScoDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "removedDevices");
        AudioRouter managerLocal = this.manager;
        if (managerLocal.deviceCallback != (AudioDeviceCallback) this.expectedRef.element) return;
        AudioDeviceInfo routed = managerLocal.routedDevice;
        if (routed != null) {
            // The loop stops at the first key match. Example: removed [X, R] with routed R sets
            // release at the second element. If isScoDeviceMissing already returned true, the loop
            // body never runs.
            boolean release = AudioRouter.isScoDeviceMissing(managerLocal);
            for (int index = 0; !release && index < audioDeviceInfoArr.length; index++) {
                release = AudioRouter.toDeviceKey(audioDeviceInfoArr[index]).equals(AudioRouter.toDeviceKey(routed));
            }
            if (release) {
                AudioRouter.handleCommDeviceChanged(managerLocal, this.expectedRef, this.fallback);
                return;
            }
        }
        // Reached when nothing is routed or the route survived. The keys of every SCO device still
        // listed replace the snapshot.
        ArrayList currentDevices = managerLocal.getScoDevices();
        ArrayList arrayListCollectionSizeOrDefault = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentDevices, 10));
        for (AudioDeviceInfo addedDevice : (ArrayList<AudioDeviceInfo>) currentDevices) {
            arrayListCollectionSizeOrDefault.add(AudioRouter.toDeviceKey(addedDevice));
        }
        this.devicesRef.element = CollectionsKt.toSet(arrayListCollectionSizeOrDefault);
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Any mode other than 0, negative values included, selects the SCO handlers. Removal
        // events use the same rule below.
        switch (this.mode) {
            case 0:
                handleCommunicationDevicesAdded(audioDeviceInfoArr);
                break;
            default:
                handleScoDevicesAdded(audioDeviceInfoArr);
                break;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] infos) {
        switch (mode) {
            case 0:
                handleCommunicationDevicesRemoved(infos);
                break;
            default:
                handleScoDevicesRemoved(infos);
                break;
        }
    }
}
