/*
 * Runs the account query once and turns the answer into an AccountDataResponse: OK with the mapped
 * profiles and user data, or a failure code with null data.
 */
package com.netflix.mediaclient.service.user.c

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.Profile
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountQuery

/** Fetches the signed-in account and its profiles from the backend. */
class AccountFetcher(private val repository: GraphQLRepository) {
    suspend fun fetch(): UserAgent.AccountDataResponse {
        // An ApolloException maps to NETWORK_ERROR. A response with no data or no current account
        // maps to ACCOUNT_DATA_NOT_AVAILABLE. Other exceptions reach the caller.
        val account = try {
            repository.query(NgpAccountQuery(), requestName = "accountData").data?.currentAccount
        } catch (e: ApolloException) {
            Log.putMetric(TAG, "account data request failed: %s", e)
            return UserAgent.AccountDataResponse(StatusCode.NETWORK_ERROR, null)
        } ?: return UserAgent.AccountDataResponse(StatusCode.ACCOUNT_DATA_NOT_AVAILABLE, null)
        // Profiles keep the backend's order, and the user is built from the account's guid and
        // membership status.
        return UserAgent.AccountDataResponse(
            StatusCode.OK,
            UserAgent.AccountData(
                account.profiles.map { Profile.from(it) },
                com.netflix.mediaclient.service.webclient.model.leafs.UserData(account.userGuid, account.membershipStatus),
            ),
        )
    }

    private companion object {
        const val TAG = "nf_userAgent_accountData"
    }
}
