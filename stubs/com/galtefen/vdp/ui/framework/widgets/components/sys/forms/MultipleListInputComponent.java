package com.galtefen.vdp.ui.framework.widgets.components.sys.forms;

import com.galtefen.vdoc.sdk.exceptions.RenderException;
import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;
import com.galtefen.vdp.ui.framework.Navigator;
import com.galtefen.vdp.ui.framework.components.events.ChangeEvent;
import com.galtefen.vdp.ui.framework.components.listeners.ChangeListener;
import com.galtefen.vdp.ui.framework.widgets.list.Option;
import com.galtefen.vdp.ui.framework.writers.CtlComboBoxOptionWriter;
import com.galtefen.vdp.ui.framework.writers.CtlSelectListWriter;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host platform's MultipleListInputComponent: a multiple select, its options and
// the options selected.
public class MultipleListInputComponent {

	private final List<Option> options = new ArrayList<>();

	protected List<Object> selection = new ArrayList<>();

	private final List<ChangeListener> changeListeners = new ArrayList<>();

	private Navigator navigator;

	private String id;

	public List<Option> getOptions() {
		return options;
	}

	public boolean isSelected(Option option) {
		return selection.contains(option);
	}

	/** The option with that key, or null. */
	public Option getOptionByKey(String key) {
		for (Option option : options) {
			if (option.getKey().equals(key)) {
				return option;
			}
		}
		return null;
	}

	/** The host attaches the component to the page's navigator, which gives it its id. */
	public void setNavigator(Navigator navigator) {
		this.navigator = navigator;
		this.id = navigator.registerWidget(this);
	}

	public Navigator getNavigator() {
		return navigator;
	}

	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	protected void fireChangeEvent(ChangeEvent event) {
		changeListeners.forEach(listener -> listener.onChange(event));
	}

	/** Called after the selection changed; this stand-in renders from the selection, so it keeps nothing to refresh. */
	protected void stateChanged() {
	}

	/** A multiple select named by the widget's id, with every option and the selected ones marked. */
	public IWritable render() throws RenderException {
		CtlSelectListWriter writer = new CtlSelectListWriter();
		writer.setName(id);
		for (Option option : options) {
			CtlComboBoxOptionWriter optionWriter = new CtlComboBoxOptionWriter();
			optionWriter.setIndex(option.getKey());
			optionWriter.setValue(option.getText());
			optionWriter.setSelected(isSelected(option));
			writer.addOptions(optionWriter);
		}
		return writer;
	}
}
