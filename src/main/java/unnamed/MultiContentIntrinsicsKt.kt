/*
 * Computes intrinsic sizes for a MultiContentMeasurePolicy by running its ordinary measure pass
 * over wrapped children. Each child is wrapped in a DefaultIntrinsicMeasurable set to one min or
 * max intrinsic along one axis. The group nesting is kept so the policy sees the same content
 * slots, and the constraints bound only the given axis. The four functions differ only in the
 * intrinsic kind, the bounded axis and which dimension of the measure result they return.
 */
package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

// Measures with maxWidth = width while every child reports its max intrinsic height.
fun maxIntrinsicHeight(
    policy: MultiContentMeasurePolicy,
    intrinsicsMeasureScope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int,
): Int {
    // Outer and inner lists are built in input order with exact capacities. An empty group stays
    // an empty list, so slot positions do not shift.
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (childIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[childIndex], IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
            )
        }
        wrapped.add(wrappedGroup)
    }
    // Only maxWidth is set, and the other bounds keep the Constraints defaults, so width 100 gives
    // 0..100 wide and 0..Infinity tall.
    val constraints = Constraints(maxWidth = width)
    // The policy runs in an IntrinsicsMeasureScope built from the caller's scope and its layout
    // direction. Only the result's height is read; its placement is never run here.
    return policy.measure(
        IntrinsicsMeasureScope(intrinsicsMeasureScope, intrinsicsMeasureScope.layoutDirection),
        wrapped,
        constraints
    ).height
}

// Measures with maxHeight = height while every child reports its max intrinsic width.
fun maxIntrinsicWidth(
    policy: MultiContentMeasurePolicy,
    intrinsicsMeasureScope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int,
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (childIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[childIndex], IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
            )
        }
        wrapped.add(wrappedGroup)
    }
    // Only maxHeight is bounded here, so height 50 gives 0..50 tall with unbounded width.
    val constraints = Constraints(maxHeight = height)
    // Returns the width of the result, which is the axis left unbounded.
    return policy.measure(
        IntrinsicsMeasureScope(intrinsicsMeasureScope, intrinsicsMeasureScope.layoutDirection),
        wrapped,
        constraints
    ).width
}

// Measures with maxWidth = width while every child reports its min intrinsic height.
fun minIntrinsicHeight(
    policy: MultiContentMeasurePolicy,
    intrinsicsMeasureScope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int,
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (childIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[childIndex], IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
            )
        }
        wrapped.add(wrappedGroup)
    }
    // Same width-only bound as the max-height variant; only the size the children report differs.
    val constraints = Constraints(maxWidth = width)
    return policy.measure(
        IntrinsicsMeasureScope(intrinsicsMeasureScope, intrinsicsMeasureScope.layoutDirection),
        wrapped,
        constraints
    ).height
}

// Measures with maxHeight = height while every child reports its min intrinsic width.
fun minIntrinsicWidth(
    policy: MultiContentMeasurePolicy,
    intrinsicsMeasureScope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int,
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (childIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[childIndex], IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
            )
        }
        wrapped.add(wrappedGroup)
    }
    // Height bound only, so a height of 0 gives the policy 0..0 tall constraints with unbounded
    // width.
    val constraints = Constraints(maxHeight = height)
    return policy.measure(
        IntrinsicsMeasureScope(intrinsicsMeasureScope, intrinsicsMeasureScope.layoutDirection),
        wrapped,
        constraints
    ).width
}
