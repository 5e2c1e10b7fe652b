@file:JvmName("RowComposables")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.RowItem

/** The settings handed with a RowItem to IndexedRow. */
class RowOptions

/** The row of [item] at [index], numbered from 1; a click hands the item to [onClick] (ComposeInvoker restarts it). */
@Composable
fun IndexedRow(item: RowItem, index: Int, options: RowOptions, onClick: (RowItem) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("${index + 1}")
    }
}
