/*
 * Bootstraps the SDK from a caller-supplied context. It stores the context in a companion field,
 * prepares preference storage and the database, and inserts a default player. It then starts a
 * coroutine that turns each event from GLEvent.eventFlow into a broadcast Intent limited to the
 * host app's package. initializeWithKey must run before anything else, because appContext is
 * lateinit and init and the event collector both read it.
 */
package com.galtavel.usga

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.preference.PreferenceProvider
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.util.GolfLogicUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GLSDKSetting {

    companion object {
        /**
         * Reading this before initializeWithKey assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        /**
         * Initializes the SDK with the application context and API key.
         * Must be called before using any SDK features.
         *
         * @param appContext Application context
         * @param apiKey API key for authentication
         */
        fun initializeWithKey(appContext: Context, apiKey: String) {
            this.appContext = appContext
            init()
            // The API key is stored only after init has finished its storage setup and player
            // insert.
            Config.setting.xApiKey = apiKey
        }

        private fun init() {
            // Initialize preference data store with context of the application.
            PreferenceProvider.init(appContext, "com.galtavel.usga.datastore")
            DatabaseProvider().initDb(appContext)
            GameRepository().insertPlayer(
                GolfLogicUtil.getDefaultPlayerInfo()
            )
            initEventBus()
        }

        private fun endUnfinishedGame() {
            // Posts GameManager.endGame to the main thread after a 300 ms delay instead of calling
            // it directly.
            Handler(Looper.getMainLooper()).postDelayed({
                GameManager.endGame(appContext)
            }, 300)
        }

        private fun initEventBus() {
            // The collector lives in GlobalScope, so it outlives any screen, and each call
            // launches one more collector.
            GlobalScope.launch {
                GLEvent.eventFlow.collect { event ->
                    val intent = Intent(event.action.value)
                    // Setting the package keeps the broadcast inside the host app.
                    intent.setPackage(appContext.applicationContext.packageName)
                    // Events whose hasExtra returns false skip getExtra, so their Intent carries
                    // only the action.
                    if (event.hasExtra())
                        event.getExtra(intent)
                    appContext.applicationContext.sendBroadcast(intent)
                }
            }
        }
    }
}
