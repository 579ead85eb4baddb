package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Yields the view itself, then every view below it when it is a ViewGroup
suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    // The parent comes before its children, giving a pre-order walk.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.viewTree)
    }
}

// Every view below this group, each parent before its children
val ViewGroup.viewTree: Sequence<View>
    get() = sequence {
        for (i in 0 until childCount) yieldViewTree(getChildAt(i))
    }
