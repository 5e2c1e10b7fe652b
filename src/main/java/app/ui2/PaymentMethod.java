/*
 * Seventeen constants whose ordinals follow declaration order, with PEOPLE at 0 and GLOBE at 16.
 */
package app.ui2;

public enum PaymentMethod {
    PEOPLE,
    CREDIT_CARD,
    DRIVE,
    GRID,
    BELL,
    HELP,
    DOWNLOAD,
    LOGOUT,
    RECORDS,
    DEVICES,
    CHART,
    GEAR,
    INFO,
    ENVELOPE,
    LOCK,
    COMMUNITY,
    GLOBE;
}
