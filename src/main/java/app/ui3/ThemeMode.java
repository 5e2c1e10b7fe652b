package app.ui3;

/** 主题模式：跟随系统 / 始终亮色 / 始终深色 */
public enum ThemeMode { SYSTEM, LIGHT, DARK }
