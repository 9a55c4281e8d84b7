package com.galtefen.vdp.ui.framework.template;

import com.galtefen.vdoc.sdk.interfaces.ui.IWritable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for the host platform's Template2: an HTML file whose %{name} blocks are filled with
// the content of the slot that the name map gives.
public class Template2 {

	private static final Pattern BLOCK = Pattern.compile("%\\{(\\w+)\\}");

	private final String text;

	private final Map<String, Integer> nameMap;

	public Template2(String path, Map<String, Integer> nameMap) {
		try {
			this.text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.nameMap = nameMap;
	}

	/** Writes the template, each known block replaced by its slot's Strings and IWritables. */
	public void write(StringBuilder out, List<List<Object>> slots) {
		Matcher block = BLOCK.matcher(text);
		int end = 0;
		while (block.find()) {
			out.append(text, end, block.start());
			Integer slot = nameMap.get(block.group(1));
			if (slot == null) {
				out.append(block.group());
			} else {
				for (Object content : slots.get(slot)) {
					if (content instanceof IWritable) {
						((IWritable) content).write(out);
					} else {
						out.append(content);
					}
				}
			}
			end = block.end();
		}
		out.append(text, end, text.length());
	}
}
