package unnamed

import android.view.View

// View lookup for the view bindings.
object Ih {
    // The view with this id at or below root, or null.
    @JvmStatic
    fun p(id: Int, root: View): View? = root.findViewById(id)
}
