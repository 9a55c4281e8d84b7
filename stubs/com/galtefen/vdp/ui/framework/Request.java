package com.galtefen.vdp.ui.framework;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host platform's request: the posted values, each field name to its values.
public class Request {

	private final Map<String, String[]> parameters = new HashMap<>();

	/** The posted values; the host fills it before it dispatches a post. */
	public Map<String, String[]> getParameterMap() {
		return parameters;
	}
}
