package app.scheduling

// Left out of the build: a copy of Compose ui's AndroidView node factory, built on its internal LayoutNode and Owner; nothing calls it.
/*

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import O.o_2
import X.j_2

/**
 * Creates an [OwnerLayoutNode] with [view] as its [Owner] and returns its layout node.
 */
internal class LayoutNodeFactory(
    private val context: Context,
    private val content: (Any?) -> Any?,
    private val modifier: o_2,
    private val parentContext: j_2,
    private val depth: Int,
    private val view: View,
) : Function0<LayoutNode> {
    /**
     * The cast throws ClassCastException when view is not an Owner; only the layout node is
     * returned.
     */
    override fun invoke(): LayoutNode =
        OwnerLayoutNode(context, content, modifier, parentContext, depth, view as Owner).layoutNode
}
*/
