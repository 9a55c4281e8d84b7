package com.galtefen.vdp.ui.framework.template;

import java.util.List;

// Stand-in for the host platform's EntryWriter: one block of a writer, to read or edit it later.
public interface EntryWriter {

	/** The block's content, Strings and IWritables in order. */
	List<Object> get();

	void set(Object content);
}
