package com.galtefen.vdp.ui.framework.widgets.list;

// Stand-in for the host platform's Option: one choice of a list, its key and its text.
public class Option {

	private final String key;

	private final String text;

	public Option(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}
}
