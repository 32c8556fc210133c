// Stand-in for Bukkit's JavaPlugin, with the loading that a server does from a plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public static void load(Server server, URL pluginYml) throws Exception {
        Map<String, Object> yml = new Yaml().load(pluginYml.openStream());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.configFile = new File(server.pluginsFolder, yml.get("name") + "/config.yml");
        Map<String, Map<String, List<String>>> commands = (Map) yml.getOrDefault("commands", Map.of());
        commands.forEach((name, declared) -> {
            Command command = new Command();
            server.commands.put(name.toLowerCase(), command);
            declared.getOrDefault("aliases", List.of()).forEach(alias -> server.commands.put(alias.toLowerCase(), command));
        });
        plugin.reloadConfig();
        plugin.onEnable();
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        config.defaults.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        try {
            config.values.putAll(new Yaml().load(new FileInputStream(configFile)));
        } catch (FileNotFoundException e) {
        }
    }

    public void saveConfig() {
        save(config.values);
    }

    public void saveDefaultConfig() {
        // Bukkit copies the bundled config.yml byte for byte, comments included, whereas this
        // dumps the parsed defaults as fresh YAML.
        if (!configFile.exists()) {
            save(config.defaults);
        }
    }

    private void save(Map<String, Object> values) {
        configFile.getParentFile().mkdirs();
        try {
            Files.writeString(configFile.toPath(), new Yaml().dumpAsMap(values));
        } catch (IOException e) {
            // Bukkit's saveConfig logs a failed write; here it throws.
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
