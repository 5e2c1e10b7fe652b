@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.ChatAttachment
import coil.compose.AsyncImage
import coil.imageLoader

/**
 * The image of an attachment at [index] of its list, through the attachments' image loader:
 * [onClick] opens it, [onLongClick] offers its actions (ComposeInvoker restarts it).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageAttachment(attachment: ChatAttachment, index: Int, onClick: () -> Unit, onLongClick: () -> Unit) {
    val loader = LocalImageLoader.current ?: LocalContext.current.imageLoader
    AsyncImage(
        attachment.remoteUrl, attachment.name, loader,
        Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)).combinedClickable(onLongClick = onLongClick, onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
