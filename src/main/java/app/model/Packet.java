/*
 * Pairs an int type code with a byte array payload, storing the array reference as given.
 */
package app.model;

public final class Packet {
    public final byte[] data;
    public final int type;

    public Packet(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
