package app.model;

/**
 * Has no members; Colleagues implements it.
 */
public interface Addressable {
}
