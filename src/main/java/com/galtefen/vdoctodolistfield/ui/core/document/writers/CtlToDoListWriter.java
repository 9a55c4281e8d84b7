package com.galtefen.vdoctodolistfield.ui.core.document.writers;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;
import com.galtefen.vdp.ui.framework.Constants;
import com.galtefen.vdp.ui.framework.template.BaseWriter;
import com.galtefen.vdp.ui.framework.template.EntryWriter;
import com.galtefen.vdp.ui.framework.template.Template2;
import com.galtefen.vdp.utils.PathUtils;

import java.util.HashMap;

/**
 * Writer for the template : CtlToDoList.html
 */
public class CtlToDoListWriter extends BaseWriter {
	/**
	 * Static cache shared by every instance; the storage path given on the first load applies to
	 * all later calls.
	 */
	private static Template2 template;

	/**
	 * Constructor
	 */
	public CtlToDoListWriter() {
		// Five block slots, indices 0 to 4. They must match the indices registered in
		// getStaticTemplate.
		super(5);
	}

	/**
	 * Set block content for : %{ctlSelectList}
	 */
	public final void setCtlSelectList(
			final String _ctlSelectList) {
		set(0, _ctlSelectList);
	}

	/**
	 * Set block content for : %{ctlSelectList}
	 */
	public final void setCtlSelectList(
			final IWritable _ctlSelectList) {
		set(0, _ctlSelectList);
	}

	/**
	 * Add block content for : %{ctlSelectList}
	 */
	public final void addCtlSelectList(
			final String _ctlSelectList) {
		// Slot 0 holds the hidden original select list; slot 1 the full list; slot 2 the
		// selection; slots 3 and 4 the buttons.
		add(0, _ctlSelectList);
	}

	/**
	 * Add block content for : %{ctlSelectList}
	 */
	public final void addCtlSelectList(
			final IWritable _ctlSelectList) {
		add(0, _ctlSelectList);
	}

	/**
	 * Get an IWriter for block : %{ctlSelectList} this allow delta editing
	 */
	public final EntryWriter getCtlSelectListEntryWriter() {
		// Edits the same slot 0 that setCtlSelectList and addCtlSelectList write.
		return new LocalEntryWriter(0);
	}

	/**
	 * Set block content for : %{ctlSelectListFull}
	 */
	public final void setCtlSelectListFull(
			final String _ctlSelectListFull) {
		set(1, _ctlSelectListFull);
	}

	/**
	 * Set block content for : %{ctlSelectListFull}
	 */
	public final void setCtlSelectListFull(
			final IWritable _ctlSelectListFull) {
		set(1, _ctlSelectListFull);
	}

	/**
	 * Add block content for : %{ctlSelectListFull}
	 */
	public final void addCtlSelectListFull(
			final String _ctlSelectListFull) {
		add(1, _ctlSelectListFull);
	}

	/**
	 * Add block content for : %{ctlSelectListFull}
	 */
	public final void addCtlSelectListFull(
			final IWritable _ctlSelectListFull) {
		add(1, _ctlSelectListFull);
	}

	/**
	 * Get an IWriter for block : %{ctlSelectListFull} this allow delta editing
	 */
	public final EntryWriter getCtlSelectListFullEntryWriter() {
		return new LocalEntryWriter(1);
	}

	/**
	 * Set block content for : %{ctlSelectListSelection}
	 */
	public final void setCtlSelectListSelection(
			final String _ctlSelectListSelection) {
		set(2, _ctlSelectListSelection);
	}

	/**
	 * Set block content for : %{ctlSelectListSelection}
	 */
	public final void setCtlSelectListSelection(
			final IWritable _ctlSelectListSelection) {
		set(2, _ctlSelectListSelection);
	}

	/**
	 * Add block content for : %{ctlSelectListSelection}
	 */
	public final void addCtlSelectListSelection(
			final String _ctlSelectListSelection) {
		add(2, _ctlSelectListSelection);
	}

	/**
	 * Add block content for : %{ctlSelectListSelection}
	 */
	public final void addCtlSelectListSelection(
			final IWritable _ctlSelectListSelection) {
		add(2, _ctlSelectListSelection);
	}

	/**
	 * Get an IWriter for block : %{ctlSelectListSelection} this allow delta
	 * editing
	 */
	public final EntryWriter getCtlSelectListSelectionEntryWriter() {
		return new LocalEntryWriter(2);
	}

	/**
	 * Set block content for : %{ctlButtonIn}
	 */
	public final void setCtlButtonIn(
			final String _ctlButtonIn) {
		set(3, _ctlButtonIn);
	}

	/**
	 * Set block content for : %{ctlButtonIn}
	 */
	public final void setCtlButtonIn(
			final IWritable _ctlButtonIn) {
		set(3, _ctlButtonIn);
	}

	/**
	 * Add block content for : %{ctlButtonIn}
	 */
	public final void addCtlButtonIn(
			final String _ctlButtonIn) {
		add(3, _ctlButtonIn);
	}

	/**
	 * Add block content for : %{ctlButtonIn}
	 */
	public final void addCtlButtonIn(
			final IWritable _ctlButtonIn) {
		add(3, _ctlButtonIn);
	}

	/**
	 * Get an IWriter for block : %{ctlButtonIn} this allow delta editing
	 */
	public final EntryWriter getCtlButtonInEntryWriter() {
		return new LocalEntryWriter(3);
	}

	/**
	 * Set block content for : %{ctlButtonOut}
	 */
	public final void setCtlButtonOut(
			final String _ctlButtonOut) {
		set(4, _ctlButtonOut);
	}

	/**
	 * Set block content for : %{ctlButtonOut}
	 */
	public final void setCtlButtonOut(
			final IWritable _ctlButtonOut) {
		set(4, _ctlButtonOut);
	}

	/**
	 * Add block content for : %{ctlButtonOut}
	 */
	public final void addCtlButtonOut(
			final String _ctlButtonOut) {
		add(4, _ctlButtonOut);
	}

	/**
	 * Add block content for : %{ctlButtonOut}
	 */
	public final void addCtlButtonOut(
			final IWritable _ctlButtonOut) {
		add(4, _ctlButtonOut);
	}

	/**
	 * Get an IWriter for block : %{ctlButtonOut} this allow delta editing
	 */
	public final EntryWriter getCtlButtonOutEntryWriter() {
		return new LocalEntryWriter(4);
	}

	/**
	 * Get a template using the default storage path to find the document
	 */
	public static Template2 getStaticTemplate() {
		// Falls back to Constants.DEFAULT_STORAGE only when no template has been loaded yet.
		if (template == null) {
			return CtlToDoListWriter
					.getStaticTemplate(Constants.DEFAULT_STORAGE);
		} else {
			return template;
		}
	}

	/**
	 * Get a template using the given storage path to find the document
	 */
	public static Template2 getStaticTemplate(final String storagePath) {
		// Once the template is cached, storagePath is ignored.
		if (template == null) {
			// The path is resolved as "<storagePath>/custom/controls/CtlToDoList.html" before
			// normalizing.
			String templatePath = PathUtils.normalize(storagePath
					+ "/custom/controls/CtlToDoList.html");
			HashMap nameMap = new HashMap();
			// Each name must match a %{...} placeholder in CtlToDoList.html, and each index must
			// match the slot its setter writes.
			nameMap.put("ctlSelectList", new Integer(0));
			nameMap.put("ctlSelectListFull", new Integer(1));
			nameMap.put("ctlSelectListSelection", new Integer(2));
			nameMap.put("ctlButtonIn", new Integer(3));
			nameMap.put("ctlButtonOut", new Integer(4));
			template = new Template2(templatePath, nameMap);
		}
		return template;
	}

	/**
	 * Get the template content to work on for this Writer
	 */
	public Template2 getTemplate() {
		// Delegates to the static loader, so instances never hold their own template.
		if (template == null) {
			return getStaticTemplate();
		} else {
			return template;
		}
	}

}
