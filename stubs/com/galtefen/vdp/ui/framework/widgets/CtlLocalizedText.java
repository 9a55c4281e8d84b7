package com.galtefen.vdp.ui.framework.widgets;

import java.util.ResourceBundle;

// Stand-in for the host platform's CtlLocalizedText: the text of a label key, read from the
// labels that the plug-in ships (labels.properties).
public class CtlLocalizedText {

	private final String key;

	public CtlLocalizedText(String key) {
		this.key = key;
	}

	public String getText() {
		return ResourceBundle.getBundle("labels").getString(key);
	}
}
