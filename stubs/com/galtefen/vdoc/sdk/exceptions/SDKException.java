package com.galtefen.vdoc.sdk.exceptions;

// Stand-in for the host platform's SDKException: an unchecked wrapper of the caught cause.
public class SDKException extends RuntimeException {

	public SDKException(Throwable cause) {
		super(cause);
	}
}
