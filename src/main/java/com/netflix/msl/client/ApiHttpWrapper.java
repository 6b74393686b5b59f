package com.netflix.msl.client;

import java.nio.charset.Charset;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/** An http response wrapper class for pulling out individual elements if necessary. */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class ApiHttpWrapper {
    private final String version;
    @Getter
    private final Map<String, String> headers;
    @Getter
    private final int status;
    @Getter
    private final byte[] data;
    /**
     * Decodes on every call. Malformed UTF-8 bytes become replacement characters instead of
     * raising an error.
     */
    public final String getDataAsString() {
        return new String(data, Charset.forName("UTF-8"));
    }
}
