package schema;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

/**
 * Reads a field's value from b_2 and writes a value into r_2.
 */
public interface FieldAccessor {
    Object read(Decoder data);
    void write(Encoder data, Object value);
    SerialDescriptor getDescriptor();
}
