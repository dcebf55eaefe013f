package unnamed

import androidx.compose.runtime.snapshots.StateRecord

/**
 * Snapshot record holding one value. create copies it forward, and assign takes another record's
 * value.
 */
class ValueStateRecord(var value: Any?) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as ValueStateRecord).value
    }

    override fun create(): StateRecord {
        return ValueStateRecord(value)
    }
}
