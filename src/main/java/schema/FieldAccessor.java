package schema;

import W2.e_2;

import a3.r_2;

import X2.b_2;

/**
 * Reads a field's value from b_2 and writes a value into r_2.
 */
public interface FieldAccessor {
    Object read(b_2 data);
    void write(r_2 data, Object value);
    e_2 getDescriptor();
}
