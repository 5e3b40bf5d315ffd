/*
 * Packs several UI callbacks into one function object. The kind fixed at construction picks the
 * branch that invoke runs, and each branch casts target, state and extra to its own types, so a
 * wrong pairing fails with a ClassCastException only when the runner is called. Each handled kind
 * returns Unit, and any other kind, including 5, returns null.
 */
package app.elder.ui2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import app.elder.ElderCareStore
import com.ralvofen.waipo.elder.ElderMessageRecord

class ActionRunner(
    val target: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Builds the deletion runner: kind 4, with the record in extra and the selection in state.
     */
    constructor(
        controller: ElderCareViewModel,
        record: ElderMessageRecord,
        selection: MutableState<ElderMessageRecord?>,
    ) : this(controller, selection, record, 4)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val input = (state as MutableState<String>).value
                // A null result from the callback becomes an empty string, so the output field is
                // cleared.
                val next = (target as ImportInviteCallback).invoke(input) as String?
                (extra as MutableState<String>).value = next.orEmpty()
                Unit
            }

            1 -> {
                val schemeState = state as MutableState<String>
                val scheme = target as String
                // The scheme is stored first and the port text is then overwritten, replacing any
                // port typed earlier. For example, "ws" gives "8083", and any unlisted scheme gets
                // "8084".
                schemeState.value = scheme
                // Default port for the chosen scheme.
                (extra as MutableState<String>).value =
                    when (scheme) {
                        "mqtt" -> "1883"
                        "mqtts" -> "8883"
                        "ws" -> "8083"
                        else -> "8084"
                    }
                Unit
            }

            2 -> {
                val controller = target as ElderCareViewModel
                val nameState = state as MutableState<String>
                // runCatching turns any throw from setDeviceName into a failure, so saveMessage
                // receives exactly one of the two messages. A failure without a message falls back
                // to the generic text.
                val result =
                    runCatching {
                        controller.setDeviceName(nameState.value)
                    }
                val saveMessage = extra as (String) -> Unit
                if (result.isSuccess) {
                    saveMessage("名字已保存")
                }
                result.exceptionOrNull()?.let { failure ->
                    saveMessage(failure.message ?: "保存失败")
                }
                Unit
            }

            3 -> {
                val controller = target as ElderCareViewModel
                // When the service is paused it is resumed here, and the message depends on
                // whether a config exists. When it is running, the extra callback receives
                // "pause".
                if (controller.isPaused()) {
                    controller.setPaused(false)
                    val message = if (controller.getConfig() == null) "请先配置服务" else "服务已开启"
                    (state as (String) -> Unit).invoke(message)
                } else {
                    (extra as (String) -> Unit).invoke("pause")
                }
                Unit
            }

            4 -> {
                val controller = target as ElderCareViewModel
                val id = (extra as ElderMessageRecord).uuid
                val context = controller.context
                // Loading, filtering and saving run under the store's lock, so another block
                // locking the same instance cannot interleave with them. Every record with the
                // matching uuid is dropped; if none match, the same list is saved again.
                synchronized(ElderCareStore.INSTANCE) {
                    val updated =
                        ElderCareStore.INSTANCE.loadRecords(context)
                            .filterNot { it.uuid == id }
                    ElderCareStore.saveRecords(context, updated)
                }
                controller.refresh()
                (state as MutableState<ElderMessageRecord?>).value = null
                Unit
            }

            6 -> {
                val view = target as AbstractComposeView
                view.removeOnAttachStateChangeListener(state as View.OnAttachStateChangeListener)
                val poolingListener = extra as PoolingContainerListener
                view.removePoolingContainerListener(poolingListener)
                Unit
            }

            else -> null
        }
}
