package com.galtefen.vdoctodolistfield.ui.core.document.components;

import com.galtefen.vdoc.sdk.exceptions.RenderException;
import com.galtefen.vdoc.sdk.exceptions.SDKException;
import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;
import com.galtefen.vdoc.sdk.utils.Logger;
import com.galtefen.vdoctodolistfield.ui.core.document.writers.CtlToDoListWriter;
import com.galtefen.vdp.ui.framework.components.events.ActionEvent;
import com.galtefen.vdp.ui.framework.components.events.ChangeEvent;
import com.galtefen.vdp.ui.framework.components.listeners.ActionListener;
import com.galtefen.vdp.ui.framework.widgets.CtlButton;
import com.galtefen.vdp.ui.framework.widgets.CtlLocalizedText;
import com.galtefen.vdp.ui.framework.widgets.components.sys.forms.MultipleListInputComponent;
import com.galtefen.vdp.ui.framework.widgets.list.Option;
import com.galtefen.vdp.ui.framework.writers.CtlComboBoxOptionWriter;
import com.galtefen.vdp.ui.framework.writers.CtlSelectListWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * This class extends
 * {@link com.galtefen.vdp.ui.framework.widgets.components.sys.forms.MultipleListInputComponent}.
 * 
 * <br/>
 * In addition of default behavior, it allows to add a list which will show that
 * elements can be selected to move them to the selected elements list.
 * 
 */
public class ToDoListInputComponent extends MultipleListInputComponent {

	/**
	 * Logger for this class.
	 */
	private static Logger LOG = Logger.getLogger(ToDoListInputComponent.class);

	/**
	 * Lower bound in pixels for both list heights, applied by computeListsHeight.
	 */
	public static final int LIST_HEIGHT_MIN = 80;

	/**
	 * Upper bound in pixels, so large option sets scroll instead of growing the page.
	 */
	public static final int LIST_HEIGHT_MAX = 250;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IWritable render() throws RenderException {
		// Only a CtlSelectListWriter result is wrapped; any other writable is returned unchanged.
		IWritable writable = super.render();
		try {
			if (writable instanceof CtlSelectListWriter) {
				// Get parent writable
				CtlSelectListWriter parentCtlSelectListWriter = (CtlSelectListWriter) writable;
				// Make combobox invisible (style =
				// display:none)
				parentCtlSelectListWriter.addAttribute("style", "display:none");
				// Wrap the parent select list in the to-do list writer
				CtlToDoListWriter ctlToDoListWriter = new CtlToDoListWriter();
				// The hidden original select list stays in the output as the first template block;
				// it is not dropped.
				ctlToDoListWriter.setCtlSelectList(parentCtlSelectListWriter);

				// Init component
				String widgetID = this.getNavigator().registerWidget(this);
				List<Option> options = this.getOptions();

				// Compute height of the list
				int listsHeight = this.computeListsHeight(options.size());

				/** * Init full Elements List ** */
				final CtlSelectListWriter ctlSelectListWriterFull = new CtlSelectListWriter();
				// Set name of ctlSelectListWriter
				ctlSelectListWriterFull.setName(widgetID + "_full");
				// Both lists get the same height, computed from the total option count, so the
				// selection list is as tall as the full list.
				ctlSelectListWriterFull.addAttribute("style", "height:"
						+ listsHeight + "px");
				// Every option is listed here, whether or not it is already selected.
				for (int i = 0; i < options.size(); i++) {
					Option option = options.get(i);
					CtlComboBoxOptionWriter optionWriter = new CtlComboBoxOptionWriter();
					// The option key is written as the submitted value; the button handlers read
					// these keys back from the request.
					optionWriter.setIndex(option.getKey().toString());
					optionWriter.setValue(option.getText());
					ctlSelectListWriterFull.addOptions(optionWriter);
				}
				ctlToDoListWriter.setCtlSelectListFull(ctlSelectListWriterFull);

				/** * Init Selected Elements List ** */
				final CtlSelectListWriter ctlSelectListWriterSelection = new CtlSelectListWriter();
				// Set name of ctlSelectListWriter
				ctlSelectListWriterSelection.setName(widgetID + "_selection");
				ctlSelectListWriterSelection.addAttribute("style", "height:"
						+ listsHeight + "px");
				for (int i = 0; i < options.size(); i++) {
					Option option = options.get(i);
					// Only currently selected options are copied into the selection list.
					if (this.isSelected(option)) {
						CtlComboBoxOptionWriter optionWriter = new CtlComboBoxOptionWriter();
						optionWriter.setIndex(option.getKey().toString());
						optionWriter.setValue(option.getText());
						ctlSelectListWriterSelection.addOptions(optionWriter);
					}
				}
				ctlToDoListWriter
						.setCtlSelectListSelection(ctlSelectListWriterSelection);

				/** * Create buttons ** */
				// Button In
				CtlButton buttonIn = new CtlButton("buttonIn",
						new CtlLocalizedText("LG_TODOLISTFIELD_BUTTONIN"));
				// The param names the full list's form field, so the click handler reads the keys
				// the user highlighted there.
				buttonIn.setParam(widgetID + "_full");
				buttonIn.addActionListener(new ActionListener() {
					@Override
					public void onClick(ActionEvent event) {
						CtlButton changeButton = ((CtlButton) event.getSource());

						// Get selected values
						String[] valueTab = (String[]) getNavigator().getExecutionContext().getRequest()
								.getParameterMap().get(changeButton.getParam());

						// If nothing was highlighted, the selection is left as it is and no change
						// event fires.
						if (valueTab != null && valueTab.length > 0) {
							for (int i = 0; i < valueTab.length; i++) {
								// Unknown keys and options already selected are not added again.
								Option option = getOptionByKey(valueTab[i]);
								if (option != null && !isSelected(option)) {
									selection.add(option);
								}
							}
							// The selection is updated before the event fires, so listeners see
							// the new state.
							stateChanged();
							fireChangeEvent(new ChangeEvent(
									ToDoListInputComponent.this));
						}
					}
				});
				ctlToDoListWriter.setCtlButtonIn(buttonIn);
					
				

				// Button Out
				CtlButton buttonOut = new CtlButton("buttonOut",
						new CtlLocalizedText("LG_TODOLISTFIELD_BUTTONOUT"));
				buttonOut.setParam(widgetID + "_selection");
				buttonOut.addActionListener(new ActionListener() {
					@Override
					public void onClick(ActionEvent event) {
						CtlButton changeButton = ((CtlButton) event.getSource());

						// Get selected values
						String[] valueTab = (String[]) getNavigator().getExecutionContext().getRequest()
								.getParameterMap().get(changeButton.getParam());

						if (valueTab != null && valueTab.length > 0) {
							this.removeOption(valueTab);
							stateChanged();
							fireChangeEvent(new ChangeEvent(
									ToDoListInputComponent.this));
						}
					}

					// Matches are collected first and removed afterwards, because removing from an
					// ArrayList while iterating it throws ConcurrentModificationException.
					protected void removeOption(String[] optionValueToRemove) {
						Collection<Option> cToRemoveOption = new HashSet<Option>();
						for (Option option : (ArrayList<Option>) (ArrayList) selection) {
							for (int i=0;i<optionValueToRemove.length;i++) {
								// Null entries in the selection are skipped rather than
								// dereferenced.
								if (option != null && option.getKey().equals(optionValueToRemove[i])) {
									cToRemoveOption.add(option);
								}
							}
						}
						ToDoListInputComponent.this.selection
								.removeAll(cToRemoveOption);
					}
				});
				ctlToDoListWriter.setCtlButtonOut(buttonOut);

				// Render the to-do list writer instead of the parent one
				writable = ctlToDoListWriter;
			}
		} catch (Exception e) {
			// A null exception message is logged as an empty string.
			String message = e.getMessage();
			if (message == null) {
				message = "";
			}
			LOG.error("Error in ToDoListField render method : "
					+ e.getClass() + " - " + message);
			// Every failure during rendering reaches the caller wrapped in an SDKException.
			throw new SDKException(e);
		}
		return writable;
	}

	/**
	 * This method computes the list min height, 2 times the size of the list
	 * with min and max values limits.
	 * 
	 * @param listSize
	 *            : size of the list to display : either elements list, or
	 *            selected elements list.
	 * @return min list height, 2 times the size of the list with min and max
	 *         values limits.
	 */
	protected int computeListsHeight(int listSize) {
		int height = 0;
		try {
			// Two pixels per option, clamped to 80..250. For example, 30 options give 60, raised
			// to 80. 100 options give 200. 200 options give 400, capped at 250.
			height = listSize * 2;
			if (height < LIST_HEIGHT_MIN) {
				height = LIST_HEIGHT_MIN;
			} else if (height > LIST_HEIGHT_MAX) {
				height = LIST_HEIGHT_MAX;
			}
		} catch (Exception e) {
			String message = e.getMessage();
			if (message == null) {
				message = "";
			}
			LOG.error("Error in ToDoListField computeListsHeight method : "
					+ e.getClass() + " - " + message);
		}
		return height;
	}
	
}
