package app.ui2;

/**
 * Both variants box index and pass it to onSelect, so the variant changes nothing.
 */
public final class IndexSelectAction implements z2.a_2 {
    public final int variant;
    public final z2.c_2 onSelect;
    public final int index;

    /**
     * Index is the first argument and variant the second.
     */
    public IndexSelectAction(int i, int i2, z2.c_2 function1) {
        this.variant = i2;
        this.onSelect = function1;
        this.index = i;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                Integer num = this.index;
                this.onSelect.i(num);
                return m2.z_2.a;
            default:
                Integer num2 = this.index;
                this.onSelect.i(num2);
                return m2.z_2.a;
        }
    }
}
