/*
 * Java Predicate adapter that accepts a parent window's metrics exactly when the wrapped
 * SplitRule's checkParentMetrics accepts them.
 */
package unnamed

import android.view.WindowMetrics

import androidx.window.embedding.SplitRule

import java.util.function.Predicate

class SplitRuleWindowPredicate(
    private val splitRule: SplitRule
) : Predicate<WindowMetrics> {

    override fun test(parentWindowMetrics: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(parentWindowMetrics)
    }
}
