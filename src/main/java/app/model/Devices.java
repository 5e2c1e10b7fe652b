/*
 * Holds a device list and implements Addressable; equality and hash depend only on that list,
 * compared with List.equals.
 */
package app.model;

import java.util.List;

/**
 * 设备列表。
 */
public final class Devices implements Addressable {
	/**
	 * Stored as given, and getDevices returns this same list instance.
	 */
	public final List devices;

	public Devices(final List devices) {
		this.devices = devices;
	}

	public List getDevices() {
		return devices;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof Devices)) return false;
		final Devices o = (Devices) other;
		if (!java.util.Objects.equals(this.devices, o.devices)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int r = java.util.Objects.hashCode(this.devices);
		return r;
	}

	@Override
	public String toString() {
		return "Devices(devices=" + this.devices + ")";
	}
}
