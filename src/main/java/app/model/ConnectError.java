/*
 * Three constants, in declaration order NETWORK, UNAUTHORIZED, INCOMPATIBLE, naming connect error
 * kinds.
 */
package app.model;

public enum ConnectError {
    NETWORK,
    UNAUTHORIZED,
    INCOMPATIBLE
}
