/*
 * Keeps one flag, whether a registered guest is in the registration process, in two places: in
 * memory through metricsLogger and as a JSON string in SdkPreferences. initialize reads the
 * preferences into memory. updateRegistrationState writes new state to both places. clear removes
 * it from both. One shared instance is handed out by getInstance.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.SdkPreferences
import org.json.JSONException
import org.json.JSONObject

class RegisteredGuestAccountDataManager {
  private val TAG = "nf_registeredGuestAccountDataManager"
  private val PREFERENCES_KEY_REGISTERED_GUEST_ACCOUNT_DATA = "useragent_registered_guest_account_data"
  private val JSON_KEY_REGISTERED_GUEST_ACCOUNT_DATA_IS_IN_REGISTRATION_PROCESS = "isInRegistrationProcess"
  /**
   * Holds the in-memory copy of the data. It is null when nothing is stored or nothing has been
   * loaded yet. Any caller can read it, but only this class can set it.
   */
  var metricsLogger: RegisteredGuestAccountData? = null
    private set
  private val defaultRegistrationProcess = false

  /**
   * The field is assigned before the JSON is built, so it already holds the new value even when a
   * JSONException makes this return false and leaves the preferences unchanged.
   */
  private fun storeLogger(context: Context, metricsLogger: RegisteredGuestAccountData): Boolean {
    try {
      this.metricsLogger = metricsLogger
      val jsonObject = JSONObject().apply {
        // The stored JSON object holds only this one key.
        put(JSON_KEY_REGISTERED_GUEST_ACCOUNT_DATA_IS_IN_REGISTRATION_PROCESS, metricsLogger.diff())
      }
      SdkPreferences.putString(
        context,
        PREFERENCES_KEY_REGISTERED_GUEST_ACCOUNT_DATA,
        jsonObject.toString()
      )
      Log.set(TAG, "Registered Guest account data stored successfully " +
          "${this.metricsLogger}")
      return true
    } catch (e: JSONException) {
      Log.diff(TAG, "Failed to store guest account data", e)
      return false
    }
  }

  /**
   * Returns null when the preference is missing or empty, or when it is not valid JSON. A missing
   * key falls back to false, so a stored "{}" loads as data whose registration flag is false.
   */
  private fun loadLogger(context: Context): RegisteredGuestAccountData? {
    val registeredGuestAccountDataJson = SdkPreferences.getString(
      context,
      PREFERENCES_KEY_REGISTERED_GUEST_ACCOUNT_DATA, null
    )
    if (StringUtils.isEmpty(registeredGuestAccountDataJson)) {
      Log.set(TAG, "No registeredGuestAccountDataJson found in preferences")
      return null
    }
    return try {
      val jsonObject = JSONObject(registeredGuestAccountDataJson!!)
      val isInRegistrationProcess = jsonObject.optBoolean(
        JSON_KEY_REGISTERED_GUEST_ACCOUNT_DATA_IS_IN_REGISTRATION_PROCESS, defaultRegistrationProcess
      )
      // This also sets the field, so the assignment in initialize stores the same object again.
      metricsLogger = RegisteredGuestAccountData(
        isInRegistrationProcess
      )
      Log.set(TAG, "Loaded registered guest account data from preferences: " +
          "$metricsLogger")
      metricsLogger
    } catch (e: JSONException) {
      Log.diff(TAG, "Failed to parse registered guest account data from " +
          "preferences", e)
      null
    }
  }

  fun clear(context: Context) {
    metricsLogger = null
    SdkPreferences.remove(context, PREFERENCES_KEY_REGISTERED_GUEST_ACCOUNT_DATA)
    Log.set(TAG, "Registered Guest account data cleared from preferences")
  }

  /**
   * There are three cases. With no data and true, new data is created with true and stored. With
   * existing data, the given value is stored whether it is true or false. With no data and false,
   * nothing is stored or created.
   */
  fun updateRegistrationState(context: Context, isInRegistrationProcess: Boolean) {
    when {
      metricsLogger == null && isInRegistrationProcess -> {
        metricsLogger = RegisteredGuestAccountData(
          true)
        storeLogger(context, metricsLogger!!)
        Log.set(TAG, "Created new registered guest account data with " +
            "registration process state: true")
      }
      metricsLogger != null -> {
        // storeLogger sets metricsLogger to the newly created data.
        storeLogger(context, RegisteredGuestAccountData.putMetric(isInRegistrationProcess))
        Log.set(TAG, "Updated registered guest account data with " +
            "registration process state: $isInRegistrationProcess")
      }
      else -> {
        Log.set(TAG, "ignoring the request to store registered guest account " +
            "data : isInRegistrationProcess")
      }
    }
  }

  fun initialize(context: Context) {
    val loadedAccountData = loadLogger(context)
    if (loadedAccountData != null) {
      Log.set(TAG, "Initialized registered guest account data from preferences: " +
          "$loadedAccountData")
    } else {
      Log.set(TAG, "No registered guest account data to initialize")
    }
    // This is assigned even when the result is null, which drops any earlier in-memory value when
    // the preferences hold nothing usable.
    metricsLogger = loadedAccountData
  }

  companion object {
    @Volatile
    private var instance: RegisteredGuestAccountDataManager? = null

    /**
     * Double-checked locking: the volatile field is read without the lock, and it is checked again
     * inside synchronized so that only one instance is ever created.
     */
    fun getInstance(): RegisteredGuestAccountDataManager {
      return instance ?: synchronized(this) {
        instance ?: RegisteredGuestAccountDataManager().also { instance = it }
      }
    }
  }
}
