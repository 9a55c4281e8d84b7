package com.galtefen.vdp;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;
import com.galtefen.vdoctodolistfield.ui.core.document.writers.CtlToDoListWriter;
import com.galtefen.vdp.ui.core.document.fields.SelectListField;
import com.galtefen.vdp.ui.framework.Navigator;
import com.galtefen.vdp.ui.framework.template.EntryWriter;
import com.galtefen.vdp.ui.framework.widgets.CtlButton;
import com.galtefen.vdp.ui.framework.widgets.components.sys.forms.MultipleListInputComponent;
import com.galtefen.vdp.ui.framework.widgets.list.Option;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

// Example host, a stand-in for the host platform's part: creates the to-do list field, renders it,
// and for each line "in KEY..." or "out KEY..." on standard input posts those keys and clicks the
// In or Out button. Arguments: the options, as key=text.
public class ExampleHost {

	public static void main(String[] args) throws Exception {
		SelectListField field = (SelectListField) Class
				.forName("com.galtefen.vdoctodolistfield.ui.core.document.fields.ToDoListField")
				.getDeclaredConstructor().newInstance();
		MultipleListInputComponent component = field.getInputComponent();
		for (String arg : args) {
			String[] keyText = arg.split("=", 2);
			component.getOptions().add(new Option(keyText[0], keyText[keyText.length - 1]));
		}
		Navigator navigator = new Navigator();
		component.setNavigator(navigator);
		component.addChangeListener(event -> System.out.println("selection changed"));
		String id = navigator.registerWidget(component);
		CtlToDoListWriter page = render(component);

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			boolean in = words[0].equals("in");
			if (!in && !words[0].equals("out")) {
				System.out.println("expected: in KEY... or out KEY...");
				continue;
			}
			Map<String, String[]> posted = navigator.getExecutionContext().getRequest().getParameterMap();
			posted.clear();
			posted.put(id + (in ? "_full" : "_selection"), Arrays.copyOfRange(words, 1, words.length));
			EntryWriter button = in ? page.getCtlButtonInEntryWriter() : page.getCtlButtonOutEntryWriter();
			((CtlButton) button.get().get(0)).click();
			System.out.println("selected: " + component.getOptions().stream().filter(component::isSelected)
					.map(Option::getKey).collect(Collectors.toList()));
			page = render(component);
		}
	}

	private static CtlToDoListWriter render(MultipleListInputComponent component) throws Exception {
		IWritable writable = component.render();
		StringBuilder html = new StringBuilder();
		writable.write(html);
		System.out.println(html);
		return (CtlToDoListWriter) writable;
	}
}
