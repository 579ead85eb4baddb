package unnamed

// What a widget shows: its state text and its background.
data class RenderResult(val state: String, val backgroundRes: Int)
