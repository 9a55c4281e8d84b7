package com.galtefen.vdp.ui.framework.widgets;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;
import com.galtefen.vdp.ui.framework.components.events.ActionEvent;
import com.galtefen.vdp.ui.framework.components.listeners.ActionListener;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host platform's CtlButton: a submit button whose click the host dispatches to
// its action listeners.
public class CtlButton implements IWritable {

	private final String name;

	private final CtlLocalizedText label;

	private String param;

	private final List<ActionListener> listeners = new ArrayList<>();

	public CtlButton(String name, CtlLocalizedText label) {
		this.name = name;
		this.label = label;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getParam() {
		return param;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	/** Called by the host when a post was made with this button. */
	public void click() {
		ActionEvent event = new ActionEvent(this);
		listeners.forEach(listener -> listener.onClick(event));
	}

	@Override
	public void write(StringBuilder out) {
		out.append("<input type=\"submit\" name=\"").append(name).append("\" value=\"")
				.append(label.getText()).append("\"/>");
	}
}
