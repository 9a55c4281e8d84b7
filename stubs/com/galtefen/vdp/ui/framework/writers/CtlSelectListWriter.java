package com.galtefen.vdp.ui.framework.writers;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the host platform's CtlSelectListWriter: writes a multiple <select> and its options.
public class CtlSelectListWriter implements IWritable {

	private String name;

	private final Map<String, String> attributes = new LinkedHashMap<>();

	private final List<IWritable> options = new ArrayList<>();

	public void setName(String name) {
		this.name = name;
	}

	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public void addOptions(IWritable option) {
		options.add(option);
	}

	@Override
	public void write(StringBuilder out) {
		out.append("<select multiple name=\"").append(name).append('"');
		attributes.forEach((key, value) -> out.append(' ').append(key).append("=\"").append(value).append('"'));
		out.append('>');
		options.forEach(option -> option.write(out));
		out.append("</select>");
	}
}
