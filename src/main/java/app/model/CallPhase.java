package app.model;

/** Phase of a call session. */
public enum CallPhase { IDLE, CONNECTING, LIVE, ENDED }
