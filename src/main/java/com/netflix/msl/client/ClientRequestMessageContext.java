/*
 * Carries the settings of one client request: flags, user identity and authentication data,
 * payload, key request data source and service token crypto contexts. It exposes them through the
 * accessor methods of com.netflix.msl.a.getMetrics. Values are gathered in the nested builder,
 * whose build() hands them to the private constructor; the constructor fills defaults and then
 * freezes them in final fields. putMetric streams the payload out, and CompositeMetrics() asks the
 * key request data provider for data at the moment it is called. equals, hashCode and toString all
 * cover the same set of fields.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.SystemMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * <p>Client request message context.</p>
 */
public final class ClientRequestMessageContext implements com.netflix.msl.a.getMetrics {
    /**
     * Accessors return the final fields as the constructor settled them. The three protocol flags
     * are primitives here even though the builder holds them as boxed Booleans.
     */
    @Override
    public final boolean isValid() {
        return encrypted;
    }

    @Override
    public final boolean getSnapshot() {
        return integrityProtected;
    }

    @Override
    public final boolean CompositeMetricsCollector() {
        return nonReplayable;
    }

    @Override
    public final com.netflix.msl.a.setIsValid
    createMetrics() {
        return debugContext;
    }

    @Override
    public final String CompositeMetricsCollectorBuilder() {
        return userId;
    }

    @Override
    @Nullable
    public final String diff() {
        return remoteEntityIdentity;
    }

    /**
     * For example, with otherContext null and newTokens true it returns userAuthData, which may
     * itself be null. With newTokens false it returns null whatever the other arguments are.
     */
    @Override
    @Nullable
    public final com.netflix.msl.j.set set(
            final com.netflix.msl.a.getMetrics.putMetric otherContext,
            final boolean isMaster, final boolean newTokens) {
        // User authentication data is only provided without another context and when new tokens are requested.
        return (otherContext != null || !newTokens) ? null : userAuthData;
    }

    /**
     * The provider is asked on every call, not once at build time, and any MslKeyExchangeException
     * it throws propagates. A null answer becomes an empty immutable set; any other answer becomes
     * a one-element immutable set.
     */
    @Override
    public final Set<com.netflix.msl.d.getMetric> CompositeMetrics() throws MslKeyExchangeException {
        final com.netflix.msl.d.getMetric data = keyRequestDataProvider.getData();
        return (data != null) ? Collections.singleton(data) : Collections.<com.netflix.msl.d.getMetric>emptySet();
    }

    /**
     * Never null: the constructor replaces a null map with an immutable empty map. A non-null map
     * is the caller's own instance, stored without copying, so later changes to it show through
     * here.
     */
    @Override
    public final Map<String, com.netflix.msl.b.setIsValid> set() {
        return serviceTokenCryptoContexts;
    }

    @Override
    public final void CompositeMetrics(final com.netflix.msl.a.getSnapshot capabilities, final boolean renewable) throws MslException {
    }

    /**
     * Writes the whole payload in one call, then closes output. With a null payload, output is
     * neither written nor closed, and an IOException from write leaves the close undone.
     */
    @Override
    public final void putMetric(final com.netflix.msl.a.CompositeMetricsCollectorBuilder output) throws IOException {
        if (payload != null) {
            output.write(payload);
            output.close();
        }
    }

    @Override
    @Nullable
    public final com.netflix.msl.f.setIsValid getMetric() {
        return null;
    }

    @Override
    public final void getMetric(final SystemMetrics systemMetrics, final InputStream input) {
    }

    @Override
    public final boolean putMetric() {
        return false;
    }

    @Override
    public final boolean getMetrics() {
        return sendEntityauthdataWithMasterToken;
    }

    @Override
    public final boolean setIsValid() {
        return restrictEntityauthdataWithMasterTokenToRenewal;
    }

    // the basic request context properties
    private final boolean encrypted;
    private final boolean integrityProtected;
    private final boolean nonReplayable;
    /**
     * These two flags are primitives, so one never set on the builder is false rather than a
     * default chosen by the constructor.
     */
    private final boolean sendEntityauthdataWithMasterToken;
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;
    private final String remoteEntityIdentity;

    // advanced request context properties
    private final com.netflix.msl.a.setIsValid debugContext;

    private final String userId;
    private final com.netflix.msl.j.set userAuthData;
    /**
     * Held by reference, not copied. Changing the array after build() alters what putMetric writes
     * and what equals and hashCode see.
     */
    private final byte[] payload;

    // key request data provider
    private final KeyRequestDataProvider keyRequestDataProvider;

    // service token crypto contexts
    private final Map<String, com.netflix.msl.b.setIsValid> serviceTokenCryptoContexts;

    /**
     * All-parameters constructor; missing flags default to encrypted, integrity protected and replayable,
     * a missing crypto context map to an empty one.
     */
    private ClientRequestMessageContext(final Boolean encrypted, final Boolean integrityProtected, final Boolean nonReplayable,
                                String userId, final com.netflix.msl.a.setIsValid debugContext, final com.netflix.msl.j.set userAuthData,
                                final byte[] payload, final String remoteEntityIdentity, final KeyRequestDataProvider keyRequestDataProvider,
                                final Map<String, com.netflix.msl.b.setIsValid> serviceTokenCryptoContexts, final boolean sendEntityauthdataWithMasterToken,
                                final boolean restrictEntityauthdataWithMasterTokenToRenewal)
    {
        // The null check comes before unboxing, so a null flag never throws; an explicit true or
        // false from the builder is kept.
        this.encrypted = (encrypted != null) ? encrypted : true;
        this.integrityProtected = (integrityProtected != null) ? integrityProtected : true;
        this.nonReplayable = (nonReplayable != null) ? nonReplayable : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        this.remoteEntityIdentity = remoteEntityIdentity;
        this.keyRequestDataProvider = keyRequestDataProvider;
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
        this.serviceTokenCryptoContexts = (serviceTokenCryptoContexts == null) ? Collections.<String, com.netflix.msl.b.setIsValid>emptyMap() : serviceTokenCryptoContexts;
    }

    /**
     * Compares the same twelve fields that hashCode and toString use, so equal contexts hash
     * alike. The payload is compared by content through Arrays.equals; the provider, debug context
     * and user auth data are compared by their own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientRequestMessageContext)) return false;
        final ClientRequestMessageContext other = (ClientRequestMessageContext) o;
        // Flags are checked before reference fields, and the first mismatch returns false without
        // comparing the rest.
        if (this.isValid() != other.isValid()) return false;
        if (this.getSnapshot() != other.getSnapshot()) return false;
        if (this.CompositeMetricsCollector() != other.CompositeMetricsCollector()) return false;
        if (this.sendEntityauthdataWithMasterToken != other.sendEntityauthdataWithMasterToken) return false;
        if (this.restrictEntityauthdataWithMasterTokenToRenewal != other.restrictEntityauthdataWithMasterTokenToRenewal)
            return false;
        final String this$remoteEntityIdentity = this.diff();
        final String other$remoteEntityIdentity = other.diff();
        // Null-safe comparison: two nulls are equal, while one null and one value are not.
        if (this$remoteEntityIdentity == null ? other$remoteEntityIdentity != null : !this$remoteEntityIdentity.equals(other$remoteEntityIdentity))
            return false;
        final com.netflix.msl.a.setIsValid this$debugContext = this.createMetrics();
        final com.netflix.msl.a.setIsValid other$debugContext = other.createMetrics();
        if (this$debugContext == null ? other$debugContext != null : !this$debugContext.equals(other$debugContext))
            return false;
        final String this$userId = this.CompositeMetricsCollectorBuilder();
        final String other$userId = other.CompositeMetricsCollectorBuilder();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final com.netflix.msl.j.set this$userAuthData = this.userAuthData;
        final com.netflix.msl.j.set other$userAuthData = other.userAuthData;
        if (this$userAuthData == null ? other$userAuthData != null : !this$userAuthData.equals(other$userAuthData))
            return false;
        if (!Arrays.equals(this.payload, other.payload)) return false;
        final KeyRequestDataProvider this$keyRequestDataProvider = this.keyRequestDataProvider;
        final KeyRequestDataProvider other$keyRequestDataProvider = other.keyRequestDataProvider;
        if (this$keyRequestDataProvider == null ? other$keyRequestDataProvider != null : !this$keyRequestDataProvider.equals(other$keyRequestDataProvider))
            return false;
        final Map<String, com.netflix.msl.b.setIsValid> this$serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        final Map<String, com.netflix.msl.b.setIsValid> other$serviceTokenCryptoContexts = other.serviceTokenCryptoContexts;
        // A context built with no map and one built with an empty map compare equal, since both
        // then hold an empty map.
        if (this$serviceTokenCryptoContexts == null ? other$serviceTokenCryptoContexts != null : !this$serviceTokenCryptoContexts.equals(other$serviceTokenCryptoContexts))
            return false;
        return true;
    }

    /**
     * Each field is folded in as result * 59 + part, with true counting as 79, false as 97 and a
     * null reference as 43. With encrypted and integrityProtected both true, the first two steps
     * give 1 * 59 + 79 = 138, then 138 * 59 + 79 = 8221. The int arithmetic wraps silently on
     * overflow.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + (this.getSnapshot() ? 79 : 97);
        result = result * PRIME + (this.CompositeMetricsCollector() ? 79 : 97);
        result = result * PRIME + (this.sendEntityauthdataWithMasterToken ? 79 : 97);
        result = result * PRIME + (this.restrictEntityauthdataWithMasterTokenToRenewal ? 79 : 97);
        final String $remoteEntityIdentity = this.diff();
        result = result * PRIME + ($remoteEntityIdentity == null ? 43 : $remoteEntityIdentity.hashCode());
        final com.netflix.msl.a.setIsValid $debugContext = this.createMetrics();
        result = result * PRIME + ($debugContext == null ? 43 : $debugContext.hashCode());
        final String $userId = this.CompositeMetricsCollectorBuilder();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final com.netflix.msl.j.set $userAuthData = this.userAuthData;
        result = result * PRIME + ($userAuthData == null ? 43 : $userAuthData.hashCode());
        // Arrays.hashCode hashes the payload contents, matching the content test in equals; a null
        // payload contributes 0.
        result = result * PRIME + Arrays.hashCode(this.payload);
        final KeyRequestDataProvider $keyRequestDataProvider = this.keyRequestDataProvider;
        result = result * PRIME + ($keyRequestDataProvider == null ? 43 : $keyRequestDataProvider.hashCode());
        final Map<String, com.netflix.msl.b.setIsValid> $serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        result = result * PRIME + ($serviceTokenCryptoContexts == null ? 43 : $serviceTokenCryptoContexts.hashCode());
        return result;
    }

    /**
     * The payload bytes are printed in full through Arrays.toString, so a large payload yields a
     * long string.
     */
    @Override
    public final String toString() {
        return "ClientRequestMessageContext(encrypted=" + this.isValid() + ", integrityProtected=" + this.getSnapshot() + ", nonReplayable=" + this.CompositeMetricsCollector() + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ", remoteEntityIdentity=" + this.diff() + ", debugContext=" + this.createMetrics() + ", userId=" + this.CompositeMetricsCollectorBuilder() + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
    }

    /**
     * Each call returns a new builder whose Boolean flags are null and whose primitive flags are
     * false until set.
     */
    public static ClientRequestMessageContextBuilder builder() {
        return new ClientRequestMessageContextBuilder();
    }

    /**
     * Setters store values without checks and return the builder for chaining. Nothing is
     * validated here or in build(); the private constructor only fills defaults.
     */
    public static class ClientRequestMessageContextBuilder {
        /**
         * Boxed so that null can mean not set, which lets the constructor pick the default.
         */
        private Boolean encrypted;
        private Boolean integrityProtected;
        private Boolean nonReplayable;
        private String userId;
        private com.netflix.msl.a.setIsValid debugContext;
        private com.netflix.msl.j.set userAuthData;
        private byte[] payload;
        private String remoteEntityIdentity;
        private KeyRequestDataProvider keyRequestDataProvider;
        private Map<String, com.netflix.msl.b.setIsValid> serviceTokenCryptoContexts;
        private boolean sendEntityauthdataWithMasterToken;
        private boolean restrictEntityauthdataWithMasterTokenToRenewal;

        ClientRequestMessageContextBuilder() {
        }

        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(boolean restrictEntityauthdataWithMasterTokenToRenewal) {
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
            return this;
        }

        public ClientRequestMessageContextBuilder debugContext(final com.netflix.msl.a.setIsValid debugContext) {
            this.debugContext = debugContext;
            return this;
        }

        public ClientRequestMessageContextBuilder nonReplayable(final Boolean nonReplayable) {
            this.nonReplayable = nonReplayable;
            return this;
        }

        public ClientRequestMessageContextBuilder sendEntityauthdataWithMasterToken(final boolean sendEntityauthdataWithMasterToken) {
            this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
            return this;
        }

        /**
         * Kept by reference and handed unchanged to every context built from this builder.
         */
        public ClientRequestMessageContextBuilder payload(final byte[] payload) {
            this.payload = payload;
            return this;
        }

        public ClientRequestMessageContextBuilder keyRequestDataProvider(final KeyRequestDataProvider keyRequestDataProvider) {
            this.keyRequestDataProvider = keyRequestDataProvider;
            return this;
        }

        public ClientRequestMessageContextBuilder userAuthData(final com.netflix.msl.j.set userAuthData) {
            this.userAuthData = userAuthData;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a new context from the current values, and
         * contexts built from one builder share its payload array and crypto context map.
         */
        public ClientRequestMessageContext build() {
            return new ClientRequestMessageContext(encrypted, integrityProtected, nonReplayable,
                    userId, debugContext, userAuthData, payload, remoteEntityIdentity, keyRequestDataProvider,
                    serviceTokenCryptoContexts, sendEntityauthdataWithMasterToken,restrictEntityauthdataWithMasterTokenToRenewal);

        }

        public ClientRequestMessageContextBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public String toString() {
            return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + this.encrypted + ", integrityProtected=" + this.integrityProtected + ", nonReplayable=" + this.nonReplayable + ", userId=" + this.userId + ", debugContext=" + this.debugContext + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", remoteEntityIdentity=" + this.remoteEntityIdentity + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ")";
        }

    }
}
