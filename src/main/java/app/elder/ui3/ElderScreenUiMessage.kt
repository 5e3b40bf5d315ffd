@file:JvmName("ElderScreenUiKt")
@file:JvmMultifileClass

package app.elder.ui3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.elder.ui2.MessageScreenBody
import com.ralvofen.waipo.elder.ElderMessageRecord

/** An icon, a title and a hint, centred: the list's empty item. */
@Composable
fun emptyState(icon: ImageVector, title: String, hint: String) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Medium)
        Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp, textAlign = TextAlign.Center)
    }
}

/** The big-font message screen (BigFontDisplayActivity and the overlay). */
@Composable
fun MessageScreen(record: ElderMessageRecord, hasNext: Boolean, onNext: () -> Unit, onClose: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val dark = isSystemInDarkTheme()
    Surface(Modifier.fillMaxSize(), color = colors.background) {
        MessageScreenBody(colors.surface.value.toLong(), colors.outlineVariant.value.toLong(), hasNext, onNext, onClose, record, dark)
            .invoke(currentComposer, 0)
    }
}

@Composable
fun ElderMessageOverlay(record: ElderMessageRecord, hasNext: Boolean, onNext: () -> Unit, onClose: () -> Unit) =
    MessageScreen(record, hasNext, onNext, onClose)
