package com.quariria.speed.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.unlock.ebike.R
import unnamed.LocaleHelper
import unnamed.PrefsHolder
import unnamed.RenderResult

abstract class EbikeWidgetProvider : AppWidgetProvider() {

    companion object {
        fun refreshAll(context: Context) {
            val mgr = AppWidgetManager.getInstance(context)
            for (cls in listOf(PowerWidget::class.java, LightsWidget::class.java, SpeedWidget::class.java)) {
                val ids = mgr.getAppWidgetIds(ComponentName(context, cls))
                if (ids.isNotEmpty()) {
                    val intent = Intent(context, cls)
                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    context.sendBroadcast(intent)
                }
            }
        }
    }

    abstract val action: String
    abstract val icon: String
    abstract val labelRes: Int

    abstract fun render(settings: PrefsHolder): RenderResult

    override fun onUpdate(context: Context, mgr: AppWidgetManager, ids: IntArray) {
        val settings = PrefsHolder(context)
        for (id in ids) updateWidget(context, mgr, id, settings)
    }

    private fun updateWidget(context: Context, mgr: AppWidgetManager, id: Int, settings: PrefsHolder) {
        val r = render(settings)
        val views = RemoteViews(context.packageName, R.layout.widget_toggle)
        views.setTextViewText(R.id.widget_icon, icon)
        views.setTextViewText(R.id.widget_label, LocaleHelper.localizedContext(context).getString(labelRes))
        views.setTextViewText(R.id.widget_state, r.state)
        views.setInt(R.id.widget_root, "setBackgroundResource", r.backgroundRes)

        val clickIntent = Intent(context, WidgetActionActivity::class.java).apply {
            action = this@EbikeWidgetProvider.action
            putExtra("action", this@EbikeWidgetProvider.action)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, action.hashCode(), clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        mgr.updateAppWidget(id, views)
    }
}
