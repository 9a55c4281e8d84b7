/*
 * Checks that each block given to the writer is written in its place in the to-do list markup.
 */
package com.galtefen.vdoctodolistfield.ui.core.document.writers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CtlToDoListWriterTest {

	@Test
	public void writesEachBlockInItsPlace() {
		CtlToDoListWriter writer = new CtlToDoListWriter();
		// set replaces earlier content, so "replaced" never appears. add appends, so the two full
		// parts join as [full].
		writer.setCtlSelectList("replaced");
		writer.setCtlSelectList(out -> out.append("[hidden]"));
		writer.addCtlSelectListFull("[full");
		writer.addCtlSelectListFull("]");
		writer.getCtlSelectListSelectionEntryWriter().set("[selection]");
		writer.setCtlButtonIn("[in]");
		writer.addCtlButtonOut("[out]");
		StringBuilder out = new StringBuilder();
		writer.write(out);
		assertEquals("<div class=\"todolist\">\n[hidden]\n<table>\n<tr>\n<td>[full]</td>\n"
				+ "<td>[in]<br/>[out]</td>\n<td>[selection]</td>\n</tr>\n</table>\n</div>\n", out.toString());
	}
}
