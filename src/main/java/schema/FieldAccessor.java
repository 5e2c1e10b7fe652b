package schema;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

/**
 * Reads a field's value from a Decoder and writes a value into an Encoder.
 */
public interface FieldAccessor {
    Object read(Decoder data);
    void write(Encoder data, Object value);
    SerialDescriptor getDescriptor();
}
