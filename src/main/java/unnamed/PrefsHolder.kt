package unnamed

import android.content.Context
import android.content.SharedPreferences

// The app's preferences: settings, the last bike, and the state the widgets show.
class PrefsHolder(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}
