package unnamed

// Names of the devices the app lists; a device is listed when its name contains the pattern.
object FilterSettings {
    const val EBIKE = "EBIKE"
}

class NameFilter(val pattern: String)
