/*
 * Stores the saved username and password in the AndroidX Credential Manager and later returns them
 * after a strong-biometric check, reporting each outcome through a SimpleCallback. Lookups go
 * through getFromCredentialManager. Its status decides whether triggerBiometricAutofillProxy shows
 * the BiometricPrompt or returns straight to the caller. Asynchronous work runs in new
 * main-dispatcher coroutines, so results delivered from them arrive on the main thread.
 */
package com.lanrivel.utils

import androidx.annotation.DrawableRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import com.lanrivel.model.BiometricsCredentials
import com.lanrivel.ui.GhinActivity
import com.alrilio.android.leaguegenius.R
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BiometricsCredentialsHelper {

    /**
     * EXISTENT_CREDENTIALS is the only status this helper's own lookups pair with a non-null id
     * and password; the others carry null.
     */
    enum class BiometricsCredentialsStatus {
        EXISTENT_CREDENTIALS,
        NONEXISTENT_CREDENTIALS,
        CANCELLED_CREDENTIALS,
        NO_BIOMETRICS
    }

    /**
     * Weak-only sensors, missing hardware or no enrolled biometric all give false, since only
     * BIOMETRIC_SUCCESS for BIOMETRIC_STRONG counts.
     */
    fun areBiometricsAvailable(activity: GhinActivity): Boolean {
        val biometricManager = BiometricManager.from(activity)
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Without strong biometrics the callback fires synchronously before this returns. Otherwise it
     * fires later, after the Credential Manager lookup, and no biometric prompt is shown here.
     */
    fun checkIfCredentialsAvailable(activity: GhinActivity, callback: SimpleCallback<BiometricsCredentials>) {
        if (!areBiometricsAvailable(activity)) {
            callback.onReturn(BiometricsCredentials(BiometricsCredentialsStatus.NO_BIOMETRICS, null))
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            callback.onReturn(getFromCredentialManager(activity))
        }
    }

    private suspend fun getFromCredentialManager(activity: GhinActivity): BiometricsCredentials {
        val credentialManager = CredentialManager.create(activity)
        val getPasswordOption = GetPasswordOption()
        val getRequest = GetCredentialRequest.Builder()
            .addCredentialOption(getPasswordOption)
            .build()

        // Exceptions become statuses and are never rethrown. A user cancellation or interruption
        // becomes CANCELLED_CREDENTIALS, and any other failure, including no stored password,
        // becomes NONEXISTENT_CREDENTIALS.
        return try {
            val result = credentialManager.getCredential(activity, getRequest)
            // Any credential type other than PasswordCredential counts as nonexistent, because
            // only it supplies an id and password.
            when (val credential = result.credential) {
                is PasswordCredential -> {
                    // The pair holds the credential id first and the password second.
                    BiometricsCredentials(BiometricsCredentialsStatus.EXISTENT_CREDENTIALS, Pair.create(credential.id, credential.password))
                }
                else -> {
                    BiometricsCredentials(BiometricsCredentialsStatus.NONEXISTENT_CREDENTIALS, null)
                }
            }
        } catch (e: Exception) {
            val biometricsCredentialsStatus = when (e) {
                is GetCredentialCancellationException, is GetCredentialInterruptedException -> {
                    BiometricsCredentialsStatus.CANCELLED_CREDENTIALS
                }
                else -> {
                    BiometricsCredentialsStatus.NONEXISTENT_CREDENTIALS
                }
            }
            BiometricsCredentials(biometricsCredentialsStatus, null)
        }
    }

    /**
     * Fetches the stored credentials from the Credential Manager and, if a password credential
     * exists, shows the biometric prompt before handing it back; otherwise the lookup result is
     * returned directly to the caller.
     *
     * @param activity The GhinActivity being used for this flow.
     * @param callback The callback that will be called once this flow is finished
     */
    fun triggerBiometricAutofillProxy(activity: GhinActivity, callback: SimpleCallback<BiometricsCredentials>) {
        // Biometrics are checked only after the lookup, inside triggerBiometricAutofill. So the
        // user may pick a credential and still receive NO_BIOMETRICS.
        CoroutineScope(Dispatchers.Main).launch {
            val credentials = getFromCredentialManager(activity)

            // CANCELLED and NONEXISTENT results are passed back unchanged, without a prompt.
            if (credentials.status == BiometricsCredentialsStatus.EXISTENT_CREDENTIALS && credentials.credentials != null) {
                triggerBiometricAutofill(activity, credentials, callback)
            } else {
                callback.onReturn(credentials)
            }
        }
    }

    fun triggerBiometricAutofill(
        activity: GhinActivity,
        biometricsCredentials: BiometricsCredentials,
        callback: SimpleCallback<BiometricsCredentials>
    ) {
        // When strong biometrics are unavailable the caller receives a NO_BIOMETRICS result and no
        // prompt is shown.
        if (!areBiometricsAvailable(activity)) {
            callback.onReturn(BiometricsCredentials(BiometricsCredentialsStatus.NO_BIOMETRICS, null))
            return
        }

        // The main executor runs the authentication callback on the main thread.
        val executor: Executor = ContextCompat.getMainExecutor(activity)
        // Only success is overridden, so an error, a negative-button tap or a failed match never
        // invokes the caller's callback.
        val callbackBiometrics = object: BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // if successful authentication, we will notify the caller and will
                // provide the credentials passed into this prompt
                callback.onReturn(biometricsCredentials)
            }
        }

        // BiometricPrompt requires negative button text when device-credential fallback is not
        // allowed, as here.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_prompt_title))
            .setSubtitle(activity.getString(R.string.biometric_prompt_subtitle))
            .setNegativeButtonText(activity.getString(R.string.biometric_prompt_cancel))
            .build()

        val biometricPrompt = BiometricPrompt(activity, executor, callbackBiometrics)
        biometricPrompt.authenticate(promptInfo)
    }

    fun saveInCredentialsManager(activity: GhinActivity, callback: SimpleCallback<Boolean>) {
        // Username and password are read from encrypted shared preferences and saved as one
        // password credential.
        val sharedPreferences = SharedPreferencesHelper.getEncryptedSharedPreferences(activity, "com.lanrivel.user_secured_preferences")
        val username = sharedPreferences.getString("com.lanrivel.username", "")
        val psw = sharedPreferences.getString("com.lanrivel.psw", "")

        // Missing keys and empty values both end the call here with false, synchronously, without
        // touching the Credential Manager.
        if (username.isNullOrEmpty() || psw.isNullOrEmpty()) {
            callback.onReturn(false)
            return
        }

        val credentialManager = CredentialManager.create(activity)
        val request = CreatePasswordRequest(username, psw)
        // True is reported only if createCredential returns without throwing. Any exception, such
        // as the user dismissing the save dialog, reports false.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                credentialManager.createCredential(activity, request)
                callback.onReturn(true)
            } catch (e: Exception) {
                callback.onReturn(false)
            }
        }
    }

    /**
     * Returns 0, which is not a drawable, when strong biometrics are unavailable, so callers must
     * test for it before using the id.
     */
    @DrawableRes
    fun getBiometricsType(activity: GhinActivity): Int {
        return if (!areBiometricsAvailable(activity)) {
            0
        } else {
            val biometricManager = BiometricManager.from(activity)
            when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_SUCCESS -> R.drawable.faceid_icon
                else -> R.drawable.fingerprint_icon
            }
        }
    }
}
