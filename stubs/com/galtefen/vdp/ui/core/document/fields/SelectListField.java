package com.galtefen.vdp.ui.core.document.fields;

import com.galtefen.vdp.ui.framework.widgets.components.sys.forms.MultipleListInputComponent;

// Stand-in for the host platform's SelectListField: a form field whose input is a multiple select.
public class SelectListField {

	protected MultipleListInputComponent inputComponent;

	public SelectListField() {
		inputComponent = new MultipleListInputComponent();
	}

	public MultipleListInputComponent getInputComponent() {
		return inputComponent;
	}
}
