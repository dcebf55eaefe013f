/*
 * One map, values, holds entries for several roles: Markwon props and span factories keyed by Prop
 * or Class, ComponentName keys while sorting activities, and pointer ids while tracking pointer
 * input. Because these share one map, sort and reset clear every entry, including those stored by
 * the other roles. processPointerEvent reads the stored state for each pointer before overwriting
 * it, so each call sees the state left by the previous one.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.widget.ActivityChooserModel
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.Prop
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap

/**
 * Map-backed store used as activity sorter, span factory holder, render props
 * and pointer down-state tracker; [type] selects the kind of backing map.
 */
class PropertyMapStore : ActivityChooserModel.ActivitySorter,
    MarkwonSpansFactory,
    RenderProps {
    var type: Int
    val values: MutableMap<Any, Any?>

    /**
     * Wraps the caller's map as given; type 4 does not choose a map here.
     */
    constructor(values: MutableMap<Any, Any?>) {
        type = 4
        this.values = values
    }

    /**
     * Uses type 6, an IdentityHashMap, so keys match only when they are the same object.
     */
    constructor() : this(6)

    constructor(type: Int) {
        this.type = type
        // Type 1 keeps insertion order, type 5 starts with capacity 3, and any other value, such
        // as 2, gives a plain HashMap.
        values = when (type) {
            1 -> LinkedHashMap()
            5 -> HashMap(3)
            6 -> IdentityHashMap()
            else -> HashMap()
        }
    }

    fun reset() {
        values.clear()
    }

    fun processPointerEvent(
        event: PointerInputEvent,
        pointerPositionCalculator: PositionCalculator,
    ): InternalPointerEvent {
        // Sized to the pointer count; entries follow the order of event.pointers.
        val changes = LinkedHashMap<PointerId, PointerInputChange>(event.pointers.size)

        for (pointerEventData in event.pointers) {
            val pointerDownState =
                values[pointerEventData.id] as PointerDownState?

            val previousUptime: Long
            val previousPositionOnScreen: Offset
            val previousPressed: Boolean

            // A pointer with no stored state counts as new: its previous time and position equal
            // the current ones and previous pressed is false, so it reports no movement.
            if (pointerDownState == null) {
                previousUptime = pointerEventData.uptime
                previousPositionOnScreen = pointerEventData.position
                previousPressed = false
            } else {
                previousUptime = pointerDownState.downTime
                // The stored position is in screen coordinates and is converted back to local
                // coordinates before comparison with the current position.
                previousPositionOnScreen =
                    pointerPositionCalculator.screenToLocal(pointerDownState.downPosition)
                previousPressed = pointerDownState.isPressed
            }

            changes[pointerEventData.id] = PointerInputChange(
                pointerEventData.id,
                pointerEventData.uptime,
                pointerEventData.position,
                pointerEventData.down,
                pointerEventData.pressure,
                previousUptime,
                previousPositionOnScreen,
                previousPressed,
                false,
                pointerEventData.type,
                pointerEventData.historical,
                pointerEventData.scrollDelta
            )

            // State is refreshed on every down event, so previous values come from the last event
            // and not the first press; for example, a down at 10 followed by a move at 20 gives
            // the move a previous uptime of 10 and stores 20. A release removes the entry.
            if (pointerEventData.down) {
                values[pointerEventData.id] = PointerDownState(
                    pointerEventData.uptime,
                    pointerEventData.positionOnScreen,
                    pointerEventData.down
                )
            } else {
                values.remove(pointerEventData.id)
            }
        }

        return InternalPointerEvent(changes, event)
    }

    override fun clear(prop: Prop<*>) {
        values.remove(prop)
    }

    override fun clearAll() {
        values.clear()
    }

    override operator fun <T : Any> get(prop: Prop<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[prop] as T?
    }

    override operator fun <T : SpanFactory> get(key: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    override fun <T : Any> get(prop: Prop<T>, defaultValue: T?): T? {
        val value = get(prop)
        return value ?: defaultValue
    }

    /**
     * Throws a NullPointerException carrying the class name when no factory is stored.
     */
    override fun <T : SpanFactory> require(key: Class<T>): T {
        return get(key)
            ?: throw NullPointerException(key.name)
    }

    /**
     * A null value removes the entry, so the map never holds null for a Prop and get with a
     * default returns the default for it.
     */
    override operator fun <T : Any> set(prop: Prop<T>, value: T?) {
        if (value == null) {
            values.remove(prop)
        } else {
            values[prop] = value
        }
    }

    /**
     * Throws if activities or historicalRecords is null. If two activities share a ComponentName,
     * the later one replaces the earlier in the map and only it gains history weight.
     */
    override fun sort(
        intent: Intent?,
        activities: MutableList<ActivityChooserModel.ActivityResolveInfo>?,
        historicalRecords: MutableList<ActivityChooserModel.HistoricalRecord>?
    ) {
        values.clear()
        val activityCount = activities!!.size
        for (i in 0 until activityCount) {
            val activity = activities[i]
            activity.weight = 0.0f
            val chosenActivity = ComponentName(
                activity.resolveInfo.activityInfo.packageName,
                activity.resolveInfo.activityInfo.name
            )
            values[chosenActivity] = activity
        }
        val DEFAULT_HISTORICAL_RECORD_WEIGHT = 1.0f
        val WEIGHT_DECAY_COEFFICIENT = 0.95f
        var nextRecordWeight = DEFAULT_HISTORICAL_RECORD_WEIGHT
        // Records are walked from newest to oldest, and the decay advances only for matched
        // records. For records A, B, A with A newest, A gains 1 and B gains 0.95, then the oldest
        // A adds 0.9025, for a total of 1.9025.
        for (i in historicalRecords!!.size - 1 downTo 0) {
            val historicalRecord = historicalRecords[i]
            val activity = values[historicalRecord.activity] as ActivityChooserModel.ActivityResolveInfo?
            if (activity != null) {
                activity.weight += historicalRecord.weight * nextRecordWeight
                nextRecordWeight *= WEIGHT_DECAY_COEFFICIENT
            }
        }
        // Orders the list by ActivityResolveInfo's natural ordering, using the weights set above.
        Collections.sort(activities)
    }
}
