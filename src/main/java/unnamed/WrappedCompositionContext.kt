/*
 * Supplies a CompositionContext that forwards most calls to the b of a wrapped ComposerImpl, while
 * keeping its own hash key, parameter-information flag and composition-local scope. It tracks the
 * composers registered through it and the inspection tables recorded on it. When a composer
 * unregisters, or when all are released, the composer's c is removed from every recorded table.
 * The file-level suppression lets the code name Compose runtime members that are otherwise not
 * visible outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.persistentHashMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.recomposeCoroutineContext
import androidx.compose.runtime.tooling.CompositionData
import kotlin.coroutines.CoroutineContext

class WrappedCompositionContext(
    val composer: ComposerImpl,
    val hashKey: Int,
    val collectParameterInformation: Boolean
) : CompositionContext() {
    /**
     * Null until the first recordInspectionTable call creates it, so every reader handles null.
     */
    var inspectionTables: HashSet<MutableSet<CompositionData>>? = null
    /**
     * Keeps insertion order and holds no duplicates; registerComposer fills it, and
     * unregisterComposer or releaseComposers empty it.
     */
    val composers = LinkedHashSet<ComposerImpl>()
    /**
     * Starts as an empty persistent map; compositionLocalScope reads it through a state object, so
     * replacing the map is seen by snapshot readers.
     */
    val compositionLocalScopeState = mutableStateOf(persistentHashMapOf<CompositionLocal<Any?>, State<Any?>>())

    // Removes every registered composer from the recorded inspection tables.
    fun releaseComposers() {
        // With no registered composers nothing runs; when no table was ever recorded, the
        // composers are still cleared.
        if (this.composers.isNotEmpty()) {
            inspectionTables?.let { tables ->
                this.composers.forEach { composer ->
                    tables.forEach {
                        it.remove(composer.c)
                    }
                }
            }

            this.composers.clear()
        }
    }

    override val compositionLocalScope: PersistentMap<CompositionLocal<Any?>, State<Any?>>
        get() = this.compositionLocalScopeState.value

    override val collectingParameterInformation: Boolean
        get() = this.collectParameterInformation

    override val compoundHashKey: Int
        get() = this.hashKey

    override val effectCoroutineContext: CoroutineContext
        get() = this.composer.b.effectCoroutineContext

    override val recomposeCoroutineContext: CoroutineContext
        get() = this.composer.composition.recomposeCoroutineContext

    override fun composeInitial(composition: ControlledComposition, content: @Composable () -> Unit) {
        this.composer.b.composeInitial(composition, content)
    }

    override fun deletedMovableContent(reference: MovableContentStateReference) {
        this.composer.b.deletedMovableContent(reference)
    }

    override fun doneComposing() {
        // Decrements the composer's A, undoing the increment from startComposing, so a start
        // followed by a done returns A to its earlier value.
        this.composer.A--
    }

    override fun insertMovableContent(reference: MovableContentStateReference) {
        this.composer.b.insertMovableContent(reference)
    }

    override fun invalidate(composition: ControlledComposition) {
        // The wrapped composer's own composition is invalidated first and then the one passed in,
        // even when the two are the same.
        this.composer.b.invalidate(this.composer.composition)
        this.composer.b.invalidate(composition)
    }

    override fun invalidateScope(scope: RecomposeScopeImpl) {
        this.composer.b.invalidateScope(scope)
    }

    override fun movableContentStateReleased(reference: MovableContentStateReference, data: MovableContentState) {
        this.composer.b.movableContentStateReleased(reference, data)
    }

    override fun movableContentStateResolve(reference: MovableContentStateReference): MovableContentState? {
        return this.composer.b.movableContentStateResolve(reference)
    }

    override fun recordInspectionTable(table: MutableSet<CompositionData>) {
        var tables = this.inspectionTables

        if (tables == null) {
            // The set is created on the first recorded table.
            tables = hashSetOf()
            this.inspectionTables = tables
        }

        tables.add(table)
    }

    override fun registerComposer(composer: Composer) {
        // The cast to ComposerImpl runs before anything is added, so a composer of another type
        // throws and is never tracked.
        super.registerComposer(composer as ComposerImpl)
        this.composers.add(composer)
    }

    override fun registerComposition(composition: ControlledComposition) {
        this.composer.b.registerComposition(composition)
    }

    override fun startComposing() {
        this.composer.A++
    }

    override fun unregisterComposer(composer: Composer) {
        // The cast inside the loop runs only when tables exist, so with no tables recorded the
        // composer is simply removed from the set.
        this.inspectionTables?.forEach { table ->
            table.remove((composer as ComposerImpl).c)
        }

        this.composers.remove(composer)
    }

    override fun unregisterComposition(composition: ControlledComposition) {
        this.composer.b.unregisterComposition(composition)
    }
}
