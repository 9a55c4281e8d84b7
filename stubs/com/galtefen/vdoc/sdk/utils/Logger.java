package com.galtefen.vdoc.sdk.utils;

// Stand-in for the host platform's Logger; hands on to java.util.logging.
public class Logger {

	private final java.util.logging.Logger logger;

	private Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(java.util.logging.Logger.getLogger(type.getName()));
	}

	public void error(String message) {
		logger.severe(message);
	}
}
