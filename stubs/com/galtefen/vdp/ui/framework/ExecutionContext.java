package com.galtefen.vdp.ui.framework;

// Stand-in for the host platform's execution context: the request being served.
public class ExecutionContext {

	private final Request request = new Request();

	public Request getRequest() {
		return request;
	}
}
