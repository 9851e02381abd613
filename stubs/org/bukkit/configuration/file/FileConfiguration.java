// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
    public String getString(String path) {
        return getProperty(path);
    }

    /**
     * Hashtable rejects null values, while Bukkit's set removes the key.
     */
    public void set(String path, Object value) {
        put(path, value);
    }
}
