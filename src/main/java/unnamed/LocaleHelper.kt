package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

// The language chosen in the app; until one is chosen, the system's.
object LocaleHelper {
    const val KEY = "language"
    val LANGUAGES = listOf("en", "de")

    fun language(context: Context): String =
        PrefsHolder(context).prefs.getString(KEY, null) ?: context.resources.configuration.locales[0].language

    // A context whose resources are in the chosen language.
    fun localizedContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(language(context)))
        return context.createConfigurationContext(config)
    }
}
