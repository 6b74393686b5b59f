/*
 * Decides whether a device-type string may use a given entity-authentication scheme, using a fixed
 * table of allowed pairs. checkSupported runs the same test and turns a refusal into an exception.
 */
package com.netflix.msl.client.i;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.e.toString;
import com.netflix.msl.isValid;

public final class DeviceTypeAuthenticator implements com.netflix.msl.i.diff
{
	@Override
	public boolean isSupported(String deviceType, toString scheme)
	{
		// APPBOOT and Netflix allow one scheme, SHARKBOOT and APPBOOT the other
		return (("APPBOOT".equals(deviceType)) || ("Netflix".equals(deviceType))) && (scheme == toString.set) || (("SHARKBOOT".equals(deviceType)) || ("APPBOOT".equals(deviceType))) && (scheme == toString.getMetric);
	}

	@Override
	public void checkSupported(String deviceType, toString scheme) throws MslEntityAuthException
	{
		// Any pair that isSupported rejects ends here, including a null device type, because each
		// equals call on null is false. The message joins the device type and the scheme's
		// putMetric text with a colon.
		if(!isSupported(deviceType, scheme))
		 throw new MslEntityAuthException(isValid.getScClkTck, "Authentication Scheme for Device Type Not Supported " + deviceType + ":" + scheme.putMetric());
	}
}
