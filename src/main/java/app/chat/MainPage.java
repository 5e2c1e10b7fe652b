/*
 * Main pages the app can switch between, plus NONE.
 */
package app.chat;

public enum MainPage {
    NONE, SETTINGS, AGENTS, MARKET
}
