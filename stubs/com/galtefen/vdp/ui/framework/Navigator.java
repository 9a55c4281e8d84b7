package com.galtefen.vdp.ui.framework;

import java.util.IdentityHashMap;
import java.util.Map;

// Stand-in for the host platform's navigator: gives each widget of a page its id and holds the
// context of the request being served.
public class Navigator {

	private final Map<Object, String> widgetIds = new IdentityHashMap<>();

	private final ExecutionContext executionContext = new ExecutionContext();

	/** Returns the widget's id, the same each time the same widget is registered. */
	public String registerWidget(Object widget) {
		return widgetIds.computeIfAbsent(widget, w -> "widget" + widgetIds.size());
	}

	public ExecutionContext getExecutionContext() {
		return executionContext;
	}
}
