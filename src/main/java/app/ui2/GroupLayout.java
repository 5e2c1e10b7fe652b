package app.ui2;

import java.util.List;

/**
 * Layout of a group avatar: the size factor of each member avatar and one (x, y) offset pair per
 * member.
 */
public final class GroupLayout {
    public final float scale;
    public final List offsets;

    public GroupLayout(float scale, List offsets) {
        this.scale = scale;
        this.offsets = offsets;
    }
}
