package com.galtefen.vdp.ui.framework.writers;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;

// Stand-in for the host platform's CtlComboBoxOptionWriter: writes one <option>.
public class CtlComboBoxOptionWriter implements IWritable {

	private String index;

	private String value;

	private boolean selected;

	/** The value that the form submits for this option. */
	public void setIndex(String index) {
		this.index = index;
	}

	/** The text shown for this option. */
	public void setValue(String value) {
		this.value = value;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void write(StringBuilder out) {
		out.append("<option value=\"").append(index).append('"').append(selected ? " selected" : "")
				.append('>').append(value).append("</option>");
	}
}
