/*
 * Implements UserProfile as a plain holder. from builds one from a backend query profile, and
 * fromJson builds one from stored JSON, reading the field names toJson writes.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountQuery
import org.json.JSONObject

/** A profile as the backend sends it; [toJson] and [fromJson] carry profiles through the preference store. */
class Profile(
    override val profileGuid: String,
    override val profileName: String?,
    override val isProfilePinLocked: Boolean,
    override val primaryLanguage: String?,
    override val isPrimaryProfile: Boolean,
    override val ucid: String?,
    override val fullHandle: String?,
    override var gamerProfileId: String? = null,
    override var gamerAccessToken: String? = null,
) : UserProfile {
    /**
     * Prints only the guid and name, so logging a Profile leaves out its other fields,
     * gamerAccessToken among them.
     */
    override fun toString(): String = "Profile($profileGuid, $profileName)"

    companion object {
        /** The profile as the backend's account data or profile switch gives it. */
        @JvmStatic
        fun from(p: NgpAccountQuery.Profile): Profile = Profile(
            p.guid, p.name, p.isPinLocked, p.primaryLanguage, p.isPrimary, p.ucid, p.handle, p.gamerProfileId,
            p.gamerAccessToken,
        )

        /**
         * JSONObject.put with a null value removes the key, so null fields are absent from the
         * JSON rather than stored as null.
         */
        @JvmStatic
        fun toJson(p: UserProfile): JSONObject = JSONObject()
            .put("profileGuid", p.profileGuid).put("profileName", p.profileName)
            .put("isPinLocked", p.isProfilePinLocked).put("primaryLanguage", p.primaryLanguage)
            .put("isPrimary", p.isPrimaryProfile).put("ucid", p.ucid).put("fullHandle", p.fullHandle)
            .put("gamerProfileId", p.gamerProfileId).put("gamerAccessToken", p.gamerAccessToken)

        /**
         * profileGuid is required, because getString throws JSONException when it is missing.
         * Absent booleans read as false, and absent or non-string optional fields read as null, so
         * JSON written by toJson with null fields reads back with the same nulls.
         */
        @JvmStatic
        fun fromJson(o: JSONObject): Profile = Profile(
            o.getString("profileGuid"), o.opt("profileName") as? String, o.optBoolean("isPinLocked"),
            o.opt("primaryLanguage") as? String, o.optBoolean("isPrimary"), o.opt("ucid") as? String,
            o.opt("fullHandle") as? String, o.opt("gamerProfileId") as? String, o.opt("gamerAccessToken") as? String,
        )
    }
}
