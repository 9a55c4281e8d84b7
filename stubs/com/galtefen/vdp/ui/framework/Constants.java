package com.galtefen.vdp.ui.framework;

// Stand-in for the host platform's Constants.
public class Constants {

	/** The host's storage folder: the system property "storage", else the one this project ships. */
	public static final String DEFAULT_STORAGE = System.getProperty("storage", "src/main/storage");
}
