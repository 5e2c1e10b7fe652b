package app.ui3;

import agentAssets.ComposeUpdater;
import agentAssets.UiComposer;

import app.ref.DialogProvider;

import core.VoidValue;

import functions.Lambda2;

public final class ModeContent implements Lambda2 {
    public final ThemeMode mode;
    public final float scale;
    public final DialogProvider content;
    public final int changed;

    public ModeContent(ThemeMode mode, float scale, DialogProvider content, int changed) {
        this.mode = mode;
        this.scale = scale;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only null-checked through getClass. The stored flags, with bit 0 forced
        // on, are what updateFlags receives.
        int updatedChanged = ComposeUpdater.updateFlags(this.changed | 1);
        DialogProvider content = this.content;
        ThemeDefaults.ThemedContent(this.mode, this.scale, content, composer, updatedChanged);
        return VoidValue.INSTANCE;
    }
}
