/*
 * Tests the to-do list field's input component against the stub host. Each test adds options,
 * attaches a navigator and a change listener, and renders. It then posts keys under the widget id
 * plus a suffix, and clicks the In or Out button taken from the rendered writer. Finally it checks
 * the HTML, the selected keys and how many change events fired.
 */
package com.galtefen.vdoctodolistfield.ui.core.document.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galtefen.vdoc.sdk.exceptions.SDKException;
import com.galtefen.vdoctodolistfield.ui.core.document.fields.ToDoListField;
import com.galtefen.vdoctodolistfield.ui.core.document.writers.CtlToDoListWriter;
import com.galtefen.vdp.ui.framework.Navigator;
import com.galtefen.vdp.ui.framework.template.EntryWriter;
import com.galtefen.vdp.ui.framework.widgets.CtlButton;
import com.galtefen.vdp.ui.framework.widgets.components.sys.forms.MultipleListInputComponent;
import com.galtefen.vdp.ui.framework.widgets.list.Option;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ToDoListInputComponentTest {

	/**
	 * JUnit 4 makes a new instance for each test method, so the component, the navigator and the
	 * counter start fresh in every test.
	 */
	private final MultipleListInputComponent component = new ToDoListField().getInputComponent();

	private final Navigator navigator = new Navigator();

	/**
	 * Counts change events fired by the component, through the listener that attach adds.
	 */
	private int changes;

	/**
	 * Options k0 to k(n-1) with texts "Text 0" and up are added before the navigator is set. Each
	 * call also adds a change listener, so a test calls it only once.
	 */
	private void attach(int optionCount) {
		for (int i = 0; i < optionCount; i++) {
			component.getOptions().add(new Option("k" + i, "Text " + i));
		}
		component.setNavigator(navigator);
		component.addChangeListener(event -> changes++);
	}

	private static String html(CtlToDoListWriter writer) {
		StringBuilder out = new StringBuilder();
		writer.write(out);
		return out.toString();
	}

	/** Renders, posts the keys as highlighted in the list that the button reads, and clicks it. */
	private void click(boolean in, String... keys) throws Exception {
		// Rendering builds the writer that holds the buttons. The id matches the one from
		// setNavigator, since the stub navigator keeps one id per widget.
		CtlToDoListWriter writer = (CtlToDoListWriter) component.render();
		String id = navigator.registerWidget(component);
		// With no keys nothing is posted, which lets a test check that an empty click changes
		// nothing.
		if (keys.length > 0) {
			navigator.getExecutionContext().getRequest().getParameterMap()
					.put(id + (in ? "_full" : "_selection"), keys);
		}
		EntryWriter button = in ? writer.getCtlButtonInEntryWriter() : writer.getCtlButtonOutEntryWriter();
		((CtlButton) button.get().get(0)).click();
		// Cleared so one click's post does not reach the next render or click.
		navigator.getExecutionContext().getRequest().getParameterMap().clear();
	}

	/**
	 * Keys come in option order, not selection order, so this cannot show duplicates or the order
	 * of the selection list.
	 */
	private List<String> selectedKeys() {
		return component.getOptions().stream().filter(component::isSelected).map(Option::getKey)
				.collect(Collectors.toList());
	}

	@Test
	public void renderWritesHiddenSelectBothListsAndButtons() throws Exception {
		attach(3);
		click(true, "k1");
		// Rendered after the In click, so the selection list holds only k1 while the full list
		// keeps all three options.
		String html = html((CtlToDoListWriter) component.render());
		String id = navigator.registerWidget(component);
		assertTrue(html, html.contains("<select multiple name=\"" + id + "\" style=\"display:none\">"));
		assertTrue(html, html.contains("<select multiple name=\"" + id + "_full\" style=\"height:80px\">"
				+ "<option value=\"k0\">Text 0</option><option value=\"k1\">Text 1</option>"
				+ "<option value=\"k2\">Text 2</option></select>"));
		assertTrue(html, html.contains("<select multiple name=\"" + id + "_selection\" style=\"height:80px\">"
				+ "<option value=\"k1\">Text 1</option></select>"));
		assertTrue(html, html.contains("name=\"buttonIn\" value=\"In\""));
		assertTrue(html, html.contains("name=\"buttonOut\" value=\"Out\""));
	}

	@Test
	public void inAddsTheHighlightedOptionsAndFiresOnce() throws Exception {
		attach(3);
		click(true, "k0", "k2");
		assertEquals(List.of("k0", "k2"), selectedKeys());
		assertEquals(1, changes);
		// Nothing posted: the selection stays k0 and k2 and no event fires.
		click(true);
		assertEquals(List.of("k0", "k2"), selectedKeys());
		assertEquals(1, changes);
		// An option already selected, or a key that names none, is not added to the selection.
		click(true, "k2", "zz");
		// Read by reflection because selectedKeys hides duplicates. The raw list must hold k0 and
		// k2 once each, in the order added.
		Field selection = MultipleListInputComponent.class.getDeclaredField("selection");
		selection.setAccessible(true);
		assertEquals(List.of(component.getOptionByKey("k0"), component.getOptionByKey("k2")),
				selection.get(component));
	}

	@Test
	public void outRemovesTheHighlightedOptionsAndFiresOnce() throws Exception {
		attach(3);
		click(true, "k0", "k1", "k2");
		click(false, "k0", "k2");
		assertEquals(List.of("k1"), selectedKeys());
		// One event for each click: the In click and then the Out click.
		assertEquals(2, changes);
	}

	@Test
	public void listHeightIsTwoPixelsAnOptionBetween80And250() throws Exception {
		// Expected heights are 2 px an option, held between 80 and 250. For example, 30 options
		// give 60, raised to 80; 100 give 200; 200 give 400, cut to 250.
		int[][] countAndHeight = { { 30, 80 }, { 100, 200 }, { 200, 250 } };
		for (int[] expected : countAndHeight) {
			// A fresh instance for each case, since attach adds to the same component and would
			// keep the previous options.
			ToDoListInputComponentTest test = new ToDoListInputComponentTest();
			test.attach(expected[0]);
			String html = html((CtlToDoListWriter) test.component.render());
			assertTrue(html.contains("_full\" style=\"height:" + expected[1] + "px\""));
			assertTrue(html.contains("_selection\" style=\"height:" + expected[1] + "px\""));
		}
	}

	@Test
	public void renderWithoutNavigatorFailsAsSDKException() throws Exception {
		// No navigator is set, so render must fail with an SDKException whose cause is a
		// NullPointerException.
		try {
			component.render();
			fail("render without a navigator");
		} catch (SDKException e) {
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
