/*
 * Enumerates four kinds of tab or screen: market, installed, detail and bot detail.
 */
package app.ui2;

public enum TabKind {
    MARKET,
    INSTALLED,
    DETAIL,
    BOT_DETAIL;
}
