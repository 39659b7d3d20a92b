// Stand-in for Forge's class: a plain text file of categories, each holding "key=value" lines and
// "key <" ... ">" string lists. get() adds a missing key with its default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
		this.load();
	}

	public void load()
	{
		this.categories.clear();
		if (!this.file.exists()) return;
		try {
			Map<String, Property> category = null;
			List<String> list = null;
			String listKey = null;
			// Lines take no type prefix such as I: and no # comments, both of which Forge reads; a
			// prefixed key keeps the prefix in its name here.
			for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (list != null) {
					if (line.equals(">")) {
						category.put(listKey, new Property(list.toArray(new String[0]), true));
						list = null;
					} else list.add(line);
				} else if (line.endsWith("{")) {
					category = this.category(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.endsWith("<")) {
					listKey = line.substring(0, line.length() - 1).trim();
					list = new ArrayList<String>();
				} else if (category != null && line.contains("=")) {
					category.put(line.substring(0, line.indexOf('=')).trim(), new Property(new String[] { line.substring(line.indexOf('=') + 1) }, false));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + this.file, e);
		}
	}

	public void save()
	{
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet()) {
			// Writes keys without Forge's type prefixes and without comments.
			out.append(category.getKey()).append(" {\n");
			for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
				if (entry.getValue().isList) {
					out.append("    ").append(entry.getKey()).append(" <\n");
					for (String value : entry.getValue().getStringList()) out.append("        ").append(value).append('\n');
					out.append("     >\n");
				} else out.append("    ").append(entry.getKey()).append('=').append(entry.getValue().getString()).append('\n');
			}
			out.append("}\n\n");
		}
		try {
			if (this.file.getParentFile() != null) this.file.getParentFile().mkdirs();
			Files.write(this.file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + this.file, e);
		}
	}

	private Map<String, Property> category(String name)
	{
		// Category names keep their case here; Forge lowercases them unless told not to.
		Map<String, Property> category = this.categories.get(name);
		if (category == null) this.categories.put(name, category = new LinkedHashMap<String, Property>());
		return category;
	}

	private Property get(String category, String key, String[] _default, boolean isList)
	{
		Property property = this.category(category).get(key);
		if (property == null) this.category(category).put(key, property = new Property(_default, isList));
		return property;
	}

	public Property get(String category, String key, int _default)
	{
		return this.get(category, key, new String[] { String.valueOf(_default) }, false);
	}

	public Property get(String category, String key, boolean _default)
	{
		return this.get(category, key, new String[] { String.valueOf(_default) }, false);
	}

	public Property get(String category, String key, String[] _default)
	{
		return this.get(category, key, _default, true);
	}
}
