/*
 * Holds a fixed set of Apollo argument definitions, plus the Mutation object type, as private
 * companion values built once when the class is first used. Each definition comes from a builder
 * given only an argument name, so several entries share a name such as input, flowKey or options
 * but are stored in separate fields. Callers reach them through the companion getters or through
 * Forwarder. Each Forwarder method calls the getter of the same name, so both routes return the
 * identical stored instance. No value is ever reassigned.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Instances of this class hold nothing. All state lives in the companion, so no object of this
 * class has to be created to reach a definition.
 */
class ArgumentDefinitions {
    /**
     * Forwarder keeps no state of its own. Each method is a one-line call to the companion getter
     * of the same name. Adding an argument therefore takes three matching changes: a companion
     * field, a getter, and a forwarding method here.
     */
    object Forwarder {
        /**
         * The first call to any forwarder loads ArgumentDefinitions. That load builds every
         * companion value below, in declaration order, before the requested one is returned.
         */
        public fun dataArg(): CompiledArgumentDefinition = ArgumentDefinitions.dataArg()

        public fun revokeArg(): CompiledArgumentDefinition = ArgumentDefinitions.revokeArg()

        public fun registerArg(): CompiledArgumentDefinition = ArgumentDefinitions.registerArg()

        public fun handleArg(): CompiledArgumentDefinition = ArgumentDefinitions.handleArg()

        /**
         * dataArg2 and dataArg3 return definitions that also carry the name data. They differ from
         * dataArg only in being separately built objects held in other fields.
         */
        public fun dataArg2(): CompiledArgumentDefinition = ArgumentDefinitions.dataArg2()

        public fun dataArg3(): CompiledArgumentDefinition = ArgumentDefinitions.dataArg3()

        public fun inputArg(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg()

        public fun contextInputArg(): CompiledArgumentDefinition = ArgumentDefinitions.contextInputArg()

        public fun preferredLanguageArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.preferredLanguageArg()

        /**
         * Each numbered input forwarder returns a definition named input. Swapping one forwarder
         * for another keeps the reported name but hands the caller a different stored object.
         */
        public fun inputArg2(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg2()

        public fun inputArg4(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg4()

        public fun inputArg5(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg5()

        public fun inputArg6(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg6()

        public fun inputArg7(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg7()

        public fun inputArg8(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg8()

        public fun inputArg10(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg10()

        public fun inputArg11(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg11()

        public fun inputArg12(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg12()

        public fun inputArg13(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg13()

        public fun credentialsArg(): CompiledArgumentDefinition = ArgumentDefinitions.credentialsArg()

        public fun recaptchaResultArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.recaptchaResultArg()

        /**
         * The options, flowKey and fields forwarders follow the same pattern as input: one name,
         * several numbered definitions, and one forwarder for each.
         */
        public fun optionsArg(): CompiledArgumentDefinition = ArgumentDefinitions.optionsArg()

        public fun flowKeyArg(): CompiledArgumentDefinition = ArgumentDefinitions.flowKeyArg()

        public fun fieldsArg(): CompiledArgumentDefinition = ArgumentDefinitions.fieldsArg()

        public fun isTrialOnlyArg(): CompiledArgumentDefinition = ArgumentDefinitions.isTrialOnlyArg()

        public fun optionsArg2(): CompiledArgumentDefinition = ArgumentDefinitions.optionsArg2()

        public fun flowKeyArg2(): CompiledArgumentDefinition = ArgumentDefinitions.flowKeyArg2()

        public fun fieldsArg2(): CompiledArgumentDefinition = ArgumentDefinitions.fieldsArg2()

        public fun flowKeyArg3(): CompiledArgumentDefinition = ArgumentDefinitions.flowKeyArg3()

        public fun fieldsArg3(): CompiledArgumentDefinition = ArgumentDefinitions.fieldsArg3()

        public fun flowKeyArg4(): CompiledArgumentDefinition = ArgumentDefinitions.flowKeyArg4()

        public fun isTrialOnlyArg2(): CompiledArgumentDefinition = ArgumentDefinitions.isTrialOnlyArg2()

        public fun flowKeyArg5(): CompiledArgumentDefinition = ArgumentDefinitions.flowKeyArg5()

        public fun optionsArg3(): CompiledArgumentDefinition = ArgumentDefinitions.optionsArg3()

        public fun optionsArg4(): CompiledArgumentDefinition = ArgumentDefinitions.optionsArg4()

        /**
         * These forwarders hand out definitions that carry only a name. No argument value passes
         * through them, so no token, PIN or session id is read here.
         */
        public fun ngpPlayTokenArg(): CompiledArgumentDefinition = ArgumentDefinitions.ngpPlayTokenArg()

        public fun gamerAccessTokenArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.gamerAccessTokenArg()

        public fun gameplaySessionIdArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.gameplaySessionIdArg()

        public fun payloadArg(): CompiledArgumentDefinition = ArgumentDefinitions.payloadArg()

        public fun targetProfileGuidArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.targetProfileGuidArg()

        public fun profileAccessPinArg(): CompiledArgumentDefinition =
                ArgumentDefinitions.profileAccessPinArg()

        /**
         * gameplaySessionIdArg2 and ssoTokenArg2 are second definitions that reuse the names
         * gameplaySessionId and ssoToken.
         */
        public fun gameplaySessionIdArg2(): CompiledArgumentDefinition =
                ArgumentDefinitions.gameplaySessionIdArg2()

        public fun ssoTokenArg(): CompiledArgumentDefinition = ArgumentDefinitions.ssoTokenArg()

        public fun ssoTokenArg2(): CompiledArgumentDefinition = ArgumentDefinitions.ssoTokenArg2()

        public fun scopeArg(): CompiledArgumentDefinition = ArgumentDefinitions.scopeArg()

        public fun mslMasterTokenB64Arg(): CompiledArgumentDefinition =
                ArgumentDefinitions.mslMasterTokenB64Arg()

        public fun requestArg(): CompiledArgumentDefinition = ArgumentDefinitions.requestArg()

        public fun inputArg14(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg14()

        public fun inputArg15(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg15()

        public fun prefetchArg(): CompiledArgumentDefinition = ArgumentDefinitions.prefetchArg()

        public fun inputArg16(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg16()

        public fun inputArg17(): CompiledArgumentDefinition = ArgumentDefinitions.inputArg17()

        /**
         * This is the one entry that is not an argument. It forwards to the ObjectType named
         * Mutation, kept in the same companion.
         */
        public fun mutationType(): ObjectType = ArgumentDefinitions.mutationType()
    }

    /**
     * Companion values are built top to bottom when ArgumentDefinitions loads. No value reads
     * another, so reordering the fields changes only the order of construction, not any result.
     */
    public companion object {
        /**
         * The builder is given only the argument name. No other property is set before build(),
         * and the result is stored once in a private val.
         */
        private val handleArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle")
                .build()

        private val registerArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("register").build()

        private val revokeArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("revoke").build()

        /**
         * dataArg, dataArg2 and dataArg3 are three separate builds of the name data. For example,
         * a lookup by name alone cannot tell dataArg from dataArg3, because both report data.
         * Callers must pick the field they need.
         */
        private val dataArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("data").build()

        private val dataArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("data").build()

        private val dataArg3: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("data").build()

        /**
         * This is the first of the definitions named input. The numbered fields below repeat the
         * same builder call, and each result is stored in its own field.
         */
        private val inputArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        /**
         * contextInput and preferredLanguage are each built only once in this companion.
         */
        private val contextInputArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("contextInput").build()

        private val preferredLanguageArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("preferredLanguage").build()

        private val inputArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg3: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg4: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg5: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg6: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg7: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg8: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg9: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg10: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg11: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg12: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg13: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val credentialsArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("credentials").build()

        private val recaptchaResultArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("recaptchaResult").build()

        /**
         * options is built four times (optionsArg to optionsArg4), flowKey five times and fields
         * three times. These builds are interleaved in declaration order rather than grouped by
         * name.
         */
        private val optionsArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("options").build()

        private val flowKeyArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("flowKey").build()

        private val fieldsArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("fields").build()

        /**
         * isTrialOnly is built twice: here, and as isTrialOnlyArg2 further down. Both report the
         * same name.
         */
        private val isTrialOnlyArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("isTrialOnly").build()

        private val optionsArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("options").build()

        private val flowKeyArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("flowKey").build()

        private val fieldsArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("fields").build()

        private val flowKeyArg3: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("flowKey").build()

        private val fieldsArg3: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("fields").build()

        private val flowKeyArg4: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("flowKey").build()

        private val isTrialOnlyArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("isTrialOnly").build()

        private val flowKeyArg5: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("flowKey").build()

        private val optionsArg3: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("options").build()

        private val optionsArg4: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("options").build()

        /**
         * From here to requestArg, each name is built once, except gameplaySessionId and ssoToken,
         * which are each built twice.
         */
        private val ngpPlayTokenArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("ngpPlayToken").build()

        private val gamerAccessTokenArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("gamerAccessToken").build()

        private val gameplaySessionIdArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        private val payloadArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("payload").build()

        private val targetProfileGuidArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("targetProfileGuid").build()

        private val profileAccessPinArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("profileAccessPin").build()

        private val gameplaySessionIdArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        private val ssoTokenArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("ssoToken").build()

        private val ssoTokenArg2: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("ssoToken").build()

        private val scopeArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("scope").build()

        /**
         * GraphQL names are case-sensitive, so this string must stay exactly as written, including
         * its case and suffix.
         */
        private val mslMasterTokenB64Arg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        private val requestArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("request").build()

        /**
         * inputArg14 to inputArg17 continue the input series. prefetchArg sits between them and is
         * the only definition named prefetch.
         */
        private val inputArg14: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg15: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val prefetchArg: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("prefetch").build()

        private val inputArg16: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        private val inputArg17: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("input").build()

        /**
         * This is not an argument. It is an ObjectType built with only the name Mutation, stored
         * here so it is exposed the same way as the definitions above.
         */
        private val mutationType: ObjectType = ObjectType.Builder("Mutation").build()

        /**
         * Each getter returns its stored field and builds nothing new. Repeated calls, and calls
         * through Forwarder, all return the one object created at class load.
         */
        public fun dataArg(): CompiledArgumentDefinition = dataArg

        public fun revokeArg(): CompiledArgumentDefinition = revokeArg

        public fun registerArg(): CompiledArgumentDefinition = registerArg

        public fun handleArg(): CompiledArgumentDefinition = handleArg

        public fun dataArg2(): CompiledArgumentDefinition = dataArg2

        public fun dataArg3(): CompiledArgumentDefinition = dataArg3

        public fun inputArg(): CompiledArgumentDefinition = inputArg

        public fun contextInputArg(): CompiledArgumentDefinition = contextInputArg

        public fun preferredLanguageArg(): CompiledArgumentDefinition = preferredLanguageArg

        /**
         * The numbered getters map one to one onto fields of the same name. Renaming a field means
         * renaming both its getter and its Forwarder counterpart.
         */
        public fun inputArg2(): CompiledArgumentDefinition = inputArg2

        public fun inputArg4(): CompiledArgumentDefinition = inputArg4

        public fun inputArg5(): CompiledArgumentDefinition = inputArg5

        public fun inputArg6(): CompiledArgumentDefinition = inputArg6

        public fun inputArg7(): CompiledArgumentDefinition = inputArg7

        public fun inputArg8(): CompiledArgumentDefinition = inputArg8

        public fun inputArg10(): CompiledArgumentDefinition = inputArg10

        public fun inputArg11(): CompiledArgumentDefinition = inputArg11

        public fun inputArg12(): CompiledArgumentDefinition = inputArg12

        public fun inputArg13(): CompiledArgumentDefinition = inputArg13

        public fun credentialsArg(): CompiledArgumentDefinition = credentialsArg

        public fun recaptchaResultArg(): CompiledArgumentDefinition = recaptchaResultArg

        public fun optionsArg(): CompiledArgumentDefinition = optionsArg

        public fun flowKeyArg(): CompiledArgumentDefinition = flowKeyArg

        public fun fieldsArg(): CompiledArgumentDefinition = fieldsArg

        public fun isTrialOnlyArg(): CompiledArgumentDefinition = isTrialOnlyArg

        public fun optionsArg2(): CompiledArgumentDefinition = optionsArg2

        public fun flowKeyArg2(): CompiledArgumentDefinition = flowKeyArg2

        public fun fieldsArg2(): CompiledArgumentDefinition = fieldsArg2

        public fun flowKeyArg3(): CompiledArgumentDefinition = flowKeyArg3

        public fun fieldsArg3(): CompiledArgumentDefinition = fieldsArg3

        public fun flowKeyArg4(): CompiledArgumentDefinition = flowKeyArg4

        public fun isTrialOnlyArg2(): CompiledArgumentDefinition = isTrialOnlyArg2

        public fun flowKeyArg5(): CompiledArgumentDefinition = flowKeyArg5

        public fun optionsArg3(): CompiledArgumentDefinition = optionsArg3

        public fun optionsArg4(): CompiledArgumentDefinition = optionsArg4

        /**
         * These getters take no parameters and expose definitions by name only. They never see the
         * argument values a request supplies later.
         */
        public fun ngpPlayTokenArg(): CompiledArgumentDefinition = ngpPlayTokenArg

        public fun gamerAccessTokenArg(): CompiledArgumentDefinition = gamerAccessTokenArg

        public fun gameplaySessionIdArg(): CompiledArgumentDefinition = gameplaySessionIdArg

        public fun payloadArg(): CompiledArgumentDefinition = payloadArg

        public fun targetProfileGuidArg(): CompiledArgumentDefinition = targetProfileGuidArg

        public fun profileAccessPinArg(): CompiledArgumentDefinition = profileAccessPinArg

        public fun gameplaySessionIdArg2(): CompiledArgumentDefinition = gameplaySessionIdArg2

        public fun ssoTokenArg(): CompiledArgumentDefinition = ssoTokenArg

        public fun ssoTokenArg2(): CompiledArgumentDefinition = ssoTokenArg2

        public fun scopeArg(): CompiledArgumentDefinition = scopeArg

        public fun mslMasterTokenB64Arg(): CompiledArgumentDefinition = mslMasterTokenB64Arg

        public fun requestArg(): CompiledArgumentDefinition = requestArg

        public fun inputArg14(): CompiledArgumentDefinition = inputArg14

        public fun inputArg15(): CompiledArgumentDefinition = inputArg15

        public fun prefetchArg(): CompiledArgumentDefinition = prefetchArg

        public fun inputArg16(): CompiledArgumentDefinition = inputArg16

        public fun inputArg17(): CompiledArgumentDefinition = inputArg17

        /**
         * Returns the Mutation ObjectType. Like the argument getters, it is a plain read of a
         * field set during the companion's initialisation.
         */
        public fun mutationType(): ObjectType = mutationType
    }
}
