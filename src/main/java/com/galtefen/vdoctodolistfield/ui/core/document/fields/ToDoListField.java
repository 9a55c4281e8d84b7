package com.galtefen.vdoctodolistfield.ui.core.document.fields;

import com.galtefen.vdoctodolistfield.ui.core.document.components.ToDoListInputComponent;
import com.galtefen.vdp.ui.core.document.fields.SelectListField;

/**
 * Implementation of {@link SelectListField} that uses {@link ToDoListInputComponent}.
 * 
 */
public class ToDoListField extends SelectListField {

    public ToDoListField() {
        super();
        // Assigned after super() so it overrides whatever the superclass constructor left in
        // inputComponent.
        inputComponent = new ToDoListInputComponent();
    }
}
