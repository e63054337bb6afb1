// Stand-in for Bukkit's FileConfiguration: a YAML file's keys over the plug-in's defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String key) {
		Object value = values.containsKey(key) ? values.get(key) : defaults.get(key);
		return value==null ? null : value.toString();
	}

	public boolean getBoolean(String key) {
		// Parses the text, so a stored string "true" gives true here, where Bukkit returns only a
		// stored Boolean, else the default.
		return Boolean.parseBoolean(getString(key));
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(saved));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
