package com.galtefen.vdp.ui.framework.components.events;

import java.util.EventObject;

// Stand-in for the host platform's ChangeEvent: a component's value has changed.
public class ChangeEvent extends EventObject {

	public ChangeEvent(Object source) {
		super(source);
	}
}
