package app.ui2;

public final class ContentWrapper implements z2.e_2 {
    public final String title;
    public final z2.c_2 onClick;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final String tag;
    public final int iconRes;
    public final B.l0_2 colors;
    public final a0.q_2 modifier;
    public final int changed;
    public final int flags;

    public ContentWrapper(String title, z2.c_2 onClick, String subtitle, boolean enabled, boolean selected, String tag, int iconRes, B.l0_2 colors, a0.q_2 modifier, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.iconRes = iconRes;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        O.q_2 composer = (O.q_2) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 of changed is always set before O.d_2.d0. flags passes through untouched, and
        // changedObj is only unboxed.
        int updated = O.d_2.d0(changed | 1);
        String title = this.title;
        z2.c_2 onClick = this.onClick;
        // Argument order must match LoginForm.LoginTextField exactly. Several neighbours share a
        // type, so a swap would still compile.
        LoginForm.LoginTextField(title, onClick, subtitle, enabled, selected, tag, iconRes, colors, modifier, composer, updated, flags);
        return m2.z_2.a;
    }
}
