package com.quariria.speed.widget

import com.unlock.ebike.R
import unnamed.PrefsHolder
import unnamed.RenderResult

class LightsWidget : EbikeWidgetProvider() {
    override val action = "lights"
    override val icon = ""
    override val labelRes = R.string.widget_label_lights

    override fun render(settings: PrefsHolder): RenderResult {
        return if (settings.prefs.getBoolean("w_lights_on", false)) {
            RenderResult("", R.drawable.widget_bg_on)
        } else {
            RenderResult("OFF", R.drawable.widget_bg_off)
        }
    }
}
