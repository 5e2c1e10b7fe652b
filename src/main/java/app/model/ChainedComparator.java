/*
 * Orders two values by a primary CompositeComparator and breaks ties with a secondary comparator
 * on a name, with kind choosing between device and entry inputs.
 */
package app.model;

import app.accessibility.CompositeComparator;
import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator primary;
    public final Comparator secondary;

    public ChainedComparator(Comparator primary, Comparator secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Kind 0 treats both arguments as WorkspaceDevice and ties on displayName(); any other
        // kind treats them as WorkspaceEntry and ties on name. primary must be a
        // CompositeComparator or the cast fails.
        switch (this.kind) {
            case 0:
                WorkspaceDevice device1 = (WorkspaceDevice) a;
                WorkspaceDevice device2 = (WorkspaceDevice) b;
                int d = ((CompositeComparator) this.primary).compare(device1, device2);
                return d == 0 ? this.secondary.compare(device1.displayName(), device2.displayName()) : d;
            default:
                WorkspaceEntry first = (WorkspaceEntry) a;
                WorkspaceEntry second = (WorkspaceEntry) b;
                int d2 = ((CompositeComparator) this.primary).compare(first, second);
                return d2 == 0 ? this.secondary.compare(first.name, second.name) : d2;
        }
    }
}
