package app.elder.ui2

import app.elder.ElderCareStore
import com.ralvofen.waipo.elder.ElderMessageRecord

/**
 * kind picks the branch, and each branch casts target, state and extra to its own types. A kind
 * paired with other arguments fails with ClassCastException.
 */
class ActionRunner(
    val target: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * record goes to extra and selection to state. Branch 4 reads them in that order.
     */
    constructor(
        controller: ServiceController,
        record: ElderMessageRecord,
        selection: F.b0<ElderMessageRecord?>,
    ) : this(controller, selection, record, 4)

    /**
     * kind 8 has no branch of its own, so it runs the else branch.
     */
    constructor(
        node: t.l_2,
        coordinates: k0.p_2,
        boundsProvider: () -> X.d_2?,
    ) : this(node, coordinates, boundsProvider, 8)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // A null result is stored as an empty string, so the text field never holds null.
                val input = (state as F.b0<String>).value
                val next = (target as SettingsStore).invoke(input) as String?
                (extra as F.b0<String>).value = next.orEmpty()
                Unit
            }

            1 -> {
                // The port is overwritten every time a scheme is chosen, so a port typed earlier
                // is lost. Any unlisted scheme gets 8084.
                val schemeState = state as F.b0<String>
                val scheme = target as String
                schemeState.value = scheme
                // Default port for the chosen scheme.
                (extra as F.b0<String>).value =
                    when (scheme) {
                        "mqtt" -> "1883"
                        "mqtts" -> "8883"
                        "ws" -> "8083"
                        else -> "8084"
                    }
                Unit
            }

            2 -> {
                val controller = target as ServiceController
                val nameState = state as F.b0<String>
                // Exactly one message is reported. A failure without a message shows the fallback
                // text.
                val result =
                    runCatching {
                        controller.saveDisplayName(nameState.value)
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
                val controller = target as ServiceController
                // Only resuming happens here. Pausing is handed to extra as "pause", and the state
                // callback is not called.
                if (controller.isPaused()) {
                    controller.setPaused(false)
                    val message = if (controller.activeConfig() == null) "请先配置服务" else "服务已开启"
                    (state as (String) -> Unit).invoke(message)
                } else {
                    (extra as (String) -> Unit).invoke("pause")
                }
                Unit
            }

            4 -> {
                val controller = target as ServiceController
                val id = (extra as ElderMessageRecord).uuid
                val context = controller.context
                // Load, filter and save run under one lock. A writer holding the same lock cannot
                // save between them and have its change lost. An id that is not found saves the
                // list unchanged.
                synchronized(ElderCareStore) {
                    val updated =
                        ElderCareStore.loadRecords(context)
                            .filterNot { it.uuid == id }
                    ElderCareStore.saveRecords(context, updated)
                }
                // The selection is cleared only after the list is reloaded.
                controller.refreshMessages()
                (state as F.b0<ElderMessageRecord?>).value = null
                Unit
            }

            5 -> {
                val measureDelegate = target as m0.G_2
                val layoutDelegate = measureDelegate.A
                layoutDelegate.j = 0
                // Remember each child's previous place order before placing again.
                val children = layoutDelegate.a_2.u()
                val childCount = children.f
                if (childCount > 0) {
                    val content = children.b
                    var position = 0
                    do {
                        val child = (content[position] as androidx.compose.ui.node.a).A.p!!
                        child.k = child.l
                        // Int.MAX_VALUE marks a child that has not been placed yet in this pass.
                        // The check below relies on it.
                        child.l = Int.MAX_VALUE
                        if (child.m_3 == 2) {
                            child.m_3 = 3
                        }
                    } while (++position < childCount)
                }
                val currentDelegate = measureDelegate.A
                val resetChildren = currentDelegate.a_2.u()
                val resetCount = resetChildren.f
                if (resetCount > 0) {
                    val content = resetChildren.b
                    var position = 0
                    do {
                        val child = (content[position] as androidx.compose.ui.node.a).A.p!!
                        child.t.d = false
                    } while (++position < resetCount)
                }
                val lookahead = measureDelegate.m().L
                val owner = extra as m0.J_2
                // The placing flag is copied to each child's lookahead only around the call below,
                // and is reset to false after it.
                if (lookahead != null) {
                    val placing = lookahead.k
                    val nodes = owner.a_2.m() as H.e_2
                    val count = nodes.b.f
                    for (index in 0 until count) {
                        val childLookahead = (nodes[index] as androidx.compose.ui.node.a).z.c.A0()
                        if (childLookahead != null) {
                            childLookahead.k = placing
                        }
                    }
                }
                (state as m0.s_2).l0().e()
                if (measureDelegate.m().L != null) {
                    val nodes = owner.a_2.m() as H.e_2
                    val count = nodes.b.f
                    for (index in 0 until count) {
                        val childLookahead = (nodes[index] as androidx.compose.ui.node.a).z.c.A0()
                        if (childLookahead != null) {
                            childLookahead.k = false
                        }
                    }
                }
                val node = currentDelegate.a_2
                // Children that were not placed again are notified.
                val placedChildren = node.u()
                val placedCount = placedChildren.f
                if (placedCount > 0) {
                    val content = placedChildren.b
                    var position = 0
                    do {
                        val child = (content[position] as androidx.compose.ui.node.a).A.p!!
                        val previousIndex = child.k
                        val placeIndex = child.l
                        // Only children that were placed before and not placed again are notified.
                        // One placed at the same index is skipped.
                        if (previousIndex != placeIndex && placeIndex == Int.MAX_VALUE) {
                            child.g0()
                        }
                    } while (++position < placedCount)
                }
                val updatedChildren = node.u()
                val updatedCount = updatedChildren.f
                if (updatedCount > 0) {
                    val content = updatedChildren.b
                    var position = 0
                    do {
                        val child = (content[position] as androidx.compose.ui.node.a).A.p!!
                        val alignmentLines = child.t
                        alignmentLines.e = alignmentLines.d
                    } while (++position < updatedCount)
                }
                Unit
            }

            6 -> {
                val view = target as n0.a
                view.removeOnAttachStateChangeListener(state as n0.w_2)
                val poolingListener = extra as A0.M_2
                T0.f.G(view).a.remove(poolingListener)
                Unit
            }

            7 -> {
                val listContent = (target as F.F_2).value as r.e_2
                val owner = state as r.w_2
                val nearestRange = (owner.c.e as s.q_2).value as h2.d_2
                val keyIndexMap = H.a()
                val intervals = listContent.a
                val first = nearestRange.b
                // With nearestRange 5..20 and 10 items, last is clamped to 9, giving size 5 and
                // offset 5. A range past the end yields an empty map with offset 0.
                if (first < 0) {
                    throw IllegalStateException("negative nearestRange.first")
                }
                val lastIndex = intervals.a - 1
                val last = Math.min(nearestRange.e, lastIndex)
                if (last < first) {
                    keyIndexMap.c = j.r_2.a
                    keyIndexMap.b = arrayOfNulls<Any>(0)
                    keyIndexMap.a = 0
                } else {
                    val size = last - first + 1
                    keyIndexMap.b = arrayOfNulls<Any>(size)
                    keyIndexMap.a = first
                    val indexMap = j.o_2(size)
                    val visitor = s.D_2(first, last, indexMap, keyIndexMap)
                    intervals.b(first)
                    intervals.b(last)
                    if (last < first) {
                        throw IllegalArgumentException(
                            "toIndex ($last) should be not smaller than fromIndex ($first)",
                        )
                    }
                    // Visits the intervals that cover the nearest range.
                    val vector = intervals.b as H.h_2
                    var position = S0.b_2.g(first, vector)
                    var index = (vector.b[position] as s.f).a
                    while (index <= last) {
                        val interval = vector.b[position] as s.f
                        visitor.k(interval)
                        index++
                        position++
                    }
                    keyIndexMap.c = indexMap
                }
                r.j_2(owner, listContent, extra as r.b_2, keyIndexMap)
            }

            else -> {
                val coordinates = state as k0.p_2
                val boundsProvider = extra as () -> X.d_2?
                val node = target as t.l_2
                val rect = t.l_2.z0(node, coordinates, boundsProvider)
                if (rect != null) {
                    val layoutCoordinates = node.t_3
                    // Offsets are meaningless until parents are placed, so the request fails
                    // instead of scrolling to a wrong spot.
                    if (G0.k_2.a(layoutCoordinates.A, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed.",
                        )
                    }
                    val offset = layoutCoordinates.C0(rect, layoutCoordinates.A)
                    // Shifts the rect by the negated offset from the line above. A null rect from
                    // the provider returns null.
                    rect.f(S1.g_2.e(-X.c_2.d(offset), -X.c_2.e(offset)))
                } else {
                    null
                }
            }
        }
}
