package com.galtefen.vdp.ui.framework.components.events;

import java.util.EventObject;

// Stand-in for the host platform's ActionEvent: a click, whose source is the clicked widget.
public class ActionEvent extends EventObject {

	public ActionEvent(Object source) {
		super(source);
	}
}
