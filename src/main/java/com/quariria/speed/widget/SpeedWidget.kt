package com.quariria.speed.widget

import com.unlock.ebike.R
import unnamed.PrefsHolder
import unnamed.RenderResult

class SpeedWidget : EbikeWidgetProvider() {
    override val action = "speed"
    override val icon = ""
    override val labelRes = R.string.widget_label_speed

    override fun render(settings: PrefsHolder): RenderResult {
        return if (settings.prefs.getBoolean("w_speed_unlocked", false)) {
            RenderResult("NO LIMIT", R.drawable.widget_bg_max)
        } else {
            RenderResult("", R.drawable.widget_bg_25)
        }
    }
}
