package com.galtefen.vdp.ui.framework.template;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host platform's BaseWriter: blocks of content, numbered slots, written through
// the writer's template.
public abstract class BaseWriter implements IWritable {

	private final List<List<Object>> slots = new ArrayList<>();

	protected BaseWriter(int slotCount) {
		for (int i = 0; i < slotCount; i++) {
			slots.add(new ArrayList<>());
		}
	}

	/** Replaces a slot's content with a String or an IWritable. */
	protected void set(int slot, Object content) {
		slots.get(slot).clear();
		add(slot, content);
	}

	/** Appends a String or an IWritable to a slot. */
	protected void add(int slot, Object content) {
		slots.get(slot).add(content);
	}

	public abstract Template2 getTemplate();

	@Override
	public void write(StringBuilder out) {
		getTemplate().write(out, slots);
	}

	/** An EntryWriter bound to one slot of this writer. */
	public class LocalEntryWriter implements EntryWriter {

		private final int slot;

		public LocalEntryWriter(int slot) {
			this.slot = slot;
		}

		@Override
		public List<Object> get() {
			return slots.get(slot);
		}

		@Override
		public void set(Object content) {
			BaseWriter.this.set(slot, content);
		}
	}
}
