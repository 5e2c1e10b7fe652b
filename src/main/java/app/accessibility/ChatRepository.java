/*
 * Takes platform drag events for a view and routes them into a tree of drop nodes rooted at nodes.
 * On a drag start it visits the root, then the descendants if the root asks to continue, and
 * records acceptance in a shared boolean. It then notifies every listener node. Location, enter,
 * exit and drop events go straight to the root. A drag end empties the listener set and runs an
 * end traversal over the same tree.
 */
package app.accessibility;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

import app.collection.NodeSet;
import app.collection.NodeSetIterator;
import app.dragdrop.DropNode;
import app.dragdrop.DropTargetRegistry;
import app.dragdrop.EndTraversal;
import kotlin.jvm.internal.Ref;
import app.layout.StartTraversal;
import app.node.TraversalAction;
import app.node.ViewUtils;

public final class ChatRepository implements View.OnDragListener, DropTargetRegistry {
    public final DropNode nodes = new DropNode();
    public final NodeSet listeners = new NodeSet(0);
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // The wrapper around the raw event is built once, before the switch, and every action case
        // receives it.
        ChatStore action = new ChatStore(26, event);
        int action2 = event.getAction();
        DropNode nodes = this.nodes;
        switch (action2) {
            // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
            // exited. Returning true from a start tells the platform that this view wants the rest
            // of the drag.
            case 1:
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                StartTraversal startTraversal = new StartTraversal(action, nodes, booleanRef);
                // The root is tested first, and any answer other than ContinueTraversal leaves the
                // descendants unvisited.
                if (startTraversal.invoke(nodes) == TraversalAction.ContinueTraversal) {
                    ViewUtils.traverseDescendants(nodes, startTraversal);
                }
                boolean accepted = booleanRef.element;
                NodeSet listeners = this.listeners;
                NodeSetIterator iterator = new NodeSetIterator(listeners);
                while (iterator.hasNext()) {
                    ((DropNode) iterator.next()).onStarted(action);
                }
                return accepted;
            case 2:
                nodes.onMoved(action);
                return false;
            case 3:
                return nodes.onDrop(action);
            case 4:
                // The drag is over: the nodes that took interest in it get no start of the next one.
                this.listeners.clear();
                EndTraversal endTraversal = new EndTraversal(1);
                if (endTraversal.invoke(nodes) != TraversalAction.ContinueTraversal) {
                    return false;
                }
                ViewUtils.traverseDescendants(nodes, endTraversal);
                return false;
            case 5:
                nodes.onEntered(action);
                return false;
            case 6:
                nodes.onExited(action);
                return false;
            default:
                return false;
        }
    }
}
