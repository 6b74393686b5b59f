package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** The state of a sign-up flow (fragment signupFlowState on NGPSignupFlowState); its mode and error come with the sign-up flows. */
data class SignupFlowState(val flowKey: String) : Fragment.Data
