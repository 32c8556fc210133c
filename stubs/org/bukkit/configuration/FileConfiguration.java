// Stand-in for Bukkit's FileConfiguration: the values of config.yml over its defaults.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    /**
     * Keys are flat here, whereas Bukkit treats dots as paths into nested sections.
     */
    public final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public int getInt(String key) {
        return values.getOrDefault(key, defaults.get(key)) instanceof Number n ? n.intValue() : 0;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key)));
    }
}
