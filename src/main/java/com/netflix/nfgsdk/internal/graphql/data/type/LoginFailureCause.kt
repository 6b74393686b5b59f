/*
 * Maps login failure cause strings from GraphQL responses to enum constants, with UNKNOWN__
 * returned for any string that is not listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The following enum represents all possible login failure causes for login attempts
 */
enum class LoginFailureCause(val `value`: String) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ACCOUNT_PASSWORD_NOT_SET("ACCOUNT_PASSWORD_NOT_SET"),
  /**
   * UNKNOWN__ is a client-side fallback, and the EnumType below leaves it out of its nine schema
   * names.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LoginFailureCause", listOf("INCORRECT_USER_LOGIN_ID", "INCORRECT_PHONE_NUMBER",
        "INCORRECT_PASSWORD", "INACTIVE_SUBSCRIPTION", "THROTTLING", "INELIGIBLE", "APP_UPDATE_REQUIRED",
        "UNKNOWN_ERROR", "ACCOUNT_PASSWORD_NOT_SET"))

    /**
     * This is a linear, case-sensitive match on value, so input such as "THROTTLED" yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(`value`: String): LoginFailureCause = entries.find { it.value == value } ?: UNKNOWN__
  }
}
